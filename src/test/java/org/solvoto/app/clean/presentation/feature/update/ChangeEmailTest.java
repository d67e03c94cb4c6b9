/*
 * Runs the e-mail change end to end against the test server. A fresh account is signed up and
 * logged in, the change screen's form is filled and saved, and the confirmation dialog's text is
 * checked. The link the server recorded for the account is then opened in the verification screen,
 * and the account is read back from the server with the app's stored token. Addresses made unique
 * with System.nanoTime keep the run from colliding with accounts already on the server. The
 * verification step depends on the save having made the server record a link.
 */
package org.solvoto.app.clean.presentation.feature.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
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
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.verification.VerificationActivity;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/**
 * Changing the e-mail address from the settings: saving it shows the dialog that tells where the
 * confirmation link went, and the mailed link makes it the account's address on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChangeEmailTest extends WithServer {

    @Test
    public void theMailedLinkConfirmsTheNewAddress() {
        Application app = ApplicationProvider.getApplicationContext();
        String old = "eve" + System.nanoTime() + "@example.com";
        long me = ServerUser.signUp(server, "Eve Mover", old).id;
        Session.logIn(server, old, Session.PASSWORD);
        String email = "new" + System.nanoTime() + "@example.com";
        try (ActivityScenario<FragmentActivity> screen = ActivityScenario.launch(
                UpdateUserIdActivity.newInstanceChangeEmail(app, Source.Settings.INSTANCE))) {
            Session.idle();
            AtomicReference<View> form = new AtomicReference<>();
            // The form is the navigation host's primary fragment. Its root view is kept so fields
            // can be found by id outside onActivity.
            screen.onActivity(a -> form.set(((NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                    .getChildFragmentManager().getPrimaryNavigationFragment().requireView()));
            // R.id.identifier may be a wrapper view, so edit() searches under it for the actual
            // EditText.
            edit(form.get().findViewById(R.id.identifier)).setText(email);
            // The save button is enabled only once the address is accepted, so the test waits for
            // it before clicking.
            Session.waitFor("a valid address", () -> form.get().findViewById(R.id.save_button).isEnabled());
            form.get().findViewById(R.id.save_button).performClick();
            Session.waitFor("the link's dialog", () -> ShadowDialog.getLatestDialog() instanceof VerifyEmailDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The subtitle must be the click_link_to_verify string formatted with the new address.
            assertEquals(app.getString(R.string.click_link_to_verify, email),
                    ((TextView) dialog.findViewById(R.id.subtitle)).getText().toString());
            dialog.dismiss();
        }
        // sentLink gives the value the server recorded for the link it mailed to this account. It
        // is appended to an e-mail link address to rebuild that link.
        Uri link = Uri.parse("https://link.solvoto.example/e/" + server.sentLink(me));
        // The screen gets the destination extra and the link as its data. It is done once it
        // starts another activity, which peekNextStartedActivity detects.
        try (ActivityScenario<VerificationActivity> confirm = ActivityScenario.launch(new Intent(app, VerificationActivity.class)
                .putExtra("destination", "verification_link").setData(link))) {
            Session.waitFor("the main screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        }
        // The user is read with the token the app stored, so the check sees the account as the app
        // now does, and its address must be the new one.
        assertEquals(email, ServerUser.withToken(server, SharedPreferencesTokenHelper.getAuthToken(app))
                .call("GET", "user", ServerUser.params()).path("email").asText());
    }

    /**
     * Searches depth-first for the first EditText at or under v, and returns null if there is
     * none. The loop condition also ends at once for a view that is not a ViewGroup.
     */
    private static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((android.view.ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }
}
