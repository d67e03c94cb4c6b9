/*
 * Checks, against a test server, that tapping follow on a row of Eve's following list brings up
 * the automated message sheet on that screen. Eve follows Bob on the server first so Bob's row
 * exists. The test then polls the activity's fragment manager for the sheet's dialog. It passes
 * once the sheet's field holds text and its loading view is gone, which together mark the end of
 * the thread search.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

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
 * Following someone from a row of another person's following list, with no thread between the
 * two yet, offers the automated message sheet on that screen, its field holding the default text
 * once the thread search has ended.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FollowingListAutomatedMessageTest extends WithServer {

    @Test
    public void followingARowOffersTheAutomatedMessage() {
        Session.logIn(server);
        ServerUser eve = ServerUser.signUp(server, "Eve Engineer");
        ServerUser bob = ServerUser.signUp(server, "Bob Builder");
        // Without this follow Bob would not be on Eve's following list, and the row lookup below
        // would find nothing.
        eve.call("POST", "follow_request", ServerUser.params().put("followed_id", bob.id));

        try (ActivityScenario<FollowingListActivity> scenario = ActivityScenario.launch(
                FollowingListActivity.newInstance(ApplicationProvider.getApplicationContext(), eve.id, new ArrayList<>()))) {
            View row = Screen.row(scenario, R.id.following_list_rv, "Bob Builder");
            scenario.onActivity(activity -> row.findViewById(R.id.follower_btn_follow_action).performClick());
            // A holder flag carries the result out of the onActivity lambda to the poll's return
            // value.
            AtomicBoolean shown = new AtomicBoolean();
            Session.waitFor("the automated message sheet with its default text and no spinner", () -> {
                scenario.onActivity(activity -> {
                    DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AutomatedMessageFragment");
                    // Each null check lets the poll run before the fragment, its dialog or its
                    // inflated layout exists; a null root makes the flag false and the wait retry.
                    View root = sheet == null || sheet.getDialog() == null ? null : sheet.getDialog().findViewById(R.id.auto_msg_container);
                    // Text alone is not enough: the field may get its default before the search
                    // ends, so the loading view must also be GONE for the poll to succeed.
                    shown.set(root != null && ((TextView) sheet.getDialog().findViewById(R.id.auto_msg_et_msg)).length() > 0
                            && sheet.getDialog().findViewById(R.id.auto_msg_loading).getVisibility() == View.GONE);
                });
                return shown.get();
            });
        }
    }
}
