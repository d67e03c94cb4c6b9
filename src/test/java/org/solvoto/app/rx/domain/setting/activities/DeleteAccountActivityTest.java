/*
 * Logs a user in against the test server, opens the delete-account screen, and switches on its
 * statements one by one. It checks the confirm button stays disabled until the third switch is on,
 * then confirms through a dialog and waits for the authentication screen to be started. The row
 * helper retries through Session.waitFor, because the list fills only after launch. After the
 * scenario closes, a raw POST to the server's /api endpoint, sent with the token saved before
 * deletion, must be answered with 401.
 */
package org.solvoto.app.rx.domain.setting.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.net.HttpURLConnection;
import java.net.URL;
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
import org.solvoto.app.clean_feature.authentication.presentation.AuthenticationActivity;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/**
 * Delete account, the settings row (DeleteAccountActivity): its confirm button is off until all
 * three statements are switched on; confirmed, the account is deleted on the server and the app
 * returns to the authentication screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DeleteAccountActivityTest extends WithServer {

    @Test
    public void theAccountIsDeletedOnceEveryStatementIsOn() throws Exception {
        Session.logIn(server);
        Application app = ApplicationProvider.getApplicationContext();
        // The token is read before deletion because it is needed afterwards to show that the
        // server no longer accepts it.
        String token = SharedPreferencesTokenHelper.getAuthToken(app);
        try (ActivityScenario<DeleteAccountActivity> scenario = ActivityScenario.launch(DeleteAccountActivity.newInstance(app))) {
            View row = row(scenario);
            View confirm = row.findViewById(R.id.delete_btn_confirm);
            // With zero of the three switches on, the button must be disabled.
            assertFalse(confirm.isEnabled());
            scenario.onActivity(activity -> {
                ((CompoundButton) row.findViewById(R.id.delete_sw_1)).setChecked(true);
                ((CompoundButton) row.findViewById(R.id.delete_sw_2)).setChecked(true);
            });
            // Two of three is still not enough, which separates "all three" from "any two".
            assertFalse(confirm.isEnabled());
            scenario.onActivity(activity -> ((CompoundButton) row.findViewById(R.id.delete_sw_3)).setChecked(true));
            assertTrue(confirm.isEnabled());

            scenario.onActivity(activity -> confirm.performClick());
            // Idling lets the confirmation dialog appear before ShadowDialog.getLatestDialog reads
            // it.
            Session.idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Clearing here means the next started activity read below comes from the
            // confirmation, not from the launch or login.
            shadowOf(app).clearNextStartedActivities();
            // The dialog's leftText view is the button this test treats as confirming the
            // deletion.
            scenario.onActivity(activity -> dialog.findViewById(R.id.leftText).performClick());
            AtomicReference<Intent> next = new AtomicReference<>();
            // The started-activity queue is read again on each check, since the deletion and the
            // move to the next screen finish asynchronously.
            Session.waitFor("the authentication screen", () -> {
                next.set(shadowOf(app).getNextStartedActivity());
                return next.get() != null;
            });
            assertEquals(AuthenticationActivity.class.getName(), next.get().getComponent().getClassName());
        }
        // This runs after the scenario is closed. The body asks for the "user" resource, and a 401
        // shows the stored token no longer authenticates.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.getOutputStream().write("{\"verb\":\"GET\",\"resource\":\"user\",\"params\":{}}".getBytes());
        assertEquals(401, c.getResponseCode());
    }

    /**
     * Scans the visible children of recycler_view and keeps the one that contains
     * delete_btn_confirm; if several match, the last one wins. It returns only once such a row has
     * been found.
     */
    private static View row(ActivityScenario<DeleteAccountActivity> scenario) {
        AtomicReference<View> row = new AtomicReference<>();
        Session.waitFor("the statements", () -> {
            scenario.onActivity(activity -> {
                RecyclerView list = activity.findViewById(R.id.recycler_view);
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (list.getChildAt(i).findViewById(R.id.delete_btn_confirm) != null) row.set(list.getChildAt(i));
                }
            });
            return row.get() != null;
        });
        return row.get();
    }
}
