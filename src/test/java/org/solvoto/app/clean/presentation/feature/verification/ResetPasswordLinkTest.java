/*
 * Follows a password-reset link through three screens in turn, each launched from the intent the
 * previous one started. The first is MainActivity, given the link in an ACTION_VIEW intent. The
 * next two are the captured VerificationActivity intent and then the captured
 * RecoverPasswordActivity intent. The account is made and the reset requested through the server
 * API before any screen opens, so the link already exists. After the reset, a login with the new
 * password checks one half of the outcome, and a replay of the first verification intent checks
 * the other.
 */
package org.solvoto.app.clean.presentation.feature.verification;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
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
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.clean.presentation.feature.recover_password.RecoverPasswordActivity;
import org.solvoto.app.clean.presentation.feature.recover_password.viewmodel.ChangePasswordViewModel;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Resetting a forgotten password from the mailed link: the main screen hands the link to the
 * verification screen, which logs in with the link's token and opens the reset screen; the new
 * password set there with the same token is the one the account logs in with; the used link is
 * then told as expired.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ResetPasswordLinkTest extends WithServer {

    private static final String NEW_PASSWORD = "Fresh34!x";

    @Test
    public void theLinkLogsInAndSetsTheNewPassword() {
        Application app = ApplicationProvider.getApplicationContext();
        ServerUser grace = ServerUser.signUp(server, "Grace Hopper");
        // The reset request is keyed by the account's address, so the address is read from the
        // server first.
        String email = grace.call("GET", "user", ServerUser.params()).get("email").asText();
        grace.call("PUT", "user_password", ServerUser.params().put("email", email));
        // sentLink gives the value the server recorded for the mailed link, and it is appended to
        // a reset link address.
        Uri link = Uri.parse("https://link.solvoto.example/r/" + server.sentLink(grace.id));

        Intent verification;
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(
                new Intent(Intent.ACTION_VIEW, link).setClass(app, MainActivity.class))) {
            // Session.started picks up the intent MainActivity started for VerificationActivity.
            // It is kept so the same link can be replayed at the end.
            verification = Session.started(app, VerificationActivity.class);
        }
        Intent reset;
        try (ActivityScenario<VerificationActivity> screen = ActivityScenario.launch(verification)) {
            reset = Session.started(app, RecoverPasswordActivity.class);
        }
        // The verification screen logged the app in as the link's account from the link alone,
        // before any password was entered.
        assertEquals(grace.id, Injector.getUserId());

        try (ActivityScenario<RecoverPasswordActivity> screen = ActivityScenario.launch(reset)) {
            Session.idle();
            AtomicReference<ChangePasswordViewModel> vm = new AtomicReference<>();
            screen.onActivity(activity -> vm.set(activity.getViewModel()));
            // Both fields get the same password so the confirmation matches, and then reset sends
            // it. Success is read from the state LiveData.
            vm.get().setNewPassword(NEW_PASSWORD);
            vm.get().setConfirmation(NEW_PASSWORD);
            vm.get().reset();
            Session.waitFor("the reset", () -> vm.get().getSetNewPwdState().getValue().getSuccess());
        }
        // A login with the new password must reach the same account id.
        assertEquals(grace.id, (long) Session.logIn(server, email, NEW_PASSWORD).getId());

        // Replaying the used verification intent must be refused with the link-expired message.
        try (ActivityScenario<VerificationActivity> again = ActivityScenario.launch(verification)) {
            Session.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals(app.getString(R.string.gw_err_link_expired),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.description)).getText().toString());
        }
    }
}
