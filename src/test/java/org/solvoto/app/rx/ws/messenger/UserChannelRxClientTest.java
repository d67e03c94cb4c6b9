/*
 * Exercises direct threads against the test server through the connected graph's
 * UserChannelRxClient. The app user creates a thread whose spec carries the other participant and
 * a first message. The other user reads that message from the server. A second message sent into
 * the thread is checked for body and author. Finally the other user posts over HTTP, and the test
 * waits for the message to reach the app store's newThreadMessage stream, which shows the socket
 * push arrives.
 */
package org.solvoto.app.rx.ws.messenger;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import io.reactivex.observers.TestObserver;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.socket.GWCreateNewThread;
import org.solvoto.app.model.entity.messenger.socket.GWParticipant;
import org.solvoto.app.model.entity.messenger.socket.GwThreadMessage;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Direct threads over the socket, through the messenger client of the app's connected graph (the one
 * the thread screen sends with): the first message creates the thread with its participant, a later
 * message is stored in it, and the other participant's message reaches the app's store.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UserChannelRxClientTest extends WithServer {

    @Test
    public void aThreadIsCreatedWithItsFirstMessageAndTheRepliesGoBothWays() {
        Person me = Session.logIn(server);
        ServerUser other = ServerUser.signUp(server, "Bea Other");
        UserChannelRxClient client = Injector.getConnectedComponent().provideUserChannelRxClient();

        GWCreateNewThread spec = new GWCreateNewThread();
        // The spec names only the other user; the creator is passed separately as the second
        // argument of createNewThread.
        spec.setParticipants(Collections.singletonList(new GWParticipant(other.id)));
        spec.setMessages(Collections.singletonList(new GwThreadMessage("Hello Bea")));
        // The thread id comes from the first thread in the response's data.
        GWThread created = await(client.createNewThread(spec, me.getId()).test()).getData().getThreads().get(0);
        long threadId = created.get_id();
        assertEquals("Hello Bea", messagesSeenBy(other, threadId).get(0).get("body").asText());

        await(client.sendThreadMessage("Are you there?", null, me.getId(), threadId, Collections.emptyList()).test());
        // messagesSeenBy lists newest first, so index 0 is the message just sent.
        JsonNode stored = messagesSeenBy(other, threadId).get(0);
        assertEquals("Are you there?", stored.get("body").asText());
        assertEquals(me.getId().longValue(), stored.get("author_id").asLong());

        // The subscription is made before the other user posts, so the pushed message cannot be
        // emitted before anyone listens.
        TestObserver<GWMessage> arriving = Injector.getAppComponent().provideStore().outputs().threadsState()
                .newThreadMessage().test();
        other.call("POST", "thread_message", ServerUser.params().put("thread_id", threadId)
                .set("thread_message", ServerUser.params().put("body", "Hi there")));
        // Polls until the store has emitted at least one message. The thread id check below rules
        // out a message from another thread.
        Session.waitFor("the reply in the app's store", () -> arriving.valueCount() > 0);
        assertEquals("Hi there", arriving.values().get(0).getBody());
        assertEquals(threadId, arriving.values().get(0).getThreadId());
    }

    /** The thread's messages, newest first, as the other participant reads them from the server. */
    private static JsonNode messagesSeenBy(ServerUser user, long threadId) {
        return user.call("GET", "thread_messages", ServerUser.params().put("thread_id", threadId))
                .path("data").path("thread_messages");
    }

    /**
     * This variant asserts neither completion nor a value count. It returns the first value, so
     * the call must emit at least once.
     */
    private static <T> T await(TestObserver<T> call) {
        Session.waitFor("the server's answer", () -> call.awaitTerminalEvent(10, TimeUnit.MILLISECONDS));
        call.assertNoErrors();
        return call.values().get(0);
    }
}
