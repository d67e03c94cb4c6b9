package org.solvoto.app.rx.domain.me.activities;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;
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
 * The following list draws a row for each person the user follows, showing that person, not the
 * user who follows, then a row for each hashtag the user follows, and its header counts them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FollowingListActivityTest extends WithServer {

    @Test
    public void theFollowingListShowsTheFollowedPerson() {
        String email = "following" + System.nanoTime() + "@example.com";
        long me = Session.signUp(server, email, "Test User", Session.PASSWORD).getId();
        ServerUser eve = ServerUser.signUp(server, "Eve Engineer");
        ServerUser.logIn(server, email, Session.PASSWORD).call("POST", "follow_request", ServerUser.params().put("followed_id", eve.id));

        Intent following = FollowingListActivity.newInstance(ApplicationProvider.getApplicationContext(), me, Collections.singletonList("treeweek"));
        try (ActivityScenario<FollowingListActivity> scenario = ActivityScenario.launch(following)) {
            AtomicBoolean mine = new AtomicBoolean();
            Session.waitFor("Eve's row in the following list", () -> {
                AtomicBoolean shown = new AtomicBoolean();
                scenario.onActivity(activity -> {
                    shown.set(Session.shows(activity.findViewById(R.id.following_list_rv), "Eve Engineer"));
                    mine.set(Session.shows(activity.findViewById(R.id.following_list_rv), "Test User"));
                });
                return shown.get();
            });
            assertFalse(mine.get());
            // The header counts the followed people and hashtags the server's stats hold.
            String counted = "1 " + ApplicationProvider.getApplicationContext().getString(R.string.following);
            Session.waitFor("the header's count", () -> {
                AtomicBoolean shown = new AtomicBoolean();
                scenario.onActivity(activity -> shown.set(Session.shows(activity.findViewById(R.id.header_text), counted)));
                return shown.get();
            });
        }
        // Opened again, with the count already held, the hashtag's row follows the last page of people.
        try (ActivityScenario<FollowingListActivity> scenario = ActivityScenario.launch(following)) {
            Session.waitFor("the followed hashtag's row", () -> {
                AtomicBoolean shown = new AtomicBoolean();
                scenario.onActivity(activity -> shown.set(Session.shows(activity.findViewById(R.id.following_list_rv), "treeweek")));
                return shown.get();
            });
        }
    }
}
