/*
 * Builds a fixed list of 23 ringtone entries, each a raw resource id paired with a title, and
 * delivers them one by one to the Activity that started the task while a loading dialog is on
 * screen. The constructor takes the Activity as both the result listener and the dialog's context,
 * and shows the dialog at once. doInBackground calls getRingtoneDetails and publishes each entry;
 * AsyncTask hands each to onProgressUpdate on the UI thread, which forwards it to the listener.
 * onPostExecute then closes the dialog, so create the task on the UI thread before calling
 * execute.
 */
package com.lanteria.javathread;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.lanteria.hafalandoasehari.R;
import com.lanteria.javafile.ResultLoadListner;
import com.lanteria.javafile.RingtoneDetails;

import java.util.ArrayList;
import java.util.List;

public class LoadRingtonThread extends AsyncTask<String, RingtoneDetails, Void> {

    /**
     * Titles are matched by number to R.raw.ringtone_N in getRingtoneDetails. Titles 13 to 23
     * repeat titles 1 to 11 with " Musik" added, and title 12 has no such twin.
     */
    private static final String RINGTONE_TITLE_1 = "Doa Bangun Tidur";
    private static final String RINGTONE_TITLE_2 = "Doa Bahagia";
    private static final String RINGTONE_TITLE_3 = "Doa Keluar Rumah";
    private static final String RINGTONE_TITLE_4 = "Doa Keluar Toilet";
    private static final String RINGTONE_TITLE_5 = "Doa Masuk Toilet";
    private static final String RINGTONE_TITLE_6 = "Doa Mau Tidur";
    private static final String RINGTONE_TITLE_7 = "Doa Naik Kendaraan";
    private static final String RINGTONE_TITLE_8 = "Doa Sebelum Makan";
    private static final String RINGTONE_TITLE_9 = "Doa Sesudah Adzan";
    private static final String RINGTONE_TITLE_10 = "Doa Sesudah Makan";
    private static final String RINGTONE_TITLE_11 = "Doa Sesudah Wudhu";
    private static final String RINGTONE_TITLE_12 = "Doa Untuk Orang Tua";
    private static final String RINGTONE_TITLE_13 = "Doa Bangun Tidur Musik";
    private static final String RINGTONE_TITLE_14 = "Doa Bahagia Musik";
    private static final String RINGTONE_TITLE_15 = "Doa Keluar Rumah Musik";
    private static final String RINGTONE_TITLE_16 = "Doa Keluar Toilet Musik";
    private static final String RINGTONE_TITLE_17 = "Doa Masuk Toilet Musik";
    private static final String RINGTONE_TITLE_18 = "Doa Mau Tidur Musik";
    private static final String RINGTONE_TITLE_19 = "Doa Naik Kendaraan Musik";
    private static final String RINGTONE_TITLE_20 = "Doa Sebelum Makan Musik";
    private static final String RINGTONE_TITLE_21 = "Doa Sesudah Adzan Musik";
    private static final String RINGTONE_TITLE_22 = "Doa Sesudah Makan Musik";
    private static final String RINGTONE_TITLE_23 = "Doa Sesudah Wudhu Musik";
    /**
     * The Activity itself, cast in the constructor. An Activity that does not implement
     * ResultLoadListner makes the constructor throw ClassCastException.
     */
    private ResultLoadListner resultLoadListner;
    /**
     * Shown in the constructor and closed only in onPostExecute.
     */
    private ProgressDialog dialog;

    /**
     * Creates and shows a dialog, so it must run on the UI thread. The dialog is already visible
     * before execute is called.
     */
    public LoadRingtonThread(Activity activity) {
        resultLoadListner = (ResultLoadListner) activity;
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading...");
        dialog.show();
    }

    @Override
    protected Void doInBackground(String... params) {
        List<RingtoneDetails> details = getRingtoneDetails();
        for (int i = 0; i < details.size(); i++) {
            publishProgress(details.get(i));
        }
        // The progress messages are queued ahead of the completion, so the listener has had all 23
        // entries before onPostExecute closes the dialog.
        return null;
    }

    @Override
    protected void onProgressUpdate(RingtoneDetails... values) {
        // Passes the varargs array through unchanged. Given the single-item publishProgress calls
        // above, it always holds exactly one entry.
        resultLoadListner.onResultLoad(values);
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // The dialog may already be closed, for example if the user dismissed it. The check skips
        // calling dismiss in that case.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onPostExecute(aVoid);
    }

    /**
     * Pure and public, with no I/O. It builds a new list on each call, so it is cheap to call
     * again, including from the UI thread. Each block pairs R.raw.ringtone_N with
     * RINGTONE_TITLE_N, and list order follows N. For example, index 0 holds ringtone_1 with "Doa
     * Bangun Tidur", and index 22 holds ringtone_23 with "Doa Sesudah Wudhu Musik". Adding an
     * entry takes a new raw resource, a new title constant and a new block here.
     */
    public List<RingtoneDetails> getRingtoneDetails() {
        List<RingtoneDetails> details = new ArrayList<>();
        RingtoneDetails det_1 = new RingtoneDetails();
        det_1.setRingtoneid(R.raw.ringtone_1);
        det_1.setTitle(RINGTONE_TITLE_1);
        details.add(det_1);

        RingtoneDetails det_2 = new RingtoneDetails();
        det_2.setRingtoneid(R.raw.ringtone_2);
        det_2.setTitle(RINGTONE_TITLE_2);
        details.add(det_2);

        RingtoneDetails det_3 = new RingtoneDetails();
        det_3.setRingtoneid(R.raw.ringtone_3);
        det_3.setTitle(RINGTONE_TITLE_3);
        details.add(det_3);

        RingtoneDetails det_4 = new RingtoneDetails();
        det_4.setRingtoneid(R.raw.ringtone_4);
        det_4.setTitle(RINGTONE_TITLE_4);
        details.add(det_4);

        RingtoneDetails det_5 = new RingtoneDetails();
        det_5.setRingtoneid(R.raw.ringtone_5);
        det_5.setTitle(RINGTONE_TITLE_5);
        details.add(det_5);

        RingtoneDetails det_6 = new RingtoneDetails();
        det_6.setRingtoneid(R.raw.ringtone_6);
        det_6.setTitle(RINGTONE_TITLE_6);
        details.add(det_6);

        RingtoneDetails det_7 = new RingtoneDetails();
        det_7.setRingtoneid(R.raw.ringtone_7);
        det_7.setTitle(RINGTONE_TITLE_7);
        details.add(det_7);

        RingtoneDetails det_8 = new RingtoneDetails();
        det_8.setRingtoneid(R.raw.ringtone_8);
        det_8.setTitle(RINGTONE_TITLE_8);
        details.add(det_8);

        RingtoneDetails det_9 = new RingtoneDetails();
        det_9.setRingtoneid(R.raw.ringtone_9);
        det_9.setTitle(RINGTONE_TITLE_9);
        details.add(det_9);

        RingtoneDetails det_10 = new RingtoneDetails();
        det_10.setRingtoneid(R.raw.ringtone_10);
        det_10.setTitle(RINGTONE_TITLE_10);
        details.add(det_10);

        RingtoneDetails det_11 = new RingtoneDetails();
        det_11.setRingtoneid(R.raw.ringtone_11);
        det_11.setTitle(RINGTONE_TITLE_11);
        details.add(det_11);

        RingtoneDetails det_12 = new RingtoneDetails();
        det_12.setRingtoneid(R.raw.ringtone_12);
        det_12.setTitle(RINGTONE_TITLE_12);
        details.add(det_12);

        RingtoneDetails det_13 = new RingtoneDetails();
        det_13.setRingtoneid(R.raw.ringtone_13);
        det_13.setTitle(RINGTONE_TITLE_13);
        details.add(det_13);

        RingtoneDetails det_14 = new RingtoneDetails();
        det_14.setRingtoneid(R.raw.ringtone_14);
        det_14.setTitle(RINGTONE_TITLE_14);
        details.add(det_14);

        RingtoneDetails det_15 = new RingtoneDetails();
        det_15.setRingtoneid(R.raw.ringtone_15);
        det_15.setTitle(RINGTONE_TITLE_15);
        details.add(det_15);

        RingtoneDetails det_16 = new RingtoneDetails();
        det_16.setRingtoneid(R.raw.ringtone_16);
        det_16.setTitle(RINGTONE_TITLE_16);
        details.add(det_16);

        RingtoneDetails det_17 = new RingtoneDetails();
        det_17.setRingtoneid(R.raw.ringtone_17);
        det_17.setTitle(RINGTONE_TITLE_17);
        details.add(det_17);

        RingtoneDetails det_18 = new RingtoneDetails();
        det_18.setRingtoneid(R.raw.ringtone_18);
        det_18.setTitle(RINGTONE_TITLE_18);
        details.add(det_18);

        RingtoneDetails det_19 = new RingtoneDetails();
        det_19.setRingtoneid(R.raw.ringtone_19);
        det_19.setTitle(RINGTONE_TITLE_19);
        details.add(det_19);

        RingtoneDetails det_20 = new RingtoneDetails();
        det_20.setRingtoneid(R.raw.ringtone_20);
        det_20.setTitle(RINGTONE_TITLE_20);
        details.add(det_20);

        RingtoneDetails det_21 = new RingtoneDetails();
        det_21.setRingtoneid(R.raw.ringtone_21);
        det_21.setTitle(RINGTONE_TITLE_21);
        details.add(det_21);

        RingtoneDetails det_22 = new RingtoneDetails();
        det_22.setRingtoneid(R.raw.ringtone_22);
        det_22.setTitle(RINGTONE_TITLE_22);
        details.add(det_22);

        RingtoneDetails det_23 = new RingtoneDetails();
        det_23.setRingtoneid(R.raw.ringtone_23);
        det_23.setTitle(RINGTONE_TITLE_23);
        details.add(det_23);
        // A mutable ArrayList of 23 entries. doInBackground walks it by index, so the order here
        // is the order the listener receives.
        return details;
    }
}
