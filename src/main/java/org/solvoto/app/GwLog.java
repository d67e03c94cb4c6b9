package org.solvoto.app;

import android.util.Log;

/**
 * The app's log calls, each one a plain android.util.Log line under the caller's tag.
 */
public class GwLog {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
