/*
 * Checks what the thread screen's view model emits when opened on someone who already wrote to the
 * user. The other account starts a thread, and the activity is opened on that account's slug. The
 * view model is read from the private viewModel field, and four of its outputs are observed with
 * TestObserver. The test waits for the thread details and the request prompt, checks that the
 * thread id matches and that the prompt is on, and waits for the existing message to appear. It
 * then checks that no new thread was started.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pair;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.rx.domain.messenger.chat.activities.ThreadMessengerActivity;

/**
 * The thread screen opened on someone who has already written to the user: the search for a thread
 * with them finds it, so the screen opens that thread (not a new one) with its messages, and since
 * the user hasn't answered yet it asks whether to accept the request.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ThreadMessengerViewModelTest extends WithServer {

    @Test
    public void anExistingThreadIsOpenedAsARequest() {
        long me = Session.logIn(server).getId();
        ServerUser other = ServerUser.signUp(server, "Sam Writer");
        // Because the other account starts the thread, it stays a request until the user answers.
        long threadId = other.thread(me, "Hey there");

        try (ActivityScenario<ThreadMessengerActivity> screen = ActivityScenario.launch(
                ThreadMessengerActivity.newInstanceFromDeeplink(ApplicationProvider.getApplicationContext(), other.slug))) {
            AtomicReference<ThreadMessengerViewModel> vm = new AtomicReference<>();
            screen.onActivity(a -> vm.set(ReflectionHelpers.getField(a, "viewModel")));
            TestObserver<GWThreadData> thread = vm.get().outputs.threadDetails().test();
            TestObserver<Pair<Boolean, GWThreadData>> prompt = vm.get().outputs.toggleMessageRequestPrompt().test();
            TestObserver<List<Object>> messages = vm.get().outputs.messages().test();
            TestObserver<?> newThread = vm.get().outputs.participantListForNewThread().test();

            // Both outputs are awaited together because their checks below read the first value of
            // each.
            Session.waitFor("the thread", () -> thread.valueCount() > 0 && prompt.valueCount() > 0);
            // get_id() is boxed, so longValue() compares it as a number with the id returned at
            // creation.
            assertEquals(threadId, thread.values().get(0).getThreads().get(0).get_id().longValue());
            // first is the Pair's flag for showing the accept prompt.
            assertTrue(prompt.values().get(0).first);
            Session.waitFor("its message", () -> messages.valueCount() > 0 && shows(messages.values().get(messages.valueCount() - 1), "Hey there"));
            // No value on participantListForNewThread means the screen did not take the path for a
            // user with no thread.
            newThread.assertNoValues();
        }
    }

    /**
     * Returns true when any GwThreadItem in the list has exactly the given body; other item kinds,
     * such as date labels, are skipped.
     */
    private static boolean shows(List<Object> items, String body) {
        for (Object item : items) {
            if (item instanceof GwThreadItem && body.equals(((GwThreadItem) item).getMessage().getBody())) return true;
        }
        return false;
    }
}
