package org.solvoto.app.clean_feature.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.test.core.app.ActivityScenario;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean_feature.authentication.presentation.AuthenticationActivity;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel;
import org.solvoto.app.tools.dagger.Injector;

/**
 * The sign-up's minimum age is the Remote Config value max_age, which the authentication screen
 * fetches from the config backend as it opens: a birthday that makes the user younger than that is
 * refused before anything is sent, and the app stays logged out.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SignUpMinimumAgeTest extends WithServer {

    @Test
    public void aBirthdayUnderTheMinimumAgeIsRefused() {
        try (ActivityScenario<AuthenticationActivity> scenario = ActivityScenario.launch(AuthenticationActivity.class)) {
            Session.idle();
            OnboardingViewModel vm = Session.viewModel(scenario, OnboardingViewModel.class, true);
            // The partner is known once the config is fetched and activated.
            Session.waitFor("the config", () -> !vm.getPartner().getReplayCache().isEmpty());
            assertEquals(16, vm.getMinimumAge());

            String email = "young" + System.nanoTime() + "@example.com";
            vm.welcomeTextChanged(email);
            Session.waitFor("the identifier check", () -> email.equals(vm.getWelcomeUiState().getValue().getInput()));
            vm.signUpFullNameChanged("Young User");
            Calendar birthday = Calendar.getInstance();
            birthday.add(Calendar.YEAR, -15);
            vm.signUpBirthdayChanged(birthday);
            vm.signUpPasswordChanged(Session.PASSWORD);
            vm.completeOnboarding();
            Session.waitFor("the refusal", () -> vm.getSignUpState().getValue().getError() != null);
            assertFalse(vm.getSignUpState().getValue().getSuccess());
            assertNotNull(vm.getSignUpState().getValue().getError());
            assertEquals(0L, Injector.getUserId());
        }
    }
}
