package org.solvoto.app.rx.domain.me.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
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
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * Following someone from a row of another person's following list, with no thread between the
 * two yet, offers the automated message sheet on that screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FollowingListAutomatedMessageTest extends WithServer {

    @Test
    public void followingARowOffersTheAutomatedMessage() {
        Session.logIn(server);
        ServerUser eve = ServerUser.signUp(server, "Eve Engineer");
        ServerUser bob = ServerUser.signUp(server, "Bob Builder");
        eve.call("POST", "follow_request", ServerUser.params().put("followed_id", bob.id));

        try (ActivityScenario<FollowingListActivity> scenario = ActivityScenario.launch(
                FollowingListActivity.newInstance(ApplicationProvider.getApplicationContext(), eve.id, new ArrayList<>()))) {
            AtomicBoolean shown = new AtomicBoolean();
            Session.waitFor("Bob's row in Eve's following list", () -> {
                scenario.onActivity(activity -> shown.set(Session.shows(activity.findViewById(R.id.following_list_rv), "Bob Builder")));
                return shown.get();
            });
            scenario.onActivity(activity -> {
                RecyclerView list = activity.findViewById(R.id.following_list_rv);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    if (Session.shows(row, "Bob Builder")) {
                        row.findViewById(R.id.follower_btn_follow_action).performClick();
                    }
                }
            });
            Session.waitFor("the automated message sheet", () -> {
                scenario.onActivity(activity -> shown.set(
                        activity.getSupportFragmentManager().findFragmentByTag("AutomatedMessageFragment") != null));
                return shown.get();
            });
        }
    }
}
