// Stand-in for firebase-inappmessaging (not served here): no campaign messages are ever shown; only the app's
// suppression switch is kept.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {

    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private volatile boolean messagesSuppressed;

    private FirebaseInAppMessaging() {
    }

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public boolean isMessagesSuppressed() {
        return messagesSuppressed;
    }

    public void setMessagesSuppressed(boolean messagesSuppressed) {
        this.messagesSuppressed = messagesSuppressed;
    }
}
