/*
 * Launches the authentication screen with the complete-user-data intent and lets it settle. It
 * then recreates the screen as a configuration change does and lets it settle again. Finally it
 * reads the NavController from the nav host fragment and checks that onboarding is the current
 * destination. The entry beneath it must not be onboarding, so the recreate did not push
 * onboarding a second time.
 */
package org.solvoto.app.clean.presentation.feature.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * The authentication screen opened to complete the user's data shows onboarding once, also after
 * the screen is recreated, as on rotation.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AuthenticationActivityTest extends WithServer {

    @Test
    public void onboardingIsShownOnceAfterARecreate() {
        try (ActivityScenario<AuthenticationActivity> scenario = ActivityScenario.launch(
                AuthenticationActivity.getIntentCompleteUserData(ApplicationProvider.getApplicationContext()))) {
            Session.idle();
            // recreate() destroys the activity and rebuilds it from its saved state, the path a
            // rotation takes.
            scenario.recreate();
            Session.idle();
            AtomicReference<NavController> nav = new AtomicReference<>();
            scenario.onActivity(a -> nav.set(((NavHostFragment) a.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment)).getNavController()));
            assertEquals(R.id.onboardingFragment, nav.get().getCurrentDestination().getId());
            // Had the screen navigated to onboarding again after the recreate, the previous entry
            // would itself be onboarding; a back stack with no previous entry makes this line
            // throw.
            assertNotEquals(R.id.onboardingFragment, nav.get().getPreviousBackStackEntry().getDestination().getId());
        }
    }
}
