package com.lanteria.hafalandoasehari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app in Robolectric, its host here, and prints what its screen shows. Not a test:
 * run it with mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    /** Starts the Activity that the manifest names for the launcher, as Android would. */
    static Activity launch() throws ClassNotFoundException {
        // Limiting the lookup to this package keeps another app's launcher Activity from being
        // picked.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Returns null when the manifest declares no launcher Activity, and then the next line
        // throws a NullPointerException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // setup() runs onCreate, so the loading task starts here.
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), main)
                .setup().get();
    }

    /** Holds the AsyncTask's background work until {@link #finishLoading} runs it. */
    static PausedExecutorService background() {
        PausedExecutorService background = new PausedExecutorService();
        // This must run before launch(). Otherwise the task started in onCreate runs on the real
        // executor instead of waiting here.
        ShadowPausedAsyncTask.overrideExecutor(background);
        return background;
    }

    /** Runs the background work, then the UI thread, to the task's end. */
    static void finishLoading(PausedExecutorService background) {
        // The background work runs first. The UI-thread steps it posts wait on the main looper
        // until idle() runs them.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        // This comes before launch() so that the Activity's task is held.
        PausedExecutorService background = background();
        Activity activity = launch();
        // The cast fails if the latest dialog is not a ProgressDialog.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        System.out.println("Dialog \"" + shadowOf(dialog).getMessage() + "\" showing: " + dialog.isShowing());
        finishLoading(background);
        ListView list = activity.findViewById(android.R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println((i + 1) + ". " + list.getItemAtPosition(i));
        }
        System.out.println("Dialog showing at the end: " + dialog.isShowing());
    }
}
