/*
 * Checks, against a test server, that emptying the automated message sheet's field turns its send
 * button off. Eve follows Bob on the server so Bob is listed when Eve's following list opens. The
 * test taps the follow button on Bob's row and polls until the sheet is up with text in its field
 * and send enabled. Only then does it clear the field, let the main looper run, and assert the
 * button is disabled.
 */
package org.solvoto.app.rx.domain.me.activities;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * The automated message sheet offered after following someone from a following list: once the user
 * clears its field, there is no message to send, and its send button is disabled.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FollowingListAutomatedMessageClearedTest extends WithServer {

    @Test
    public void clearingTheMessageDisablesSend() {
        Session.logIn(server);
        ServerUser eve = ServerUser.signUp(server, "Eve Engineer");
        ServerUser bob = ServerUser.signUp(server, "Bob Builder");
        // Eve must already follow Bob, or Bob's row would not appear on Eve's following list
        // opened below.
        eve.call("POST", "follow_request", ServerUser.params().put("followed_id", bob.id));

        try (ActivityScenario<FollowingListActivity> scenario = ActivityScenario.launch(
                FollowingListActivity.newInstance(ApplicationProvider.getApplicationContext(), eve.id, new ArrayList<>()))) {
            View row = Screen.row(scenario, R.id.following_list_rv, "Bob Builder");
            scenario.onActivity(activity -> row.findViewById(R.id.follower_btn_follow_action).performClick());
            // The dialog is kept in a holder so the lambdas can set it and the assertions after
            // the wait can reuse the same dialog.
            AtomicReference<Dialog> sheet = new AtomicReference<>();
            // Requiring non-empty text and an enabled button first means the final assertion can
            // only pass through the clearing, not because the sheet opened empty or disabled.
            Session.waitFor("the automated message sheet with its default text and send enabled", () -> {
                scenario.onActivity(activity -> {
                    DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AutomatedMessageFragment");
                    // The fragment may not be added yet, or its dialog not yet created; storing
                    // null keeps the poll going instead of failing.
                    sheet.set(fragment == null ? null : fragment.getDialog());
                });
                return sheet.get() != null && sheet.get().findViewById(R.id.auto_msg_et_msg) != null
                        && ((TextView) sheet.get().findViewById(R.id.auto_msg_et_msg)).length() > 0
                        && sheet.get().findViewById(R.id.auto_msg_btn_sounds_good).isEnabled();
            });
            scenario.onActivity(activity -> ((TextView) sheet.get().findViewById(R.id.auto_msg_et_msg)).setText(""));
            // Idling lets any text listeners run and update the button before its state is read.
            Session.idle();
            assertFalse(sheet.get().findViewById(R.id.auto_msg_btn_sounds_good).isEnabled());
        }
    }
}
