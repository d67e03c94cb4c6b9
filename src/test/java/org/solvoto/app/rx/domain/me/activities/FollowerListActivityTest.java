package org.solvoto.app.rx.domain.me.activities;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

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
 * The followers list loads on its first opening: the person id the view model reads in onCreate is
 * there for the refresh of the first onResume, and the list draws a row for each follower.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FollowerListActivityTest extends WithServer {

    @Test
    public void theFollowersListShowsAFollowerOnFirstOpen() {
        long me = Session.logIn(server).getId();
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        ada.call("POST", "follow_request", ServerUser.params().put("followed_id", me));

        try (ActivityScenario<FollowerListActivity> scenario = ActivityScenario.launch(
                FollowerListActivity.newInstance(ApplicationProvider.getApplicationContext(), me))) {
            AtomicBoolean shown = new AtomicBoolean();
            Session.waitFor("Ada's row in the followers list", () -> {
                scenario.onActivity(activity ->
                        shown.set(Session.shows(activity.findViewById(R.id.follower_list_rv), "Ada Lovelace")));
                return shown.get();
            });
        }
    }
}
