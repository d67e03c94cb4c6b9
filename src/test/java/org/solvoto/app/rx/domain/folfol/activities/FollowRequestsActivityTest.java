/*
 * Sets up, on the test server, a private account with two pending follow requests, then drives the
 * follow requests screen to accept one and remove the other. Each tap is confirmed by polling the
 * sender's follow status through the server API. At the end, the test reads the pending requests
 * and Carl's status back. The click helper finds rows by the name drawn in them, and it also
 * checks that each matching row sits below the back action.
 */
package org.solvoto.app.rx.domain.folfol.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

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
 * A private user's follow requests: accepting one makes its sender a follower, removing one
 * refuses it, and the server keeps neither pending.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FollowRequestsActivityTest extends WithServer {

    @Test
    public void aRequestIsAcceptedAndAnotherRefused() {
        // A time-based address keeps the account distinct between runs that share a server.
        String email = "private" + System.nanoTime() + "@example.com";
        long me = Session.signUp(server, email, "Test User", Session.PASSWORD).getId();
        // The account is made private through a separate login. This keeps the two requests
        // pending instead of turning them straight into follows.
        ServerUser.logIn(server, email, Session.PASSWORD).call("PUT", "user", ServerUser.params().put("privacy", "private"));
        ServerUser carl = ServerUser.signUp(server, "Carl Cook");
        ServerUser dana = ServerUser.signUp(server, "Dana Dancer");
        carl.call("POST", "follow_request", ServerUser.params().put("followed_id", me));
        dana.call("POST", "follow_request", ServerUser.params().put("followed_id", me));

        try (ActivityScenario<FollowRequestsActivity> screen = ActivityScenario.launch(
                new Intent(ApplicationProvider.getApplicationContext(), FollowRequestsActivity.class))) {
            click(screen, "Carl Cook", R.id.people_btn_cta);
            Session.waitFor("Carl accepted", () -> "following".equals(status(carl, me)));
            click(screen, "Dana Dancer", R.id.people_tv_remove);
            Session.waitFor("Dana refused", () -> "not following".equals(status(dana, me)));
        }
        // The pending count is read through Carl's login with the followed id. Zero means neither
        // request is still waiting.
        assertEquals(0, carl.call("GET", "follow_request", ServerUser.params().put("followed_id", me)).path("total").asInt());
        assertEquals("following", status(carl, me));
    }

    /** Clicks the view of the drawn row that shows the name. */
    private static void click(ActivityScenario<FollowRequestsActivity> screen, String name, int id) {
        // The whole lookup is handed to waitFor, because the row may not be drawn yet when the
        // screen first opens.
        Session.waitFor(name + "'s row", () -> {
            // A one-element array lets the lambda given to onActivity hand the found view back
            // out.
            View[] target = new View[1];
            screen.onActivity(a -> {
                RecyclerView rows = a.findViewById(R.id.recyclerView);
                for (int i = 0; i < rows.getChildCount(); i++) {
                    TextView shown = rows.getChildAt(i).findViewById(R.id.people_tv_name);
                    if (shown != null && name.contentEquals(shown.getText())) {
                        // The name shows below the screen's back action, not under it.
                        assertTrue(Screen.above(a.findViewById(R.id.actionBarBackAction), shown));
                        target[0] = rows.getChildAt(i).findViewById(id);
                    }
                }
                // The click runs inside onActivity, on the activity's thread. The non-null target
                // then tells waitFor the row was found.
                if (target[0] != null) target[0].performClick();
            });
            return target[0] != null;
        });
    }

    /**
     * Asks the server for one user's follow status towards another. user_ids is a one-element
     * array, and the first entry's status is read. Missing paths make asText return an empty
     * string, which matches neither status.
     */
    private static String status(ServerUser of, long towards) {
        return of.call("GET", "follow_status", ServerUser.params().set("user_ids", ServerUser.params().arrayNode().add(towards)))
                .path("entries").path(0).path("status").asText();
    }
}
