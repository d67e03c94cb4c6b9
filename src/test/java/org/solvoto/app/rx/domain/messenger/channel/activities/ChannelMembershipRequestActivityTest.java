/*
 * Checks the private group join request flow end to end against the test server. Two users ask to
 * join a group Gil created, and the notification centre lists both of them. Clicking Cat's
 * notification must start the membership request screen, and the intent it started is captured and
 * launched again on its own. That screen must list Cat exactly once. Accepting Cat is checked by
 * polling the server's participants for Cat's user id.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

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
import org.solvoto.app.rx.domain.notificationCenter.activity.NotificationCenterActivity;

/**
 * A private group's join requests: the moderator is notified of each, the notification opens the
 * requests, each person asking is one row, and "Accept" makes them a member on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChannelMembershipRequestActivityTest extends WithServer {

    @Test
    public void theNotificationOpensOneRowPerRequestAndAcceptMakesAMember() {
        String email = "gil" + System.nanoTime() + "@example.com";
        Session.signUp(server, email, "Gil Group", Session.PASSWORD);
        // ServerUser.logIn gives an API handle for Gil's own server calls, alongside the app-side
        // signup just above.
        ServerUser gil = ServerUser.logIn(server, email, Session.PASSWORD);
        ServerUser cat = ServerUser.signUp(server, "Cat Requester");
        ServerUser bob = ServerUser.signUp(server, "Bob Joiner");
        // The group is private, so the others ask with join requests instead of joining as
        // participants directly.
        long group = gil.group("Drone Makers", "We build drones", "private");
        cat.call("POST", "channel_join_request", ServerUser.params().put("channel_id", group));
        bob.call("POST", "channel_join_request", ServerUser.params().put("channel_id", group));
        Application app = ApplicationProvider.getApplicationContext();

        Intent requests;
        try (ActivityScenario<NotificationCenterActivity> centre = ActivityScenario.launch(NotificationCenterActivity.class)) {
            // Bob's row is looked up only to make sure both requests are shown; the view itself is
            // not kept.
            Screen.row(centre, R.id.recyclerview, "Bob Joiner");
            View catAsks = Screen.row(centre, R.id.recyclerview, "Cat Requester");
            centre.onActivity(a -> catAsks.performClick());
            // Session.started hands back the intent the click started for the request screen, and
            // the notification centre closes before that intent is launched by itself.
            requests = Session.started(app, ChannelMembershipRequestActivity.class);
        }
        try (ActivityScenario<ChannelMembershipRequestActivity> screen = ActivityScenario.launch(requests)) {
            Screen.row(screen, R.id.recycler_view, "Bob Joiner");
            View row = Screen.row(screen, R.id.recycler_view, "Cat Requester");
            screen.onActivity(a -> {
                RecyclerView list = a.findViewById(R.id.recycler_view);
                // Splitting the list's text on the name with limit -1 keeps the trailing empty
                // piece, so pieces minus one counts occurrences. One row gives two pieces and a
                // count of 1; a duplicated row would give 2.
                assertEquals(1, Screen.texts(list).split("Cat Requester", -1).length - 1);
                row.findViewById(R.id.buttonAccept).performClick();
            });
            // Acceptance is stored after the click returns, so the participants list is polled
            // until it holds Cat's id as a "user_id" JSON field.
            Session.waitFor("the new member", () -> gil.call("GET", "channel_participants",
                    ServerUser.params().put("channel_id", group)).toString().contains("\"user_id\":" + cat.id));
        }
    }
}
