/*
 * Launches the authentication activity through its welcome-start intent, navigates to the login
 * screen as the welcome screen would, and follows the forgot-password click to the recovery
 * screen, reading each screen's identifier field and arguments. It does not extend WithServer and
 * takes its application from Host.start(). Navigation completes only as the main looper runs, so
 * every step goes through waitFor, which idles the looper until the nav host shows the expected
 * destination with a view.
 */
package org.solvoto.app.clean_feature.authentication.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ActivityScenario;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.R;
import org.solvoto.app.clean_feature.common.presentation.custom_views.FormEditText;

/**
 * The authentication screens move along nav_graph_authentication with Safe Args: the identifier
 * given to the login screen (WelcomeFragmentDirections into LoginFragmentArgs) fills its field, and
 * its "forgot password" link carries the identifier in LoginFragmentDirections' action into
 * RecoverPasswordFragmentArgs, which the recovery screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LoginFragmentDirectionsTest {

    private Application app;

    @Before
    public void start() {
        app = Host.start();
    }

    @Test
    public void forgotPasswordCarriesTheIdentifierToTheRecoveryScreen() {
        try (ActivityScenario<AuthenticationActivity> scenario =
                     ActivityScenario.launch(AuthenticationActivity.getIntentToStartFromWelcome(app))) {
            // Runs the pending main-thread work once so the nav host has set up its graph before
            // the navigate call below.
            shadowOf(Looper.getMainLooper()).idle();
            // As the welcome screen's goToLogin does with the identifier the user typed there.
            scenario.onActivity(activity -> navController(activity).navigate(
                    WelcomeFragmentDirections.actionWelcomeFragmentToLoginFragment().setIdentifier("ada@example.org")));

            // The fragment is returned only once the controller's destination and the primary
            // navigation fragment agree and its view exists, so the findViewById calls below never
            // see a half-created screen.
            Fragment login = waitFor(scenario, R.id.loginFragment);
            assertEquals("ada@example.org",
                    ((FormEditText) login.requireView().findViewById(R.id.identifier)).getText().toString());
            // The click fires the action that carries the field's text as the recovery screen's
            // argument; the next waitFor idles the looper so that navigation completes.
            login.requireView().findViewById(R.id.forgot_pwd).performClick();

            Fragment recover = waitFor(scenario, R.id.recoverPasswordFragment);
            // Checking both the parsed arguments and the shown field tells a lost argument apart
            // from a screen that ignores it.
            assertEquals("ada@example.org",
                    RecoverPasswordFragmentArgs.fromBundle(recover.requireArguments()).getIdentifier());
            assertEquals("ada@example.org",
                    ((FormEditText) recover.requireView().findViewById(R.id.identifier)).getText().toString());
        }
    }

    private static NavController navController(AuthenticationActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController();
    }

    /** Idles the main looper (and its delayed work) until the nav host shows the destination. */
    private static Fragment waitFor(ActivityScenario<AuthenticationActivity> scenario, int destinationId) {
        AtomicReference<Fragment> shown = new AtomicReference<>();
        // A 20-second wall-clock limit; each pass advances the looper's clock by 500 ms so delayed
        // posts also run.
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            scenario.onActivity(activity -> {
                NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                        .findFragmentById(R.id.nav_host_fragment);
                NavDestination current = navController(activity).getCurrentDestination();
                Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
                // The current destination is null before a graph is set, and the fragment's view
                // is null until its view is created, so all three checks are needed.
                if (current != null && current.getId() == destinationId && fragment != null
                        && fragment.getView() != null) {
                    shown.set(fragment);
                }
            });
            if (shown.get() != null) {
                return shown.get();
            }
        }
        // Reached only when no pass within 20 s saw the destination; the id appears as the raw
        // resource integer.
        throw new AssertionError("destination " + destinationId + " not shown");
    }
}
