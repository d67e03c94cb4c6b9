/*
 * Checks the sent invitations screen against the test server. Gil creates a private group and
 * invites Bob through the API, and the screen is launched with the group's details as AppChannels
 * gives them. Bob must appear in exactly one row, below the back bar. Tapping that row's "Cancel"
 * opens an alert whose positive button confirms the cancel. The server's invitations are then
 * polled until Bob's user_id is gone.
 */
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
        long group = gil.group("Drone Makers", "We build drones", "private");
        // The creator's API handle makes the invitation, so the screen has exactly one pending
        // invitation to show.
        gil.call("POST", "channel_invitation", ServerUser.params().put("channel_id", group).put("user_id", bob.id));
        // AppChannels.details turns the group id into the GWChannel that the screen's newInstance
        // takes.
        GWChannel channel = AppChannels.details(group);
        Application app = ApplicationProvider.getApplicationContext();

        try (ActivityScenario<ChannelSettingInviteActivity> screen =
                     ActivityScenario.launch(ChannelSettingInviteActivity.newInstance(app, channel))) {
            View row = Screen.row(screen, R.id.recycler_view, "Bob Joiner");
            screen.onActivity(a -> {
                RecyclerView list = a.findViewById(R.id.recycler_view);
                // The count splits the list's text with limit -1: one row yields two pieces, so
                // the count is 1. A page read twice would raise it to 2.
                assertEquals(1, Screen.texts(list).split("Bob Joiner", -1).length - 1);
                // The bar with the back button sits above the rows, not over or below them.
                assertTrue(Screen.above(a.findViewById(R.id.actionBarBackAction), row));
                // The tap goes to the text "Cancel" inside Bob's row, so it cancels that
                // invitation and no other.
                Screen.tapText(row, "Cancel");
            });
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Revocation reaches the server after the alert's positive button is clicked, so the
            // invitations are polled until Bob's user_id no longer appears.
            Session.waitFor("the invitation revoked", () -> !gil.call("GET", "channel_invitations",
                    ServerUser.params().put("channel_id", group)).toString().contains("\"user_id\":" + bob.id));
        }
    }
}
