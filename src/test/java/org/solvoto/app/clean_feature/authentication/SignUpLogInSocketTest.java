package org.solvoto.app.clean_feature.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.clean_feature.authentication.presentation.AuthenticationActivity;
import org.solvoto.app.clean_feature.authentication.presentation.LoginFragment;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.WelcomeUiState;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/**
 * The authentication jobs end to end: on the authentication screen the app signs a new user up
 * (the sign-up steps' shared OnboardingViewModel, as the welcome and onboarding screens call it),
 * which registers on the server and logs in; after the profile fetch the app opens its socket and
 * joins user:&lt;id&gt;. Then the login screen (LoginFragment, typed into and tapped) logs the same
 * account in again and hands over to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SignUpLogInSocketTest extends WithServer {

    @Test
    public void signUpThenLogInOpensTheUsersSocket() {
        Application app = ApplicationProvider.getApplicationContext();
        String email = "ada" + System.nanoTime() + "@example.com";
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -20);
        birthday.add(Calendar.DAY_OF_YEAR, -3);

        try (ActivityScenario<AuthenticationActivity> scenario = ActivityScenario.launch(AuthenticationActivity.class)) {
            Session.idle();
            OnboardingViewModel signUp = Session.viewModel(scenario, OnboardingViewModel.class, true);

            // Welcome screen: the identifier is checked against the server (no account yet).
            signUp.welcomeTextChanged(email);
            Session.waitFor("the identifier check", () -> email.equals(signUp.getWelcomeUiState().getValue().getInput()));
            WelcomeUiState welcome = signUp.getWelcomeUiState().getValue();
            assertTrue(welcome.isValid());
            assertNull(welcome.getError());

            // Onboarding steps, then "create account".
            signUp.signUpFullNameChanged("Ada Lovelace");
            signUp.signUpBirthdayChanged(birthday);
            signUp.signUpPasswordChanged(Session.PASSWORD);
            signUp.completeOnboarding();
            Session.waitFor("the sign-up", () -> signUp.getSignUpState().getValue().getSuccess()
                    || signUp.getSignUpState().getValue().getError() != null);
            assertTrue("sign-up: " + signUp.getSignUpState().getValue(), signUp.getSignUpState().getValue().getSuccess());

            // The app holds the profile the server stored from the sign-up.
            Person me = Session.loggedIn();
            long id = me.getId();
            assertEquals(email, me.getEmail());
            assertEquals("Ada Lovelace", me.getDisplayName());
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            assertEquals(day.format(birthday.getTime()), day.format(me.getBirthday()));
            assertEquals("university", me.getOccupation());
            assertEquals(id, SharedPreferencesTokenHelper.getUserId(app));

            // After the profile fetch the app opened its socket and joined the user's topic.
            Session.waitFor("the join of user:" + id, () -> server.subscribers("user:" + id) == 1);

            // Login screen: type the credentials and tap "log in".
            String signUpToken = SharedPreferencesTokenHelper.getAuthToken(app);
            AtomicReference<LoginFragment> login = new AtomicReference<>();
            scenario.onActivity(activity -> {
                NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                        .findFragmentById(R.id.nav_host_fragment);
                host.getNavController().navigate(R.id.loginFragment);
            });
            Session.idle();
            scenario.onActivity(activity -> {
                Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                        .getChildFragmentManager().getPrimaryNavigationFragment();
                login.set((LoginFragment) screen);
                type(screen, R.id.identifier, email);
                type(screen, R.id.password, Session.PASSWORD);
            });
            Session.waitFor("the login button", () -> login.get().requireView().findViewById(R.id.login_button).isEnabled());
            scenario.onActivity(activity -> login.get().requireView().findViewById(R.id.login_button).performClick());

            Session.waitFor("the hand-over to the main screen", () -> shadowOf(app).peekNextStartedActivity() != null);
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(id, (long) Session.loggedIn().getId());
            String loginToken = SharedPreferencesTokenHelper.getAuthToken(app);
            assertNotNull(loginToken);
            assertNotEquals(signUpToken, loginToken);
            assertEquals(id, Injector.getUserId());
            Session.waitFor("the join of user:" + id + " after the login", () -> server.subscribers("user:" + id) >= 1);
        }
    }

    private static void type(Fragment screen, int field, String text) {
        EditText edit = screen.requireView().findViewById(field).findViewById(R.id.edit_text);
        edit.setText(text);
    }
}
