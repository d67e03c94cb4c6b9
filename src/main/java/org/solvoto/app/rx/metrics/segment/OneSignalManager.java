package org.solvoto.app.rx.metrics.segment;

import com.onesignal.OneSignal;

import org.solvoto.app.model.entity.user.Person;

/**
 * Keeps the OneSignal push subscription of this device linked to the signed-in user, under the
 * same user id that Segment and Mixpanel use.
 */
public final class OneSignalManager {

    private OneSignalManager() {
    }

    public static void identify(Person person) {
        OneSignal.setExternalUserId(String.valueOf(person.getId()));
    }

    public static void unidentify() {
        OneSignal.removeExternalUserId();
    }
}
