/*
 * Runs against the server WithServer provides. It logs the app user in, makes a post, starts the
 * realtime connection, and watches RxLonosManager's notification count and deleted notifications.
 * A second signed-up user comments twice, then the app user reads and deletes the first
 * notification through server calls. Each step waits until the watched streams have caught up
 * before the next one starts.
 */
package org.solvoto.app.rx.ws.channel;

import static org.junit.Assert.assertEquals;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;
import org.solvoto.app.rx.tools.realtime.RxLonosManager;
import org.solvoto.app.tools.dagger.Injector;

/**
 * The unread badge's count, as the user channel keeps it: two comments make two unread
 * notifications; reading one leaves one, and deleting the one already read leaves it at one.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UserChannelUnreadCountTest extends WithServer {

    @Test
    public void deletingAReadNotificationKeepsTheUnreadCount() {
        Session.logIn(server);
        ServerUser me = ServerUser.theAppUser(server);
        long post = me.post("My first post");
        // The realtime manager is initialized before the streams are read, so the user channel can
        // push counts to them.
        Injector.getConnectedComponent().provideRxPhoenixManager().initialize();
        RxLonosManager lonos = Injector.getConnectedComponent().provideRxLonosManager();
        TestObserver<Integer> count = lonos.notificationCount().test();
        TestObserver<GwNotification> deleted = lonos.deletedNotifications().test();
        // Waiting for a first count ensures the channel is live before the comments are made.
        Session.waitFor("the user channel", () -> count.valueCount() > 0);

        ServerUser bob = ServerUser.signUp(server, "Bob Commenter");
        // Each of the two comments on the app user's post creates one notification for that user.
        bob.call("POST", "experience_comment", ServerUser.params().put("experience_id", post).put("body", "Nice"));
        bob.call("POST", "experience_comment", ServerUser.params().put("experience_id", post).put("body", "Again"));
        Session.waitFor("two unread", () -> last(count) == 2);

        // Takes the first notification's id from the server's list; the same id is read and then
        // deleted.
        long first = me.call("GET", "notifications", ServerUser.params()).get(0).get("id").asLong();
        me.call("PUT", "read_notification", ServerUser.params().put("id", first));
        Session.waitFor("one unread", () -> last(count) == 1);
        // Deleting a notification that is already read must not lower the count again.
        me.call("DELETE", "notification", ServerUser.params().put("id", first));
        Session.waitFor("the deletion", () -> deleted.valueCount() > 0);
        // The deletion has been pushed, and the count is still 1.
        assertEquals(1, last(count));
    }

    /**
     * Returns the newest value the count stream has emitted; it is called only after a wait has
     * seen at least one value.
     */
    private static int last(TestObserver<Integer> count) {
        return count.values().get(count.valueCount() - 1);
    }
}
