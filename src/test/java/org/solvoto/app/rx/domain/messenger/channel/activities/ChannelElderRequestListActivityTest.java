package org.solvoto.app.rx.domain.messenger.channel.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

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
        String email = "gil" + System.nanoTime() + "@example.com";
        ServerUser gil = ServerUser.signUp(server, "Gil Group", email);
        ServerUser bob = ServerUser.signUp(server, "Bob Joiner");
        long group = gil.call("POST", "channel", ServerUser.params().set("channel", ServerUser.params()
                .put("name", "Drone Makers").put("description", "We build drones").put("access", "public")))
                .path("data").path("channels").get(0).get("id").asLong();
        bob.call("POST", "channel_participant", ServerUser.params().put("channel_id", group));
        bob.call("POST", "channel_moderator_request", ServerUser.params().put("channel_id", group));
        Session.logIn(server, email, Session.PASSWORD);
        Application app = ApplicationProvider.getApplicationContext();

        Intent requests = new Intent(app, ChannelElderRequestListActivity.class).putExtra("channel", AppChannels.details(group));
        try (ActivityScenario<ChannelElderRequestListActivity> screen = ActivityScenario.launch(requests)) {
            AtomicReference<View> row = new AtomicReference<>();
            Session.waitFor("Bob's request", () -> {
                screen.onActivity(a -> row.set(Screen.row(a.findViewById(R.id.rv_elder_requests), "Bob Joiner")));
                return row.get() != null;
            });
            screen.onActivity(a -> {
                assertTrue(Screen.above(a.findViewById(R.id.actionBarBackAction), row.get()));
                row.get().findViewById(R.id.img_elder_status).performClick();
            });
            Session.waitFor("Bob a moderator on the server", () -> gil.call("GET", "channel", ServerUser.params()
                    .put("channel_id", group)).path("data").path("channels").get(0).path("moderators").toString().contains(String.valueOf(bob.id)));
        }
    }
}
