/*
 * Exercises the authentication screens against the test server, using an account created
 * beforehand through the raw API. Within one launch of AuthenticationActivity, it navigates to the
 * login fragment, types into its fields, and waits on the login view model's state and the error
 * dialog. It then takes the onboarding view model and drives its sign-up methods directly,
 * collecting its sign-up error stream through an Rx TestObserver. After each refusal,
 * assertLoggedOut checks the user id, the current-user flag and the stored token together.
 */
package org.solvoto.app.clean_feature.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.DomainError;
import org.solvoto.app.clean_feature.authentication.presentation.AuthenticationActivity;
import org.solvoto.app.clean_feature.authentication.presentation.LoginFragment;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/**
 * What the authentication screens show when the server refuses: on the login screen an unknown email
 * is flagged while typing and a wrong password ends in the "password does not match" dialog; at
 * sign-up an email that already has an account is flagged on the welcome step, and a sign-up sent
 * anyway comes back as the sign-up error with the server's code. None of them logs the app in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AuthRefusalsTest extends WithServer {

    @Test
    public void refusedLoginAndSignUpLeaveTheAppLoggedOut() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The address is unique per run, so the seeded account never collides with an account
        // already on the server.
        String taken = "grace" + System.nanoTime() + "@example.com";
        seedAccount(taken, "Grace Hopper", Session.PASSWORD);

        try (ActivityScenario<AuthenticationActivity> scenario = ActivityScenario.launch(AuthenticationActivity.class)) {
            Session.idle();
            // Login screen.
            scenario.onActivity(activity -> ((NavHostFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment)).getNavController().navigate(R.id.loginFragment));
            Session.idle();
            LoginFragment login = screen(scenario);

            // No account has this address. The view model flags it as NonExistingEmail while it is
            // typed, and the login button stays disabled.
            type(login, R.id.identifier, "nobody" + System.nanoTime() + "@example.com");
            Session.waitFor("the unknown-email flag", () ->
                    login.getViewModel().getLoginState().getValue().getIdError() == DomainError.AuthError.LoginError.NonExistingEmail.INSTANCE);
            assertFalse(login.requireView().findViewById(R.id.login_button).isEnabled());

            // With a known address and a well-formed but wrong password, the button becomes
            // enabled, so the refusal comes from the server, not the form.
            type(login, R.id.identifier, taken);
            type(login, R.id.password, "Wrong123!");
            Session.waitFor("the login button", () -> login.requireView().findViewById(R.id.login_button).isEnabled());
            // The click runs inside onActivity, on the activity's thread.
            scenario.onActivity(activity -> login.requireView().findViewById(R.id.login_button).performClick());
            Session.waitFor("the error dialog", () -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(app.getString(R.string.password_does_not_match),
                    ((TextView) dialog.findViewById(R.id.description)).getText().toString());
            assertLoggedOut(app);

            // Sign-up: the welcome step flags the taken email ...
            OnboardingViewModel signUp = Session.viewModel(scenario, OnboardingViewModel.class, true);
            signUp.welcomeTextChanged(taken);
            // Waiting until the welcome state echoes the input makes sure the check for this
            // address has finished before its error is read.
            Session.waitFor("the identifier check", () -> taken.equals(signUp.getWelcomeUiState().getValue().getInput()));
            assertEquals(DomainError.AuthError.SignUpError.ExistingEmail.INSTANCE, signUp.getWelcomeUiState().getValue().getError());

            // ... and the server refuses a sign-up sent with it all the same.
            TestObserver<DomainError.AuthError> errors =
                    RxConvertKt.asObservable(signUp.getSignUpError(), EmptyCoroutineContext.INSTANCE).test();
            signUp.signUpFullNameChanged("Grace Hopper");
            // The birthday is 25 years back from today, so age is not a reason for refusal.
            Calendar birthday = Calendar.getInstance();
            birthday.add(Calendar.YEAR, -25);
            signUp.signUpBirthdayChanged(birthday);
            signUp.signUpPasswordChanged(Session.PASSWORD);
            // The sign-up still carries the taken address from the welcome step, so the server
            // refuses it.
            signUp.completeOnboarding();
            Session.waitFor("the sign-up error", () -> errors.valueCount() > 0);
            DomainError.AuthError error = errors.values().get(0);
            assertTrue(String.valueOf(error), error instanceof DomainError.AuthError.SignUpError.GeneralSignUpError);
            // The server's code must come through unchanged in the error.
            assertEquals(Integer.valueOf(4090101), error.getCode());
            // The state must end neither successful nor still loading.
            assertFalse(signUp.getSignUpState().getValue().getSuccess());
            assertFalse(signUp.getSignUpState().getValue().getLoading());
            assertLoggedOut(app);
        }
    }

    /**
     * Logged out requires all three conditions: user id 0, no logged-in current user, and a stored
     * token that is empty or missing. TextUtils.isEmpty is true for both null and "".
     */
    private static void assertLoggedOut(Application app) {
        assertEquals(0L, Injector.getUserId());
        assertFalse(Injector.getAppComponent().provideCurrentUser().getIsLoggedIn());
        assertTrue(TextUtils.isEmpty(SharedPreferencesTokenHelper.getAuthToken(app)));
    }

    /**
     * Returns the navigation host's primary fragment, cast to whatever type the caller assigns it
     * to. A wrong type fails with a ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T screen(ActivityScenario<AuthenticationActivity> scenario) {
        AtomicReference<Fragment> out = new AtomicReference<>();
        scenario.onActivity(activity -> out.set(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment()));
        return (T) out.get();
    }

    /**
     * Each field id names a wrapper, and its inner edit_text view takes the text.
     */
    private static void type(Fragment screen, int field, String text) {
        EditText edit = screen.requireView().findViewById(field).findViewById(R.id.edit_text);
        edit.setText(text);
    }

    /** An account someone else made: signed up on the server through its own gateway. */
    private static void seedAccount(String email, String name, String password) throws IOException {
        // The request is a JSON envelope naming the verb, resource and API version, with the
        // account fields under params.
        String body = "{\"verb\":\"POST\",\"resource\":\"user\",\"api_version\":\"3.0.0\",\"params\":{\"email\":\""
                + email + "\",\"name\":\"" + name + "\",\"password\":\"" + password + "\"}}";
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // A non-200 answer means the account was not made, and the refusals below would then test
        // the wrong case.
        assertEquals(200, c.getResponseCode());
    }
}
