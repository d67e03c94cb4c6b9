/*
 * Checks against the test server that marking a joined public channel as read does not star it for
 * the reader. The host creates the channel over the server's HTTP API. The logged-in app user
 * joins it through the connected graph's UserChannelRxClient. ChannelRxClient then marks it read
 * with freshly fetched details, and a second fetch reads back the star flag. Every Rx call goes
 * through await, which fails the test unless the call completes without error.
 */
package org.solvoto.app.rx.ws.messenger;

import static org.junit.Assert.assertFalse;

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
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Marking a joined channel as read, as the channel screen does on opening it, leaves the channel
 * out of the user's favorites.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChannelMarkAsReadTest extends WithServer {

    @Test
    public void markingAChannelAsReadDoesNotMakeItAFavorite() {
        Person me = Session.logIn(server);
        ServerUser host = ServerUser.signUp(server, "Hana Host");
        // The create request nests name and access under a channel object, and the new id is read
        // from the first entry of data.channels in the response.
        long channelId = host.call("POST", "channel", ServerUser.params().set("channel",
                ServerUser.params().put("name", "Robotics Club").put("access", "public")))
                .path("data").path("channels").get(0).get("id").asLong();
        UserChannelRxClient user = Injector.getConnectedComponent().provideUserChannelRxClient();
        await(user.joinPublicChannel(channelId, me.getId()).test());

        // The details are fetched after the join, so the mapped channel handed to
        // markChannelAsRead already includes this user among its participants.
        await(Injector.getConnectedComponent().provideChannelRxClient()
                .markChannelAsRead(details(user, channelId), me.getId(), true).test());

        // A new fetch is made so the assertion reads the server's state after the mark, not the
        // object that was passed in.
        assertFalse(details(user, channelId).getChannelParticipant(me.getId()).isStarred());
    }

    /** The channel with its participants, mapped as the channel screen maps it. */
    private static GWChannel details(UserChannelRxClient user, long channelId) {
        // Takes the data of the single emitted response; await has already checked that the call
        // completed without errors.
        GWChannelsDetails data = await(user.getChannelDetails(channelId).test()).values().get(0).getData();
        return MessengerUtils.mapChannelList(Collections.singletonList(data)).get(0);
    }

    private static <T> TestObserver<T> await(TestObserver<T> call) {
        // Each probe waits at most 10 ms for a terminal event, so Session.waitFor keeps control
        // and can retry between probes.
        Session.waitFor("the server's answer", () -> call.awaitTerminalEvent(10, TimeUnit.MILLISECONDS));
        call.assertNoErrors();
        call.assertComplete();
        return call;
    }
}
