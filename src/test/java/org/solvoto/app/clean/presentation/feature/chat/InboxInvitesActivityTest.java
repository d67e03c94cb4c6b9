/*
 * Signs up a group host and a second user, gives the logged-in user one invitation to a private
 * group and one chat thread, and opens the invites screen. It checks that each entry is drawn and
 * the group name appears exactly once. It then accepts the invitation, waits until the server's
 * participant list holds the user, and checks that the group screen was started. Accepting the
 * chat row is checked through the next started activity. The helper opened takes each started
 * intent off the queue, so a later check does not see an earlier tap's screen.
 */
package org.solvoto.app.clean.presentation.feature.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.domain.messenger.chat.activities.ChannelMessengerActivity;
import org.solvoto.app.rx.domain.messenger.chat.activities.ThreadMessengerActivity;

/**
 * The invites inbox: a group invitation (naming who sent it) and a chat request are drawn once each; accepting the
 * invitation makes the user a member and opens the group, accepting the request opens the chat.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InboxInvitesActivityTest extends WithServer {

    @Test
    public void anInvitationAndARequestAreShownAndAccepted() {
        long me = Session.logIn(server).getId();
        ServerUser host = ServerUser.signUp(server, "Hana Host");
        ServerUser bob = ServerUser.signUp(server, "Bob Joiner");
        long chess = host.group("Chess Circle", "Chess players", "private");
        host.call("POST", "channel_invitation", ServerUser.params().put("channel_id", chess).put("user_id", me));
        bob.thread(me, "Hi, chat?");
        Application app = ApplicationProvider.getApplicationContext();

        try (ActivityScenario<InboxInvitesActivity> screen = ActivityScenario.launch(InboxInvitesActivity.Companion.getInstance(app))) {
            View invitation = Screen.row(screen, R.id.recycler_view, "Chess Circle");
            assertTrue(Screen.texts(invitation).contains("Hana Host"));
            Screen.row(screen, R.id.recycler_view, "Bob Joiner");
            // Splitting the recycler's text on the group name with limit -1 keeps trailing empty
            // pieces, so the piece count minus one is the number of occurrences. Text holding the
            // name once gives two pieces and one occurrence; a duplicated row would give three
            // pieces and fail.
            screen.onActivity(a -> assertEquals(1, Screen.texts(a.findViewById(R.id.recycler_view)).split("Chess Circle", -1).length - 1));

            screen.onActivity(a -> invitation.findViewById(R.id.button_accept).performClick());
            // The membership is read back through the host and matched as a JSON fragment, so the
            // check relies on the user id appearing unquoted right after the user_id key.
            Session.waitFor("the membership on the server", () -> host.call("GET", "channel_participants",
                    ServerUser.params().put("channel_id", chess)).toString().contains("\"user_id\":" + me));
            assertEquals(ChannelMessengerActivity.class.getName(), opened().getComponent().getClassName());

            View chat = Screen.row(screen, R.id.recycler_view, "Bob Joiner");
            screen.onActivity(a -> chat.findViewById(R.id.button_accept).performClick());
            Session.waitFor("the chat screen", () -> {
                // Peeking leaves the intent queued between polls. The group screen's intent was
                // already taken by opened, so the next one here must be the chat's.
                Intent next = shadowOf(app).peekNextStartedActivity();
                return next != null && ThreadMessengerActivity.class.getName().equals(next.getComponent().getClassName());
            });
        }
    }

    /**
     * Polls the application's started-activity queue until it yields an intent, then returns that
     * intent. getNextStartedActivity removes the intent from the queue, so a later call sees the
     * following one.
     */
    private static Intent opened() {
        // The reference carries the intent out of the lambda, because locals captured by a lambda
        // must be effectively final.
        AtomicReference<Intent> next = new AtomicReference<>();
        Session.waitFor("a screen opened", () -> {
            next.set(shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }
}
