package org.solvoto.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ActivityScenario;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;
import org.solvoto.app.clean_feature.authentication.presentation.AuthenticationActivity;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.LoginViewModel;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;
import org.solvoto.stubserver.Server;

/**
 * A logged-in session for tests, made the way the app makes one: the authentication screen
 * ({@link AuthenticationActivity}) is opened, and its own view models, from the ViewModelFactory its
 * fragments are injected with, sign a new user up ({@link OnboardingViewModel}: identifier, name,
 * birthday, password, then completeOnboarding, which registers and logs in) or log an existing one
 * in ({@link LoginViewModel}). Returns once the app holds the user: the current user's id and
 * person are set, it is logged in and the user id is stored.
 *
 * <p>Call it from a test that started the app ({@code Host.start()}) with the server running.
 */
public final class Session {

    /** The password {@link #logIn(Server)} signs up with; it passes the sign-up's strong-password rule. */
    public static final String PASSWORD = "Secret12!";

    private static final long TIMEOUT_MS = 20_000;
    private static final AtomicLong SEQ = new AtomicLong();

    private Session() {
    }

    /** Signs a new user up (fresh email, {@link #PASSWORD}) and returns the app's current person. */
    public static Person logIn(Server server) {
        return signUp(server, "user" + System.nanoTime() + "x" + SEQ.incrementAndGet() + "@example.com",
                "Test User", PASSWORD);
    }

    /**
     * Signs a new user up with the given email, full name (two words of two letters or more) and
     * password, through the sign-up view model; the app logs in as part of the sign-up.
     */
    public static Person signUp(Server server, String email, String fullName, String password) {
        try (ActivityScenario<AuthenticationActivity> scenario = ActivityScenario.launch(AuthenticationActivity.class)) {
            idle();
            OnboardingViewModel vm = viewModel(scenario, OnboardingViewModel.class, true);
            vm.welcomeTextChanged(email);
            waitFor("the identifier check of " + email, () -> email.equals(vm.getWelcomeUiState().getValue().getInput()));
            if (vm.getWelcomeUiState().getValue().getError() != null) {
                throw new AssertionError("sign-up refused " + email + ": " + vm.getWelcomeUiState().getValue().getError());
            }
            vm.signUpFullNameChanged(fullName);
            Calendar birthday = Calendar.getInstance();
            birthday.add(Calendar.YEAR, -20);
            vm.signUpBirthdayChanged(birthday);
            vm.signUpPasswordChanged(password);
            idle();
            vm.completeOnboarding();
            waitFor("the sign-up of " + email, () -> vm.getSignUpState().getValue().getSuccess()
                    || vm.getSignUpState().getValue().getError() != null);
            if (!vm.getSignUpState().getValue().getSuccess()) {
                throw new AssertionError("sign-up failed: " + vm.getSignUpState().getValue().getError());
            }
        }
        return loggedIn();
    }

    /**
     * Logs an existing account in through the login screen's view model. A second authentication
     * screen in one process skips the splash and opens the welcome screen, whose Facebook login needs
     * the Facebook SDK initialised (its init provider in the manifest).
     */
    public static Person logIn(Server server, String email, String password) {
        try (ActivityScenario<AuthenticationActivity> scenario = ActivityScenario.launch(AuthenticationActivity.class)) {
            idle();
            LoginViewModel vm = viewModel(scenario, LoginViewModel.class, false);
            vm.loginIdChanged(email);
            waitFor("the identifier check of " + email, () -> email.equals(vm.getLoginState().getValue().getId()));
            vm.loginPasswordChanged(password);
            vm.login();
            waitFor("the login of " + email, () -> vm.getLoginState().getValue().getSuccess()
                    || !vm.getLoginState().getValue().getLoading());
            if (!vm.getLoginState().getValue().getSuccess()) {
                throw new AssertionError("login failed for " + email + ": " + vm.getLoginState().getValue());
            }
        }
        return loggedIn();
    }

    /**
     * The screen's view model from the factory the authentication fragments are injected with:
     * activity-scoped (the sign-up steps share one) or, as the login screen has it, its own.
     */
    public static <T extends androidx.lifecycle.ViewModel> T viewModel(ActivityScenario<AuthenticationActivity> scenario,
            Class<T> type, boolean activityScoped) {
        AtomicReference<T> out = new AtomicReference<>();
        scenario.onActivity(activity -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
            ViewModelFactory factory = (ViewModelFactory) readFactory(screen);
            out.set(new ViewModelProvider(activityScoped ? activity : screen, factory).get(type));
        });
        return out.get();
    }

    private static Object readFactory(Fragment screen) {
        try {
            return screen.getClass().getMethod("getViewModelFactory").invoke(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("no injected ViewModelFactory on " + screen, e);
        }
    }

    /** Waits until the app holds the logged-in user, and returns its current person. */
    public static Person loggedIn() {
        waitFor("the logged-in user", () -> {
            CurrentUser user = Injector.getAppComponent().provideCurrentUser();
            return user.getIsLoggedIn() && Injector.getUserId() != 0 && user.getPerson() != null
                    && SharedPreferencesTokenHelper.getUserId(Injector.getAppComponent().appContext()) == Injector.getUserId()
                    && SharedPreferencesTokenHelper.getAuthToken(Injector.getAppComponent().appContext()) != null;
        });
        return Injector.getAppComponent().provideCurrentUser().getPerson();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds; fails after 20 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start an activity of this class, dropping the others it starts. */
    public static Intent started(Application app, Class<?> type) {
        AtomicReference<Intent> found = new AtomicReference<>();
        waitFor(type.getSimpleName(), () -> {
            for (Intent i; found.get() == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found.set(i);
            }
            return found.get() != null;
        });
        return found.get();
    }

    /** Whether a shown text view of the tree (a drawn row of a list, for a list) holds the text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && view.getHeight() > 0
                && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
