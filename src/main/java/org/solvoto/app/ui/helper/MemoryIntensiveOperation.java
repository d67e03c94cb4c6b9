/*
 * Runs memory-heavy work on whichever thread calls run(), so any GC pause blocks that thread.
 * execute takes an attempt count. At 0 it is the first try, which pauses only when ActivityManager
 * flags low memory. At 1 it is the retry, which always pauses. Each OutOfMemoryError first sends a
 * memory report to Crashlytics through logError.
 */
package org.solvoto.app.ui.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import org.solvoto.app.GwLog;
import org.solvoto.app.exception.log.HighMemoryException;
import org.solvoto.app.utils.CrashlyticsLog;

/**
 * If the phone is low in memory, it triggers GC, sleeps for a second in-order to
 * actually do the GC and then executes the operation. On an OutOfMemoryError the
 * operation is retried once the same way.
 */
public abstract class MemoryIntensiveOperation implements Runnable {

    public static final String TAG = MemoryIntensiveOperation.class.getSimpleName();

    private Context context;

    public MemoryIntensiveOperation(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        execute(0);
    }

    private void execute(final int count) {
        int sleep = 0;
        // The retry (count 1) forces GC and the one-second pause even when the system no longer
        // reports low memory.
        if (getMemoryInfo(context).lowMemory || count > 0) {
            System.gc();
            GwLog.d(TAG, "Low memory detected. Count=" + count + "\n" + formatMemoryInfoOutput());
            sleep = 1000;
        }
        if (sleep > 0) {
            try {
                // An interrupt ends the pause early and is only logged; the work still runs.
                Thread.sleep(sleep);
            } catch (InterruptedException e) {
                Log.e(TAG, "", e);
            }
        }
        try {
            runIntensively();
        } catch (java.lang.OutOfMemoryError e) {
            logError();
            // Only the first attempt retries, so there are at most two runs, and a second
            // OutOfMemoryError propagates to the caller.
            if (count == 0) {
                execute(1);
            } else {
                throw e;
            }
        }
    }

    /**
     * The memory-heavy work to run.
     */
    public abstract void runIntensively();

    private ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        return mi;
    }

    private void logError() {
        HighMemoryException exception = new HighMemoryException(formatMemoryInfoOutput());
        CrashlyticsLog.log(exception);
    }

    /**
     * Reads fresh MemoryInfo on each call, so a report built after GC shows the post-GC figures.
     * Dividing bytes by 0x100000 (1,048,576) gives whole megabytes, truncated: 3,221,225,472 bytes
     * prints as 3072MB.
     */
    private String formatMemoryInfoOutput() {
        final ActivityManager.MemoryInfo mi = getMemoryInfo(context);
        return
                "Total memory: " + mi.totalMem / 0x100000L + "MB" +
                        "\nAvailable memory: " + mi.availMem / 0x100000L + "MB" +
                        "\nThreshold: " + mi.threshold / 0x100000L + "MB" +
                        "\nIs flagged as low memory: " + (mi.lowMemory ? "YES" : "NO");
    }
}
