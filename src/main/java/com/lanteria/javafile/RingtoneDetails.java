package com.lanteria.javafile;

/**
 * One ringtone of the list: its title and the R.raw id of its sound.
 */
public class RingtoneDetails {

    /**
     * Zero until set. The tests expect an R.raw id named ringtone_N.
     */
    private int ringtoneid;
    /**
     * Null until set; MainActivity lists whatever is here.
     */
    private String title;

    public int getRingtoneid() {
        return ringtoneid;
    }

    public void setRingtoneid(int ringtoneid) {
        this.ringtoneid = ringtoneid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
