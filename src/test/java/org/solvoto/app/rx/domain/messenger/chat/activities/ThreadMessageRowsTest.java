/*
 * Checks a private thread's rows and the actions on the user's own messages. The user signs up and
 * also gets a ServerUser session with the same email, so the server can be read as the user.
 * Another account opens a thread by sending a message. The screen is then opened on that account's
 * slug, and send, longPress and Screen.choose drive the send, edit, delete and mute steps. bodies
 * reads the thread's messages as the other account to confirm each change on the server.
 */
package org.solvoto.app.rx.domain.messenger.chat.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * A private chat's rows: the other person's messages and one's own are drawn with their texts; a
 * long press on one's own message edits it or deletes it on the server, and the shield's mute is
 * stored there too.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ThreadMessageRowsTest extends WithServer {

    @Test
    public void rowsShowTheMessagesAndOwnOnesAreEditedAndDeleted() {
        // A new email each run, built from nanoTime, keeps the sign-up from clashing with an
        // existing account.
        String email = "tom" + System.nanoTime() + "@example.com";
        long me = Session.signUp(server, email, "Tom Talker", Session.PASSWORD).getId();
        // This second session for the same account is used only to read the thread's mute flag as
        // the user.
        ServerUser tom = ServerUser.logIn(server, email, Session.PASSWORD);
        ServerUser bea = ServerUser.signUp(server, "Bea Other");
        long threadId = bea.thread(me, "Hi from Bea");
        Application app = ApplicationProvider.getApplicationContext();

        try (ActivityScenario<ThreadMessengerActivity> chat =
                     ActivityScenario.launch(ThreadMessengerActivity.newInstanceFromDeeplink(app, bea.slug))) {
            shows(chat, "Hi from Bea");
            send(chat, "Hello Bea");
            shows(chat, "Hello Bea");
            // The trailing '|' makes this match a whole body, so "Hello Bea|" does not match a
            // longer body that only begins with that text.
            Session.waitFor("the message on the server", () -> bodies(bea, threadId).contains("Hello Bea|"));

            longPress(chat, "Hello Bea");
            Screen.choose("Edit");
            send(chat, "Hello again");
            Session.waitFor("the edit on the server", () -> bodies(bea, threadId).contains("Hello again"));

            longPress(chat, "Hello again");
            Screen.choose("Delete");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // bodies keeps deleted entries, so this check passes only if the server stops
            // returning the message or changes its body.
            Session.waitFor("the deletion on the server", () -> !bodies(bea, threadId).contains("Hello again"));

            chat.onActivity(a -> a.findViewById(R.id.btn_tmat_shield).performClick());
            // The option is chosen by its string resource, so the label follows the app's current
            // wording.
            Screen.choose(app.getString(R.string.messenger_mute));
            Session.waitFor("the mute on the server", () -> tom.call("GET", "thread", ServerUser.params().put("thread_id", threadId))
                    .path("data").path("threads").get(0).path("muted").asBoolean());
        }
    }

    /**
     * Joins every returned body with '|' after each, e.g. "Hi from Bea|Hello Bea|". Unlike the
     * channel test's helper, deleted entries are not skipped.
     */
    private static String bodies(ServerUser who, long threadId) {
        StringBuilder out = new StringBuilder();
        for (JsonNode m : who.call("GET", "thread_messages", ServerUser.params().put("thread_id", threadId)).path("data").path("thread_messages")) {
            out.append(m.path("body").asText()).append("|");
        }
        return out.toString();
    }

    private static void shows(ActivityScenario<ThreadMessengerActivity> chat, String text) {
        Screen.row(chat, R.id.rv_tma, text);
    }

    private static void longPress(ActivityScenario<ThreadMessengerActivity> chat, String text) {
        shows(chat, text);
        chat.onActivity(a -> {
            RecyclerView rows = a.findViewById(R.id.rv_tma);
            // The row is looked up again on the main thread, and the assertion fails unless a
            // long-click listener on its message view consumed the press.
            assertTrue(Screen.row(rows, text).findViewById(R.id.ll_chat_item_message).performLongClick());
        });
        Session.idle();
    }

    /** Types and sends; the send button ignores a second tap within a second, as a double tap. */
    private static void send(ActivityScenario<ThreadMessengerActivity> chat, String text) {
        // 1100 ms clears the one-second window with 100 ms to spare.
        long until = System.currentTimeMillis() + 1100;
        Session.waitFor("the send button's pause", () -> System.currentTimeMillis() > until);
        chat.onActivity(a -> ((EditText) a.findViewById(R.id.et_cmai_message_field)).setText(text));
        AtomicReference<View> button = new AtomicReference<>();
        Session.waitFor("the send button in place of the microphone", () -> {
            chat.onActivity(a -> button.set(a.findViewById(R.id.btn_cmai_send)));
            return button.get().getVisibility() == View.VISIBLE;
        });
        chat.onActivity(a -> button.get().performClick());
        Session.idle();
    }
}
