/*
 * Waits, idling the main looper inside Session.waitFor, until the authentication activity's
 * primary navigation fragment is the welcome screen, then compares each social button's label with
 * continue_with built from that network's name. It then calls the shared onboarding view model
 * directly for a Google access with a fixed token, skipping the SDK's own screen, and waits for
 * the welcome state to report success. The stored person's occupation is checked only after the
 * activity scenario has closed.
 */
package org.solvoto.app.clean_feature.authentication.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel;
import org.solvoto.app.clean_feature.common.domain.model.SocialNetwork;

/**
 * The welcome screen's social log-in: each button names its own network, and a first Google
 * sign-in (the token the sign-in SDK hands back) makes an account whose person the app stores with
 * an occupation, as its occupation stream reads it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WelcomeSocialTest extends WithServer {

    @Test
    public void theButtonsNameTheirNetworksAndGoogleSignsIn() {
        Application app = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<AuthenticationActivity> auth = ActivityScenario.launch(AuthenticationActivity.class)) {
            AtomicReference<Fragment> welcome = new AtomicReference<>();
            // The looper is idled inside the condition because nothing else advances it while
            // waitFor polls.
            Session.waitFor("the welcome screen", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                auth.onActivity(a -> welcome.set(((NavHostFragment) a.getSupportFragmentManager()
                        .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment()));
                return welcome.get() instanceof WelcomeFragment;
            });
            assertEquals(label(app, R.string.facebook), buttonText(welcome.get(), R.id.facebook));
            assertEquals(label(app, R.string.google), buttonText(welcome.get(), R.id.google));
            assertEquals(label(app, R.string.yoma), buttonText(welcome.get(), R.id.yoma_sso));

            OnboardingViewModel vm = Session.viewModel(auth, OnboardingViewModel.class, true);
            // Calling the view model directly bypasses the Google activity the button would open;
            // the fixed string takes the place of the token that activity would hand back.
            vm.accessWithSocialNetwork(SocialNetwork.Google.INSTANCE, "google-id-token-ada");
            Session.waitFor("the social log-in", () -> vm.getWelcomeUiState().getValue().getSuccess());
        }
        // Read after the scenario closes, so the stored person outlives the activity; the expected
        // value differs from the "university" that the email sign-up in SignUpLogInSocketTest
        // yields.
        assertEquals("highschool", Session.loggedIn().occupation);
    }

    private static String label(Application app, int network) {
        // Formats continue_with with the network's name as its one argument, the text each button
        // is expected to show.
        return app.getString(R.string.continue_with, app.getString(network));
    }

    private static String buttonText(Fragment welcome, int button) {
        // Each button is a compound view whose label is the inner view with id text, so the lookup
        // goes through the button root to that child.
        return ((TextView) welcome.requireView().findViewById(button).findViewById(R.id.text)).getText().toString();
    }
}
