/*
 * Sends non-fatal reports to Firebase Crashlytics, either a given throwable or a plain message
 * wrapped in CrashlyticsLogException.
 */
package org.solvoto.app.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.solvoto.app.exception.log.CrashlyticsLogException;

public class CrashlyticsLog {

    @SuppressWarnings("WeakerAccess")
    public static void log(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public static void log(String message) {
        // Wrapping the message in an exception gives the report a stack trace taken at this call.
        FirebaseCrashlytics.getInstance().recordException(new CrashlyticsLogException(message));
    }

}
