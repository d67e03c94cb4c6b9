/*
 * Records an install referrer carrying an inviter's slug and UTM fields, logs in, opens the main
 * screen and waits until the app marks install tracking as set up. It then reads the referral
 * preferences file under the Mixpanel name. The full referrer string must be stored under
 * referrer, and its utm_campaign value, spring, under its own key.
 */
package org.solvoto.app.clean.presentation.feature.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ActivityScenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.MainScreen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

/**
 * Install tracking on a fresh install's first main screen: the Play Store's referrer of the
 * install (here an invite link's) is handed to Mixpanel's referrer receiver, once.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InstallReferrerTest extends WithServer {

    @Test
    public void theInstallsReferrerReachesTheReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        ServerUser inviter = ServerUser.signUp(server, "Olga Inviter");
        String referrer = "utm_source=invite&utm_campaign=spring&ref=" + inviter.slug;
        // The referrer is set before the main screen opens, because tracking runs on that screen's
        // first open.
        Host.installedFrom(referrer);
        Session.logIn(server);

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            // The flag is polled, so the preference reads below come after tracking has finished.
            Session.waitFor("install tracking", () -> SharedUserPreferencesHelper.isInstallTrackingSetup(app));
            SharedPreferences received = app.getSharedPreferences("com.mixpanel.android.mpmetrics.ReferralInfo", Context.MODE_PRIVATE);
            assertEquals(referrer, received.getString("referrer", null));
            // spring is the utm_campaign value inside the referrer string above, stored under its
            // own key.
            assertEquals("spring", received.getString("utm_campaign", null));
        }
    }
}
