// Stand-in for the OneSignal push SDK (not served here): a plain stand-in that keeps the external user id it is given;
// there is no push service behind it.
package com.onesignal;

public final class OneSignal {

    private static String externalUserId;

    private OneSignal() {
    }

    public static void setExternalUserId(String id) {
        externalUserId = id;
    }

    public static void removeExternalUserId() {
        externalUserId = null;
    }
}
