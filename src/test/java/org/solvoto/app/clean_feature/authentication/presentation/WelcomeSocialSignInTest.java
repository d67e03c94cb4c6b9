/*
 * Launches the authentication activity, polls until the nav host's current destination is the
 * welcome screen, then taps the Facebook and Google buttons and checks which activity each click
 * started. The started intents are read from Robolectric's shadow application in click order, and
 * resolving each one through the package manager confirms the manifest declares a matching
 * activity.
 */
package org.solvoto.app.clean_feature.authentication.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.WithServer;

/**
 * The welcome screen's social sign-ins hand over to the SDKs' own screens, which the manifest
 * declares: the Facebook button opens Facebook's login activity, the Google button Google's
 * sign-in hub.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WelcomeSocialSignInTest extends WithServer {

    @Test
    public void facebookAndGoogleOpenTheirSignInScreens() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<AuthenticationActivity> scenario = ActivityScenario.launch(AuthenticationActivity.class)) {
            AtomicInteger destination = new AtomicInteger();
            // Each pass idles 100 ms of looper time and sleeps 10 ms of real time, stopping at the
            // welcome destination or after 20 s; the assertion below turns a timeout into a clear
            // failure.
            for (long end = System.currentTimeMillis() + 20_000; destination.get() != R.id.welcomeFragment
                    && System.currentTimeMillis() < end; Thread.sleep(10)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                scenario.onActivity(activity -> destination.set(((NavHostFragment) activity.getSupportFragmentManager()
                        .findFragmentById(R.id.nav_host_fragment)).getNavController().getCurrentDestination().getId()));
            }
            assertEquals(R.id.welcomeFragment, destination.get());

            // Each click is checked before the next one, because getNextStartedActivity removes
            // the oldest started intent; with both clicks first, the checks would still pair in
            // order but a missing intent would be blamed on the wrong button.
            scenario.onActivity(activity -> activity.findViewById(R.id.facebook).performClick());
            assertSignInScreen(app, "com.facebook.FacebookActivity");
            scenario.onActivity(activity -> activity.findViewById(R.id.google).performClick());
            assertSignInScreen(app, "com.google.android.gms.auth.api.signin.internal.SignInHubActivity");
        }
    }

    private static void assertSignInScreen(Application app, String activity) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(activity, started.getComponent().getClassName());
        // Flags of 0 ask for no filtering; a null result means no component in the manifest
        // matches the intent.
        assertNotNull(app.getPackageManager().resolveActivity(started, 0));
    }
}
