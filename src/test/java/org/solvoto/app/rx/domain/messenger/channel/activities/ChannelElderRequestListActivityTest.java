/*
 * Drives the elder request screen against the test server. Two users set up a public group through
 * API calls: Bob joins it and then asks to be a moderator. The app's session logs in as the
 * creator, and the screen is launched for that group. The row showing Bob must sit below the back
 * bar, and its status mark is clicked. The test then polls the server's channel record until Bob's
 * id is among its moderators.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.AppChannels;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * A group's elder requests (as its settings open them): a member's request is a row below the bar,
 * and its elder mark makes the member a moderator on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChannelElderRequestListActivityTest extends WithServer {

    @Test
    public void theCreatorPromotesAMemberWhoAsked() {
        // The nanosecond suffix keeps the creator's email distinct across runs against the same
        // server, and the app later logs in with this same address.
        String email = "gil" + System.nanoTime() + "@example.com";
        ServerUser gil = ServerUser.signUp(server, "Gil Group", email);
        ServerUser bob = ServerUser.signUp(server, "Bob Joiner");
        long group = gil.group("Drone Makers", "We build drones", "public");
        bob.call("POST", "channel_participant", ServerUser.params().put("channel_id", group));
        // Bob asks only after joining as a participant, so his moderator request is made as a
        // member of the group.
        bob.call("POST", "channel_moderator_request", ServerUser.params().put("channel_id", group));
        // The app's own session is Gil's, so the request screen opens for the group's creator.
        Session.logIn(server, email, Session.PASSWORD);
        Application app = ApplicationProvider.getApplicationContext();

        Intent requests = new Intent(app, ChannelElderRequestListActivity.class).putExtra("channel", AppChannels.details(group));
        try (ActivityScenario<ChannelElderRequestListActivity> screen = ActivityScenario.launch(requests)) {
            View row = Screen.row(screen, R.id.rv_elder_requests, "Bob Joiner");
            screen.onActivity(a -> {
                assertTrue(Screen.above(a.findViewById(R.id.actionBarBackAction), row));
                row.findViewById(R.id.img_elder_status).performClick();
            });
            // The click's effect reaches the server later, so this is polled: it reads the group's
            // moderators and looks for Bob's id in their JSON text.
            Session.waitFor("Bob a moderator on the server", () -> gil.call("GET", "channel", ServerUser.params()
                    .put("channel_id", group)).path("data").path("channels").get(0).path("moderators").toString().contains(String.valueOf(bob.id)));
        }
    }
}
