/*
 * Runs a full visit to a public group's chat against the test server. The group's host account is
 * driven through ServerUser API calls, while the logged-in user acts on ChannelMessengerActivity's
 * views inside onActivity. After each step the test polls the server through message and messages
 * until the change appears. send, longPress and Screen.choose are chained for editing and
 * deleting, and settingsShow opens and closes the settings screen while the chat stays open.
 */
package org.solvoto.app.rx.domain.messenger.chat.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelSettingActivity;

/**
 * A public group's chat: a visitor joins it (the join event the server then sends reaches the open
 * screen), opens its settings, and sends, edits, replies, votes and deletes; each shows on the screen
 * and is stored.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChannelMessengerActivityTest extends WithServer {

    @Test
    public void aVisitorJoinsThenSendsEditsRepliesVotesAndDeletes() throws InterruptedException {
        // The user's own id is later matched in the group's participant list.
        long me = Session.logIn(server).getId();
        ServerUser host = ServerUser.signUp(server, "Hana Host");
        // The group is created as public, so a user who is not a member can open it and join.
        long club = host.group("Robotics Club", "We build robots", "public");
        // This message is the first row to wait for, and later the target of the reply and the
        // vote.
        host.call("POST", "channel_message", ServerUser.params().put("channel_id", club)
                .set("channel_message", ServerUser.params().put("body", "Welcome all")));
        Application app = ApplicationProvider.getApplicationContext();

        try (ActivityScenario<ChannelMessengerActivity> chat =
                     ActivityScenario.launch(ChannelMessengerActivity.newInstance(app, club, "Inbox"))) {
            Screen.row(chat, R.id.rv_cma, "Welcome all");
            Session.waitFor("the join button", () -> visible(chat, R.id.btn_join));
            chat.onActivity(a -> a.findViewById(R.id.btn_join).performClick());
            // Matches the raw JSON text, e.g. "user_id":42, which relies on compact output with no
            // space after the colon.
            Session.waitFor("the membership on the server", () -> host.call("GET", "channel_participants",
                    ServerUser.params().put("channel_id", club)).toString().contains("\"user_id\":" + me));
            Session.waitFor("the message field", () -> visible(chat, R.id.et_cmai_message_field));
            // The settings are opened only after joining, because their check expects the Leave
            // row of a member.
            settingsShow(chat);

            send(chat, "Hello club");
            Screen.row(chat, R.id.rv_cma, "Hello club");
            // The message is checked both as a row on screen and as a stored body on the server.
            Session.waitFor("the message on the server", () -> messages(host, club, null).contains("Hello club"));

            longPress(chat, "Hello club");
            Screen.choose("Edit");
            // After Edit is chosen, the next send is expected to change the stored body, which the
            // poll below checks by looking for the new text.
            send(chat, "Hello everyone");
            Session.waitFor("the edit on the server", () -> messages(host, club, null).contains("Hello everyone"));

            // The welcome message's id is used to ask the server only for replies to it.
            long welcome = message(host, club, "Welcome all").get("id").asLong();
            chat.onActivity(a -> Screen.row(chat, R.id.rv_cma, "Welcome all").findViewById(R.id.fl_reply).performClick());
            Session.waitFor("the quoted message above the field", () -> {
                AtomicReference<Boolean> shown = new AtomicReference<>();
                chat.onActivity(a -> shown.set(Screen.texts(a.findViewById(R.id.fl_cmai_inputSendContainer).getRootView())
                        .contains("Welcome all | Cancel")));
                return shown.get();
            });
            send(chat, "Thanks Hana");
            // With reply_to_id set, messages returns only replies to the welcome message, so a
            // plain message with the same text would not satisfy this check.
            Session.waitFor("the reply on the server", () -> messages(host, club, welcome).contains("Thanks Hana"));

            chat.onActivity(a -> Screen.row(chat, R.id.rv_cma, "Welcome all").findViewById(R.id.img_up_vote).performClick());
            // path().asInt() gives 0 when score is absent, so the poll waits until the single up
            // vote has been counted as 1.
            Session.waitFor("the vote on the server", () -> message(host, club, "Welcome all").path("score").asInt() == 1);

            longPress(chat, "Hello everyone");
            Screen.choose("Delete");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // messages leaves out entries flagged deleted, so this check holds whether the server
            // removes the message or only flags it.
            Session.waitFor("the deletion on the server", () -> !messages(host, club, null).contains("Hello everyone"));
        }
    }

    /**
     * Opens the group's settings from the chat's bar while the screen's thread is still busy with their
     * start (the group's details and members are answered meanwhile), and waits for their rows: a
     * member's (Leave) and the joiner among the members.
     */
    private static void settingsShow(ActivityScenario<ChannelMessengerActivity> chat) throws InterruptedException {
        // Robolectric records the started settings screen instead of launching it, so its intent
        // is taken from the application's shadow and the activity is built by hand.
        chat.onActivity(a -> a.findViewById(R.id.btn_cmat_settings).performClick());
        Intent opened = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        ActivityController<ChannelSettingActivity> settings = Robolectric.buildActivity(ChannelSettingActivity.class, opened).create();
        // Only create has run before the two-second pause; start, resume and visible follow it.
        Thread.sleep(2000);
        settings.start().resume().visible();
        RecyclerView list = settings.get().findViewById(R.id.recyclerview);
        Session.waitFor("the settings' rows", () -> {
            // A RecyclerView here is not laid out on its own, so each poll measures it at its
            // width and at most 5000 px tall, then lays it out so rows that arrived since are
            // bound.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + list.getMeasuredHeight());
            return Screen.texts(list).contains("Leave group") && Screen.texts(list).contains("Members | Test User");
        });
        // The controller is taken back down in reverse lifecycle order before the chat continues.
        settings.pause().stop().destroy();
    }

    /**
     * Returns the first message whose body is exactly the given text, and throws AssertionError
     * instead of returning null when there is none.
     */
    private static JsonNode message(ServerUser who, long channel, String body) {
        for (JsonNode m : who.call("GET", "channel_messages", ServerUser.params().put("channel_id", channel))
                .path("data").path("channel_messages")) {
            if (body.equals(m.path("body").asText())) return m;
        }
        throw new AssertionError("no message " + body);
    }

    /**
     * Joins the bodies of messages not flagged deleted, each followed by '|', e.g. "Welcome
     * all|Hello club|". Callers use contains, so a text matches inside a longer body. params is
     * declared as JsonNode, so it is cast back to ObjectNode for call.
     */
    private static String messages(ServerUser who, long channel, Long replyTo) {
        StringBuilder out = new StringBuilder();
        JsonNode params = replyTo == null ? ServerUser.params().put("channel_id", channel)
                : ServerUser.params().put("channel_id", channel).put("reply_to_id", replyTo);
        for (JsonNode m : who.call("GET", "channel_messages", (com.fasterxml.jackson.databind.node.ObjectNode) params)
                .path("data").path("channel_messages")) {
            if (!m.path("deleted").asBoolean()) out.append(m.path("body").asText()).append('|');
        }
        return out.toString();
    }

    /**
     * isShown is true only when the view and all its ancestors are visible; the answer is carried
     * out of onActivity through an AtomicReference.
     */
    private static boolean visible(ActivityScenario<ChannelMessengerActivity> chat, int id) {
        AtomicReference<Boolean> shown = new AtomicReference<>();
        chat.onActivity(a -> shown.set(a.findViewById(id).isShown()));
        return shown.get();
    }

    private static void longPress(ActivityScenario<ChannelMessengerActivity> chat, String text) {
        View row = Screen.row(chat, R.id.rv_cma, text);
        // The assertion fails unless a long-click listener on the row's container consumed the
        // press; idle then lets the options appear before Screen.choose.
        chat.onActivity(a -> assertTrue(row.findViewById(R.id.fl_chat_item_container).performLongClick()));
        Session.idle();
    }

    /** Types and sends; the send button ignores a second tap within a second, as a double tap. */
    private static void send(ActivityScenario<ChannelMessengerActivity> chat, String text) {
        // 1100 ms clears the one-second window with 100 ms to spare, and the wait also runs before
        // the first send.
        long until = System.currentTimeMillis() + 1100;
        Session.waitFor("the send button's pause", () -> System.currentTimeMillis() > until);
        chat.onActivity(a -> ((EditText) a.findViewById(R.id.et_cmai_message_field)).setText(text));
        AtomicReference<View> button = new AtomicReference<>();
        Session.waitFor("the send button in place of the microphone", () -> {
            chat.onActivity(a -> button.set(a.findViewById(R.id.btn_cmai_send)));
            return button.get().getVisibility() == View.VISIBLE;
        });
        chat.onActivity(a -> button.get().performClick());
        // idle runs the send's queued work before the server is polled.
        Session.idle();
    }
}
