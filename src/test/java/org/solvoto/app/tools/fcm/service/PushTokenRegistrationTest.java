/*
 * Checks the push token's round trip with the test server. After log-in the main screen opens, and
 * the main looper is advanced so the delayed registration work runs. The test then waits until the
 * server holds a token for the user and the local preferences record it as sent. The server's set
 * must be exactly the stored token. Disconnecting must then empty the server's set.
 */
package org.solvoto.app.tools.fcm.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.tools.http.Utils;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/**
 * The push token: a few seconds after the main screen opens, GWFirebaseRegisterTokenWorker gets the
 * installation's token from Firebase Messaging and sends it (POST puno_client), so the server can
 * reach this device; log-out takes it back (DELETE puno_client).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PushTokenRegistrationTest extends WithServer {

    @Test
    public void theServerHoldsThePushTokenUntilLogOut() throws Exception {
        Person me = Session.logIn(server);
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            // Advances the main looper's clock six seconds so the work scheduled a few seconds
            // after the screen opens is started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            Session.waitFor("the registered token", () -> !server.pushTokens(me.getId()).isEmpty());
            // The sent flag is waited on separately because it lives in local preferences, apart
            // from the server's record.
            Session.waitFor("the sent flag", () -> SharedPreferencesTokenHelper.hasSentFcmToken(ApplicationProvider.getApplicationContext()));
            String token = SharedPreferencesTokenHelper.getFCMToken(ApplicationProvider.getApplicationContext());
            // Set.of with one element requires exactly one token on the server, and that it equals
            // the token saved on the device.
            assertEquals(Set.of(token), server.pushTokens(me.getId()));

            // Logs out through the disconnect path with false as passed; the server must then drop
            // the token.
            Utils.disconnect(ApplicationProvider.getApplicationContext(), false);
            Session.waitFor("the token's removal", () -> server.pushTokens(me.getId()).isEmpty());
        }
    }
}
