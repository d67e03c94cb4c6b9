/*
 * Drives the sign-up view model behind the authentication activity: it types an email, waits until
 * the welcome state echoes it back, then clears the field and waits until the state's input
 * becomes null, checking form validity after each step. The waits are needed because the state
 * updates after the call returns, so asserting validity at once would race.
 */
package org.solvoto.app.clean_feature.authentication;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean_feature.authentication.presentation.AuthenticationActivity;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel;

/**
 * The sign-up's welcome step: an identifier that was checked and then cleared from the field no
 * longer counts, so the step is invalid again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SignUpClearedIdentifierTest extends WithServer {

    @Test
    public void clearingTheIdentifierLeavesTheWelcomeStepInvalid() {
        // The nanoTime suffix makes the address unique per run, so no account left by an earlier
        // run can share it.
        String email = "lin" + System.nanoTime() + "@example.com";
        try (ActivityScenario<AuthenticationActivity> scenario = ActivityScenario.launch(AuthenticationActivity.class)) {
            Session.idle();
            OnboardingViewModel signUp = Session.viewModel(scenario, OnboardingViewModel.class, true);
            signUp.welcomeTextChanged(email);
            Session.waitFor("the identifier check", () -> email.equals(signUp.getWelcomeUiState().getValue().getInput()));
            assertTrue(signUp.isWelcomeFormValid());

            signUp.welcomeTextChanged("");
            // The test expects a cleared field to come back as a null input, not as an empty
            // string, so a check against "" would not match.
            Session.waitFor("the cleared identifier", () -> signUp.getWelcomeUiState().getValue().getInput() == null);
            assertFalse(signUp.isWelcomeFormValid());
        }
    }
}
