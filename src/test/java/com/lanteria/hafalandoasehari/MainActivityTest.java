/*
 * Checks the launch flow through LaunchApp's helpers. With the AsyncTask's background work held,
 * the launcher Activity shows a "Loading..." progress dialog. Once the held work and the main
 * looper run, the list holds all 23 titles in order and the dialog no longer shows.
 */
package com.lanteria.hafalandoasehari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsLoadingThenListsAllTitlesInOrder() throws Exception {
        // This must come before launch so that the task started in onCreate is queued on the
        // paused executor and does not run at once.
        PausedExecutorService background = LaunchApp.background();
        Activity activity = LaunchApp.launch();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading...", shadowOf(dialog).getMessage());

        LaunchApp.finishLoading(background);
        ListView list = activity.findViewById(android.R.id.list);
        assertEquals(23, list.getCount());
        assertEquals("Doa Bangun Tidur", list.getItemAtPosition(0));
        // Index 11 is the last plain title and index 12 the first "Musik" title. The Musik entries
        // repeat titles 0 to 10, giving 12 + 11 = 23.
        assertEquals("Doa Untuk Orang Tua", list.getItemAtPosition(11));
        assertEquals("Doa Bangun Tidur Musik", list.getItemAtPosition(12));
        assertEquals("Doa Sesudah Wudhu Musik", list.getItemAtPosition(22));
        assertFalse(dialog.isShowing());
    }
}
