/*
 * Drives a group channel end to end against the test server through the messenger clients of the
 * connected graph. A second user hosts a public channel and posts a message in it. The app user
 * reads the channel's details, joins, and expects the channel in their own list. The user then
 * sends a message, which the host reads back from the server, and votes on the host's message. The
 * channel object from the first details fetch is the one every later send uses.
 */
package org.solvoto.app.rx.ws.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import io.reactivex.observers.TestObserver;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelVoteResult;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Group channels, through the messenger clients of the app's connected graph (those the channel
 * screen uses): joining someone's public channel lists it among the user's channels, a message sent
 * on the channel's topic is stored, and a vote on another member's message counts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChannelRxClientTest extends WithServer {

    @Test
    public void aPublicChannelIsJoinedThenTalkedInAndVotedOn() {
        Person me = Session.logIn(server);
        ServerUser host = ServerUser.signUp(server, "Hana Host");
        // The channel id is the first entry of data.channels in the create response.
        long channelId = host.call("POST", "channel", ServerUser.params().set("channel",
                ServerUser.params().put("name", "Robotics Club").put("access", "public")))
                .path("data").path("channels").get(0).get("id").asLong();
        // The host's message gives the user another member's message to vote on; its id is taken
        // from data.channel_messages of the response.
        long hostMessage = host.call("POST", "channel_message", ServerUser.params().put("channel_id", channelId)
                .set("channel_message", ServerUser.params().put("body", "Welcome all")))
                .path("data").path("channel_messages").get(0).get("id").asLong();
        UserChannelRxClient user = Injector.getConnectedComponent().provideUserChannelRxClient();
        ChannelRxClient channels = Injector.getConnectedComponent().provideChannelRxClient();

        // This channel is fetched before the join, and it is the object later passed to
        // sendMessage and sendMessageVote.
        GWChannel channel = await(user.getChannelDetails(channelId).test()).getData().getChannels().get(0);
        await(user.joinPublicChannel(channelId, me.getId()).test());
        // The test expects the joined channel as the first entry of the user's channel list.
        GWChannel listed = await(user.fetchUserChannels(me.getId(), 0, 20).test()).data.getChannels().get(0);
        assertEquals(channelId, listed.getId());

        await(channels.sendMessage(channel, "Hello club", null, null, me.getId(), Collections.emptyList()).test());
        // The host lists the channel's messages from the server, so the check covers storage and
        // not just the client's reply.
        JsonNode newest = host.call("GET", "channel_messages", ServerUser.params().put("channel_id", channelId))
                .path("data").path("channel_messages");
        // Matching the quoted text requires a whole JSON string equal to the body, not a fragment
        // of a longer one. The failure message prints the whole array.
        assertTrue(newest.toString(), newest.toString().contains("\"Hello club\""));

        // An up-vote of 1 on the host's message is the only vote cast, so both the total score and
        // this user's own vote come back as 1.
        GWChannelVoteResult vote = await(channels.sendMessageVote(channel, hostMessage, 1).test());
        assertEquals(Integer.valueOf(1), vote.getScore());
        assertEquals(Integer.valueOf(1), vote.getVote());
    }

    /**
     * Unlike the other helpers, this one also requires exactly one emitted value and returns it
     * unwrapped.
     */
    private static <T> T await(TestObserver<T> call) {
        Session.waitFor("the server's answer", () -> call.awaitTerminalEvent(10, TimeUnit.MILLISECONDS));
        call.assertNoErrors();
        call.assertValueCount(1);
        return call.values().get(0);
    }
}
