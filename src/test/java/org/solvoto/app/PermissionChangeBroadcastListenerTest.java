/*
 * Logs a fresh user in, sends the camera-permission broadcast with granted set to true, then polls
 * the consents the app's settings client reads from the server until a granted camera entry
 * appears. Session.waitFor idles the main looper between checks, which lets the broadcast reach
 * its listener, and fails after 20 seconds.
 */
package org.solvoto.app;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.model.entity.user.GwUserConsent;
import org.solvoto.app.tools.dagger.Injector;

/**
 * The camera's permission answer, broadcast as its permission screen sends it, reaches the
 * manifest's PermissionChangeBroadcastListener, which records the user's camera consent on the
 * server (PUT user_authorization).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PermissionChangeBroadcastListenerTest extends WithServer {

    @Test
    public void aCameraPermissionAnswerReachesTheUsersConsents() {
        // Signs up first, so the app holds a user and token before the broadcast is sent.
        Session.logIn(server);
        Application app = ApplicationProvider.getApplicationContext();
        app.sendBroadcast(new Intent("org.solvoto.app.intent.filter.camera_permission_changed")
                .putExtra("org.solvoto.app.intent.filter.camera_permission_granted", true));
        SettingClientType settings = Injector.getConnectedComponent().provideConnectedEnvironment().settingClient();
        Session.waitFor("the camera consent", () -> {
            for (GwUserConsent consent : settings.getUserConsent().blockingFirst()) {
                // A camera entry stored as not granted does not count, so the wait goes on.
                if ("camera".equals(consent.getConsentType()) && consent.getGranted()) return true;
            }
            return false;
        });
    }
}
