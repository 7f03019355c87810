package com.lanteria.javafile;

/**
 * Implemented by the Activity that starts LoadRingtonThread; called on the UI thread with each
 * ringtone as it is loaded.
 */
public interface ResultLoadListner {

    /**
     * A call may carry any number of ringtones, including none.
     */
    void onResultLoad(RingtoneDetails... values);
}
