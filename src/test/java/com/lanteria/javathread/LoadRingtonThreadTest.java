/*
 * Calls getRingtoneDetails directly rather than through the task, and checks the list it builds.
 * Entry i must point to a raw resource named ringtone_(i+1), and that resource must hold at least
 * one byte. Entries 12 to 22 must carry the titles of entries 0 to 10 with " Musik" added.
 */
package com.lanteria.javathread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.res.Resources;

import com.lanteria.hafalandoasehari.MainActivity;
import com.lanteria.javafile.RingtoneDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadRingtonThreadTest {

    @Test
    public void entryIPlaysRingtoneIAndMusikEntriesFollowTheFirstEleven() throws Exception {
        // The Activity's own task is held: only the list that getRingtoneDetails builds is read.
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService());
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<RingtoneDetails> details = new LoadRingtonThread(activity).getRingtoneDetails();
        Resources resources = activity.getResources();
        assertEquals(23, details.size());
        for (int i = 0; i < details.size(); i++) {
            int id = details.get(i).getRingtoneid();
            // For example, entry 0 must be ringtone_1 and entry 22 must be ringtone_23.
            assertEquals("ringtone_" + (i + 1), resources.getResourceEntryName(id));
            try (InputStream sound = resources.openRawResource(id)) {
                // read returns -1 only at the end of the stream, so an empty sound file fails
                // here.
                assertNotEquals(-1, sound.read());
            }
        }
        for (int i = 12; i < details.size(); i++) {
            assertEquals(details.get(i - 12).getTitle() + " Musik", details.get(i).getTitle());
        }
    }
}
