/*
 * Wraps messenger channel operations as RxJava commands sent over a Phoenix channel. Each public
 * method builds a gateway request, mostly through MessengerApiGatewayUtils.Request, and passes it
 * to one of two shared pipelines. prepareCommandWithResponse returns a Maybe parsed by a
 * MessengerApiGatewayUtils.Response function, and prepareCommand returns a Completable. Both wait
 * for the looked-up channel to report connected, send the command, apply timeouts, report timeouts
 * to RxPhoenixManager and stop early on socket errors. The GWChannel argument selects the
 * transport channel and, in most requests, also supplies the channel id.
 */
package org.solvoto.app.rx.ws.messenger;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.model.entity.channels.GWCParticipants;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessageList;
import org.solvoto.app.model.entity.channels.GWChannelParticipant;
import org.solvoto.app.model.entity.channels.GWChannelVoteResult;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.rx.ws.SocketCommandRxUtils;
import org.solvoto.app.rx.ws.channel.PhoenixChannel;
import org.solvoto.app.rx.ws.messenger.MessengerApiGatewayUtils.Request;
import org.solvoto.app.tools.dagger.Injector;
import org.phoenixframework.channels.Envelope;

import timber.log.Timber;

public class ChannelRxClient {

    /**
     * Injected once when the client is built. The pipelines use it for the socket error stream and
     * for timeout reports, while the channel lookup fetches the manager from the injector again on
     * each call.
     */
    protected RxPhoenixManager rxPhoenixManager
            = Injector.getConnectedComponent().provideRxPhoenixManager();


    /**
     * Sends a message with its attachment, reply target and mentioned users. The Maybe yields the
     * list parsed by channelMessageSent, or completes empty if the channel stream ends or a socket
     * error cuts it off first.
     */
    public Maybe<CollectionResponseMessengerList<GWChannelMessageList>> sendMessage(
            GWChannel channel,
            String message,
            GwAttachment attachment,
            Long replyId,
            long currentUserId, List<UserAbstract>mentionedUserAbstracts) {

        return prepareCommandWithResponse(channel,
                MessengerApiGatewayUtils.Request.sendChannelMessage(
                        currentUserId, message, attachment, replyId, channel.getId(), mentionedUserAbstracts
                ), MessengerApiGatewayUtils.Response::channelMessageSent);

    }

    /**
     * Same flow as sendMessage, but the request is built by sendChannelAttachment from only the
     * user, the attachment and the channel id.
     */
    public Maybe<CollectionResponseMessengerList<GWChannelMessageList>> sendAttachment(
            GWChannel channel,
            GwAttachment attachment,
            long currentUserId) {

        return prepareCommandWithResponse(channel, MessengerApiGatewayUtils.Request.sendChannelAttachment(currentUserId, attachment, channel.getId()),
                MessengerApiGatewayUtils.Response::channelMessageSent);

    }

    public Completable editMessage(GWChannel channel, long messageId, boolean pinned, String body, GwAttachment attachment, List<UserAbstract>userAbstracts) {
        return prepareCommand(channel,
                Request.updateChannelMessage(messageId,  channel.getId(), pinned, body, attachment, userAbstracts));
    }

    public Completable deleteMessage(GWChannel channel, Long id) {
        return prepareCommand(channel,
                Request.deleteChannelMessage(id, channel.getId()));
    }

    /**
     * Builds the request by hand rather than through Request: a PUT on channel_message with a map
     * such as {channel_message_id: 42, vote: 1}. The reply is parsed by channelVoteResponse.
     */
    public Maybe<GWChannelVoteResult> sendMessageVote(GWChannel channel, Long messageId, Integer vote) {

        Map<String, Object> data = new HashMap<>();
        data.put("channel_message_id", messageId);
        data.put("vote", vote);

        return prepareCommandWithResponse(channel,
                new GwApiGatewayRequest<>("PUT", "channel_message", data),
                MessengerApiGatewayUtils.Response::channelVoteResponse);
    }

    /**
     * Only the user id and display name go into the request; the channel argument just picks which
     * Phoenix channel carries it.
     */
    public Completable sendUserTyping(GWChannel channel, long currentUserId, String displayName) {

        return prepareCommand(channel,
                Request.channelTyping(currentUserId, displayName)
        );

    }

    /**
     * Asks for limit 1 at offset 0, so only one banned participant is requested while the response
     * has the same shape as getChannelBlacklist.
     */
    public Maybe<CollectionResponseMessengerList<GWCParticipants>>
    getChannelBlacklistMeta(GWChannel channel) {

        return prepareCommandWithResponse(channel,
                MessengerApiGatewayUtils.Request.fetchChannelBlacklistedUsers(channel.getId(), 1, 0),
                MessengerApiGatewayUtils.Response::channelBlackListedUsersResponse);
    }

    /**
     * The request builder takes limit before offset; for example, limit 20 and offset 40 asks for
     * the third page of twenty.
     */
    public Maybe<CollectionResponseMessengerList<GWCParticipants>>
    getChannelBlacklist(GWChannel channel, int limit, int offset) {

        return prepareCommandWithResponse(channel,
                MessengerApiGatewayUtils.Request.fetchChannelBlacklistedUsers(channel.getId(), limit, offset),
                MessengerApiGatewayUtils.Response::channelBlackListedUsersResponse);
    }


    /**
     * Same one-entry request (limit 1, offset 0) as the blacklist meta call, but for invitations
     * this channel has sent.
     */
    public Maybe<CollectionResponseMessengerList<GWCParticipants>>
    getSentChannelInvitesCount(GWChannel channel) {

        return prepareCommandWithResponse(channel,
                MessengerApiGatewayUtils.Request.fetchSentChannelInvites(channel.getId(), 1, 0),
                MessengerApiGatewayUtils.Response::sentChannelInvitesResponse);
    }

    /**
     * Parameters come as offset then limit, the reverse of getChannelBlacklist. They are reordered
     * here into the builder's limit, offset order.
     */
    public Maybe<CollectionResponseMessengerList<GWCParticipants>> getSentChannelInvites(GWChannel channel, int offset, int limit) {

        return prepareCommandWithResponse(channel,
                MessengerApiGatewayUtils.Request.fetchSentChannelInvites(channel.getId(), limit, offset),
                MessengerApiGatewayUtils.Response::sentChannelInvitesResponse);
    }


    /**
     * One-entry request (limit 1, offset 0) for pending membership requests.
     */
    public Maybe<CollectionResponseMessengerList<GWCParticipants>>
    getChannelMembershipRequestsMeta(GWChannel channel) {

        return prepareCommandWithResponse(channel,
                MessengerApiGatewayUtils.Request.fetchChannelMembershipRequests(channel.getId(), 1, 0),
                MessengerApiGatewayUtils.Response::channelMembershipRequestsResponse);
    }

    public Maybe<CollectionResponseMessengerList<GWCParticipants>> getChannelMembershipRequest(GWChannel channel, int limit, int offset) {

        return prepareCommandWithResponse(channel,
                MessengerApiGatewayUtils.Request.fetchChannelMembershipRequests(channel.getId(), limit, offset),
                MessengerApiGatewayUtils.Response::channelMembershipRequestsResponse);

    }

    /**
     * Favoriting and unfavoriting send the same settings update, with starred set to false here
     * and true in favoriteChannel.
     */
    public Completable unfavoriteChannel(GWChannel channel, long currentUserId) {
        return prepareCommand(channel,
                Request.updateChannelSettings(currentUserId, channel.getId(), false));
    }

    public Completable favoriteChannel(GWChannel channel, long currentUserId) {
        return prepareCommand(channel,
                Request.updateChannelSettings(currentUserId, channel.getId(), true));
    }

    public Completable promoteToModerator(GWChannel channel, long id) {
        return prepareCommand(channel,
                Request.promoteToModerator(id, channel.getId()));
    }

    public Completable banUser(GWChannel channel, long id, String message) {
        return prepareCommand(channel,
                Request.banUser(id, channel.getId(), message));
    }


    /**
     * A user with no participant entry in channel is sent as not starred.
     */
    public Completable markChannelAsRead(GWChannel channel, long currentUserId, boolean shouldUnmute) {
        // The settings request always carries starred, so the user's own value goes back unchanged.
        GWChannelParticipant participant = channel.getChannelParticipant(currentUserId);
        return prepareCommand(channel,
                Request.updateChannelSettings(currentUserId, channel.getId(), participant != null && participant.isStarred()));
    }

    public Completable unbanUser(GWChannel channel, long id) {
        return prepareCommand(channel,
                Request.unbanUser(id, channel.getId()));
    }

    public Completable revokeInvitation(GWChannel channel, long id) {
        return prepareCommand(channel,
                Request.revokeInvitation(id, channel.getId()));
    }

    public Completable removeAsModerator(GWChannel channel, long id) {
        return prepareCommand(channel,
                Request.removeAsModerator(id, channel.getId()));
    }

    /**
     * The request carries only the user id; channel serves solely to route the command.
     */
    public Completable requestCreateModerator(GWChannel channel, long id) {
        return prepareCommand(channel,
                Request.requestCreateModerator(id));
    }

    public Completable removeChannelParticipant(GWChannel channel, long id) {
        return prepareCommand(channel,
                Request.removeChannelParticipant(id, channel.getId()));
    }


    /**
     * All user ids are invited in a single request rather than one command per user.
     */
    public Completable createInvitation(GWChannel channel, List<Long> userIds) {
        return prepareCommand(channel,
                Request.createChannelInvitation(channel.getId(), userIds));
    }

    /**
     * take is passed ahead of skip to fetchChannelMessages. skip is a boxed Integer, so callers
     * can pass null, and the request builder decides what null means.
     */
    public Maybe<CollectionResponseMessengerList<GWChannelMessageList>> fetchMessages(GWChannel channel,
                                                                                 String sortBy,
                                                                                 Integer skip,
                                                                                 int take) {

        return prepareCommandWithResponse(channel,
                MessengerApiGatewayUtils.Request.fetchChannelMessages(
                        channel.getId(), sortBy, take, skip)
                ,MessengerApiGatewayUtils.Response::fetchChannelMessageResponse);
    }

    /**
     * Uses the same parser as fetchMessages but takes no paging arguments.
     */
    public Maybe<CollectionResponseMessengerList<GWChannelMessageList>> fetchMessageReplies(GWChannel channel, Long messageId, String sortBy) {

        Timber.d("Setting sortBy:" + sortBy);

        return prepareCommandWithResponse(channel,
                MessengerApiGatewayUtils.Request.fetchReplyMessages(
                        channel.getId(), messageId, sortBy)
                ,MessengerApiGatewayUtils.Response::fetchChannelMessageResponse);
    }

    /**
     * The channel id goes before the user id here, as in acceptChannelMembershipRequest.
     */
    public Completable denyChannelMembershipRequest(GWChannel channel, long id) {
        return prepareCommand(channel,
                Request.denyChannelMembershipRequest(channel.getId(), id));
    }

    public Completable acceptChannelMembershipRequest(GWChannel channel, long id) {
        return prepareCommand(channel,
                Request.acceptChannelMembershipRequest(channel.getId(), id));
    }

    /**
     * Waits for the first looked-up channel that reports connected and fails with a
     * TimeoutException after 30 seconds if none appears. It then sends the command and parses the
     * reply under a one-minute limit. Timeouts go to handleError and still reach the subscriber.
     * takeUntil ends the stream once the socket-error stream, mapped by
     * prepareSocketExceptionObservable, emits or fails. Because of take(1), singleElement yields
     * one payload or completes empty.
     */
    protected <Request, Payload> Maybe<Payload> prepareCommandWithResponse(GWChannel channel,
                                                                                      GwApiGatewayRequest<Request> command,
                                                                                      BiFunction<Envelope, Gson, Payload> parsingFunction) {
        return Injector.getConnectedComponent().provideRxPhoenixManager()
                .getChannelById(channel)
                .filter(PhoenixChannel::isConnected)
                .take(1)
                .timeout(30, TimeUnit.SECONDS)
                .doOnError(this::handleError)
                .flatMapMaybe(phoenixChannel -> phoenixChannel
                            .sendCommandWithResponse(command, parsingFunction)
                            .timeout(1, TimeUnit.MINUTES)
                            .doOnError(this::handleError)
                )
                .takeUntil(rxPhoenixManager.socketError()
                        .flatMap(SocketCommandRxUtils::prepareSocketExceptionObservable))
                .singleElement();
    }

    /**
     * Only a TimeoutException is forwarded to the manager. doOnError does not swallow errors, so
     * every failure still propagates downstream.
     */
    private void handleError(Throwable error) {
        if (error instanceof TimeoutException) {
            rxPhoenixManager.onUserChannelTimeout((TimeoutException) error);
        }
    }

    /**
     * Uses the same wait, timeouts and timeout reporting as prepareCommandWithResponse, but
     * completes when sendCommand completes. Completable.takeUntil terminates as soon as the
     * socket-error Completable completes or fails. If the channel stream ends with no connected
     * channel, nothing is sent and the result completes. Inside this method, Request names the
     * type parameter and hides the imported class.
     */
    protected <Request> Completable prepareCommand(GWChannel channel,
                                                          GwApiGatewayRequest<Request> command) {
        return Injector.getConnectedComponent().provideRxPhoenixManager()
                .getChannelById(channel)
                .filter(PhoenixChannel::isConnected)
                .take(1)
                .timeout(30, TimeUnit.SECONDS)
                .doOnError(this::handleError)
                .flatMapCompletable(phoenixChannel -> phoenixChannel.sendCommand(command)
                        .timeout(1, TimeUnit.MINUTES)
                        .doOnError(this::handleError))
                .takeUntil(rxPhoenixManager.socketError()
                                .flatMapCompletable(SocketCommandRxUtils::prepareSocketExceptionCompletable));
    }
}
