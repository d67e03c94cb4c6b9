package org.solvoto.app.rx.domain.messenger.channel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.AppChannels;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.model.entity.channels.GWChannel;

/**
 * A group's sent invitations: each invited person is one row, read page by page, and "Cancel"
 * revokes the invitation on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChannelSettingInviteActivityTest extends WithServer {

    @Test
    public void oneRowPerInvitationAndCancelRevokesIt() {
        String email = "gil" + System.nanoTime() + "@example.com";
        Session.signUp(server, email, "Gil Group", Session.PASSWORD);
        ServerUser gil = ServerUser.logIn(server, email, Session.PASSWORD);
        ServerUser bob = ServerUser.signUp(server, "Bob Joiner");
        long group = gil.call("POST", "channel", ServerUser.params().set("channel", ServerUser.params()
                .put("name", "Drone Makers").put("description", "We build drones").put("access", "private")))
                .path("data").path("channels").get(0).get("id").asLong();
        gil.call("POST", "channel_invitation", ServerUser.params().put("channel_id", group).put("user_id", bob.id));
        GWChannel channel = AppChannels.details(group);
        Application app = ApplicationProvider.getApplicationContext();

        try (ActivityScenario<ChannelSettingInviteActivity> screen =
                     ActivityScenario.launch(ChannelSettingInviteActivity.newInstance(app, channel))) {
            AtomicReference<View> row = new AtomicReference<>();
            Session.waitFor("Bob's row", () -> {
                screen.onActivity(a -> row.set(Screen.row(a.findViewById(R.id.recycler_view), "Bob Joiner")));
                return row.get() != null;
            });
            screen.onActivity(a -> {
                RecyclerView list = a.findViewById(R.id.recycler_view);
                assertEquals(1, Screen.texts(list).split("Bob Joiner", -1).length - 1);
                // The bar with the back button sits above the rows, not over or below them.
                assertTrue(Screen.above(a.findViewById(R.id.actionBarBackAction), row.get()));
                Screen.tapText(row.get(), "Cancel");
            });
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Session.waitFor("the invitation revoked", () -> !gil.call("GET", "channel_invitations",
                    ServerUser.params().put("channel_id", group)).toString().contains("\"user_id\":" + bob.id));
        }
    }
}
