/*
 * Opens RecoverPasswordActivity with a null token and drives its ChangePasswordViewModel directly,
 * through its setters and reset(). The first attempt uses a wrong current password, then checks
 * the error dialog's text and the failed state. The second attempt keeps the same new password and
 * confirmation but uses the right current password. It then checks that the app is still logged
 * in, under the same user id.
 */
package org.solvoto.app.clean.presentation.feature.recover_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.recover_password.viewmodel.ChangePasswordViewModel;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Changing the password from the settings (GwActivityStarter.activityChangePassword opens
 * RecoverPasswordActivity without a reset token): a wrong current password is refused by the server
 * (4031701) and told as such; the right one changes it, and the app logs in again with the new one.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChangePasswordViewModelTest extends WithServer {

    /**
     * Used as both the new password and its confirmation, so only the current password decides
     * whether an attempt succeeds.
     */
    private static final String NEW_PASSWORD = "Fresh34!x";

    @Test
    public void aWrongCurrentPasswordIsToldAndTheRightOneChangesIt() {
        Session.logIn(server);
        Context app = ApplicationProvider.getApplicationContext();
        // The id is captured before any change, so the final check shows that the app logs in
        // again as the same account.
        long userId = Injector.getUserId();

        try (ActivityScenario<RecoverPasswordActivity> scenario = ActivityScenario.launch(
                RecoverPasswordActivity.Companion.newInstance(app, null))) {
            Session.idle();
            AtomicReference<ChangePasswordViewModel> vm = new AtomicReference<>();
            // The view model is fetched on the main thread through onActivity and then used
            // directly by the test.
            scenario.onActivity(activity -> vm.set(activity.getViewModel()));

            vm.get().setOldPassword("Wrong12!x");
            vm.get().setNewPassword(NEW_PASSWORD);
            vm.get().setConfirmation(NEW_PASSWORD);
            // reset() submits the three fields set above.
            vm.get().reset();
            // The dialog appears only after the server answers, so the wait requires it both to
            // exist and to be showing.
            Session.waitFor("the error dialog", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing());
            Dialog refused = ShadowDialog.getLatestDialog();
            assertEquals(app.getString(R.string.gw_err_invalid_current_password),
                    ((TextView) refused.findViewById(R.id.description)).getText().toString());
            // The state value must be set once the refusal arrives, because getSuccess is called
            // on it here.
            assertFalse(vm.get().getSetNewPwdState().getValue().getSuccess());
            refused.dismiss();

            // Only the current password changes; the new password and the confirmation stay as set
            // for the first attempt.
            vm.get().setOldPassword(Session.PASSWORD);
            vm.get().reset();
            // Success in the state is what marks the change as accepted.
            Session.waitFor("the change", () -> vm.get().getSetNewPwdState().getValue().getSuccess());
            assertTrue(Injector.getAppComponent().provideCurrentUser().getIsLoggedIn());
            assertEquals(userId, Injector.getUserId());
        }
    }
}
