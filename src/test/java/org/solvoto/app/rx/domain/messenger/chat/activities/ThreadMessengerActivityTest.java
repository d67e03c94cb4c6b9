/*
 * Checks that the thread screen, opened on a user the logged-in user has no thread with, creates
 * the thread with the first message. The ThreadMessengerViewModel is read from the activity's
 * private viewModel field so its outputs can be observed with TestObserver. The test waits for
 * participantListForNewThread to emit, which marks the new-thread case, then sends a message. It
 * then reads the other account's requests to find the thread and its first message. Finally the
 * other account posts a reply, and the test waits for it on the messages output.
 */
package org.solvoto.app.rx.domain.messenger.chat.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;

import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.domain.messenger.chat.viewmodels.ThreadMessengerViewModel;

/**
 * The thread screen: opened on another user (as a profile's "message" does), the first message
 * creates the thread on the server; a message the other user then sends arrives on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ThreadMessengerActivityTest extends WithServer {

    @Test
    public void aThreadIsCreatedBySendingAndTheOtherSidesReplyArrives() {
        Person me = Session.logIn(server);
        ServerUser other = ServerUser.signUp(server, "Bea Other");
        Application app = ApplicationProvider.getApplicationContext();

        try (ActivityScenario<ThreadMessengerActivity> screen =
                     ActivityScenario.launch(ThreadMessengerActivity.newInstanceFromDeeplink(app, other.slug))) {
            ThreadMessengerViewModel vm = viewModel(screen);
            // Subscribing after launch only sees values emitted from now on, so the poll below
            // waits for at least one.
            TestObserver<?> newThread = vm.outputs.participantListForNewThread().test();
            Session.waitFor("no thread with " + other.name, () -> newThread.valueCount() > 0);

            // Unlike the other tests' send, this one types and taps in a single step, with no
            // pause or wait for the button.
            send(screen, "Hello Bea");
            AtomicReference<JsonNode> thread = new AtomicReference<>();
            Session.waitFor("the thread on the server", () -> {
                // The other account sees the new thread under the requests filter, and its first
                // entry is taken as the one just created.
                JsonNode threads = other.call("GET", "threads", ServerUser.params().put("filter", "requests")).path("data").path("threads");
                thread.set(threads.size() > 0 ? threads.get(0) : null);
                return thread.get() != null;
            });
            long threadId = thread.get().get("id").asLong();
            JsonNode messages = other.call("GET", "thread_messages", ServerUser.params().put("thread_id", threadId)).path("data").path("thread_messages");
            assertEquals("Hello Bea", messages.get(0).get("body").asText());
            // author_id must be the logged-in user's id, so the message was sent as that user and
            // not as the other account.
            assertEquals(me.getId().longValue(), messages.get(0).get("author_id").asLong());

            other.call("POST", "thread_message", ServerUser.params().put("thread_id", threadId)
                    .set("thread_message", ServerUser.params().put("body", "Hi there")));
            // The observer is subscribed after the reply was posted, so shows checks whichever
            // latest list arrives.
            TestObserver<List<Object>> shown = vm.outputs.messages().test();
            Session.waitFor("the reply on the screen", () -> shows(shown, "Hi there"));
        }
    }

    /**
     * Only the newest emitted list is searched, so a body that appeared and then dropped out does
     * not count; no emission gives false.
     */
    private static boolean shows(TestObserver<List<Object>> shown, String body) {
        if (shown.valueCount() == 0) return false;
        for (Object item : shown.values().get(shown.valueCount() - 1)) {
            if (item instanceof GwThreadItem && body.equals(((GwThreadItem) item).getMessage().getBody())) return true;
        }
        return false;
    }

    private static void send(ActivityScenario<ThreadMessengerActivity> screen, String text) {
        screen.onActivity(a -> {
            ((EditText) a.findViewById(R.id.et_cmai_message_field)).setText(text);
            a.findViewById(R.id.btn_cmai_send).performClick();
        });
    }

    private static ThreadMessengerViewModel viewModel(ActivityScenario<ThreadMessengerActivity> screen) {
        AtomicReference<ThreadMessengerViewModel> vm = new AtomicReference<>();
        // ReflectionHelpers reads the private field, so renaming viewModel in the activity breaks
        // this lookup.
        screen.onActivity(a -> vm.set(ReflectionHelpers.getField(a, "viewModel")));
        return vm.get();
    }
}
