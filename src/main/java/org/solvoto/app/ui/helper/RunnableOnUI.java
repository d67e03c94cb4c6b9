/*
 * Runs a callback on the main thread only while a live activity backs it, reached either directly
 * or through an added fragment. Both are held through WeakReference, so a pending callback does
 * not keep a screen alive, and once the referent is collected the call is dropped. run(delay)
 * resolves the activity and then either runs inline or posts a wrapper that checks the activity
 * again when it fires. Every path ends in runInTryCatch.
 */
package org.solvoto.app.ui.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import org.solvoto.app.utils.CrashlyticsLog;

public abstract class RunnableOnUI implements Runnable {

    public static final String TAG = RunnableOnUI.class.getSimpleName();

    /**
     * Each constructor sets exactly one of these two references and leaves the other null, which
     * is how getActiveActivity picks its branch.
     */
    private WeakReference<AppCompatActivity> activityRef;
    private WeakReference<Fragment> fragmentRef;

    public RunnableOnUI(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public RunnableOnUI(AppCompatActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void run() {
        run(0);
    }

    public final void run(final long delay) {
        final Activity activity = getActiveActivity();
        if (activity == null) {
            Log.v(TAG, "activity is null[");
            return;
        }
        // Inline execution happens only on the main thread with no delay. For example, run(0) from
        // a worker thread goes through runOnUiThread, while run(500) from any thread is posted to
        // a main-looper Handler and fires after 500 ms.
        if (Looper.myLooper() == Looper.getMainLooper() && delay == 0) {
            if (!checkActivity()) return;
            runInTryCatch();
        } else {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Checked again here because the activity may be destroyed or finishing
                    // between posting and execution.
                    if (!checkActivity()) return;
                    runInTryCatch();
                }
            };
            if (delay == 0) {
                activity.runOnUiThread(runnable);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(runnable, delay);
            }
        }
    }

    public abstract void runOnUI();

    private void runInTryCatch() {
        // Only IllegalStateException and NullPointerException are caught and logged to
        // Crashlytics; any other exception still propagates to the caller or the looper.
        try {
            runOnUI();
        } catch (IllegalStateException | NullPointerException ex) {
            CrashlyticsLog.log(ex);
        }
    }

    private boolean checkActivity() {
        if (getActiveActivity() == null) {
            Log.v(TAG, "activity is null on main thread");
            return false;
        }
        return true;
    }

    private Activity getActiveActivity() {
        Activity activity;
        if (activityRef != null) {
            activity = activityRef.get();
        } else if (fragmentRef != null) {
            Fragment fragment = fragmentRef.get();
            // A fragment that is not added yields null even if its activity is alive, so nothing
            // runs for it.
            if (fragment != null && fragment.isAdded()) {
                activity = fragment.getActivity();
            } else {
                activity = null;
            }
        } else {
            activity = null;
        }
        if (activity == null) {
            Log.v(TAG, "getActiveActivity is null");
            return null;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            Log.v(TAG, "activity destroyed of finishing");
            return null;
        }
        return activity;
    }

    /**
     * Wraps a plain Runnable with the same activity checks: it runs right away when called on the
     * main thread and is posted otherwise.
     */
    public static void run(Fragment fragment, Runnable runnable) {
        new RunnableOnUI(fragment) {
            @Override
            public void runOnUI() {
                runnable.run();
            }
        }.run();
    }
}
