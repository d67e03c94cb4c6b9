/*
 * Sends messenger and channel commands through the inherited gateway helpers. Each public method
 * builds a request with MessengerApiGatewayUtils.Request and hands it to one of two helpers:
 * prepareCommand, which gives a Completable with no payload, or prepareCommandWithResponse, which
 * gives a Maybe decoded by a MessengerApiGatewayUtils.Response mapper. A few methods add steps
 * after decoding: fetchUserChannels merges notification settings from a second gateway client to
 * set each channel's muted flag, thread listings pass through AbuseFiltering, and
 * fetchChannelOverview builds its request and decoder inline. The class keeps no fields, so calls
 * do not depend on each other's order.
 */
package org.solvoto.app.rx.ws.messenger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.model.entity.CollectionResponseSingleObject;
import org.solvoto.app.model.entity.channels.GWCParticipants;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessageList;
import org.solvoto.app.model.entity.channels.GWChannelParticipantsList;
import org.solvoto.app.model.entity.channels.GwChannelModeratorRequest;
import org.solvoto.app.model.entity.messenger.GWMessageData;
import org.solvoto.app.model.entity.messenger.GWMessageList;
import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.model.entity.messenger.GWThreadDataObj;
import org.solvoto.app.model.entity.messenger.GWUnreadThreadIds;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.socket.GWCreateNewThread;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.http.service.LocationRxService;
import org.solvoto.app.rx.http.service.ProfileBaseRxService;
import org.solvoto.app.rx.http.service.SettingRxService;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.lonos.GwPunosSettings;
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.rx.model.entity.messenger.GwChannelOverviewDetail;
import org.solvoto.app.rx.model.entity.messenger.GwUserChannelIds;
import org.solvoto.app.rx.ws.abuse.AbuseFiltering;
import org.solvoto.app.rx.ws.base.GatewayRxClientBase;
import org.solvoto.app.rx.ws.messenger.models.GwChannelOverviewResponse;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

/**
 * Gateway client for channels and direct-message threads, with one method per command.
 */
public class UserChannelRxClient extends GatewayRxClientBase {

    public UserChannelRxClient(SettingRxService settingRxService, LocationRxService locationRxService, ProfileBaseRxService profileBaseRxService, Gson gson) {
        super();
    }


    /**
     * data is dereferenced while the request is built, so a null channel throws at call time
     * instead of arriving as an error signal. The builder takes limit before offset, the reverse
     * of this method's parameters.
     */
    public Maybe<CollectionResponseMessengerList<GWChannelMessageList>> fetchMessages(GWChannel data, String sortBy, Integer currentOffSet, int limit ) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.fetchChannelMessages(data.getId(),sortBy, limit, currentOffSet),
                MessengerApiGatewayUtils.Response::fetchChannelMessageResponse
        );

    }

    /**
     * Uses the same decoder as fetchMessages but sends no paging values, only the parent message
     * id and the sort order.
     */
    public Maybe<CollectionResponseMessengerList<GWChannelMessageList>> fetchMessageReplies(GWChannel data, Long messageId, String sortBy ) {
        Timber.d( "Setting sortBy:" + sortBy);
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.fetchReplyMessages(data.getId(), messageId, sortBy),
                MessengerApiGatewayUtils.Response::fetchChannelMessageResponse
        );

    }


    public Maybe<CollectionResponseMessengerList<GWUnreadThreadIds>> fetchUnreadThreads( long userId) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.getUnreadThreads(userId), MessengerApiGatewayUtils.Response::unreadThreadResponse
        );

    }

    /**
     * Chains two requests. The channel page is fetched first, then its results are used to look up
     * notification settings, and the combiner annotates the first response with those settings.
     * The Maybe overload of flatMap with a combiner completes empty if the settings lookup
     * completes empty. The whole chain is subscribed on the io scheduler.
     */
    public Maybe<CollectionResponseMessengerList<GWChannelsDetails>> fetchUserChannels(long userId, int offset, int limit) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.fetchUserChannels(userId, limit, offset),
                        MessengerApiGatewayUtils.Response::fetchUserChannelsResponse)
                        .flatMap(channelResult -> {
                                    // With no data or no results there is nothing to look up, so
                                    // an empty settings list is emitted directly and the channel
                                    // response passes through unchanged.
                                    if (channelResult.data == null || channelResult.results == null || channelResult.results.isEmpty()) {
                                        return Maybe.just(new ArrayList<GwPunosSettings>());
                                    }
                                    // The settings client is looked up from the injector for each
                                    // emission. It is given the results list, while the combiner
                                    // below matches against data.getChannels().
                                    return Injector.getConnectedComponent().providePunosGatewayRxClient()
                                            .getChannelSettings(channelResult.results);
                                },
                                (channelResult, punosSettings) -> {
                                    // Mark channels whose notifications are disabled as muted
                                    if(punosSettings != null){
                                        // Only channels with a matching setting are changed; any
                                        // other channel keeps the muted value it was decoded with.
                                        for(GwPunosSettings punosSetting: punosSettings){
                                            // findFirst yields null when no channel has the
                                            // setting's id, and that case is skipped below.
                                            GWChannel channel = ListUtil.findFirst(channelResult.data.getChannels(),
                                                    ch -> ch.getId() == punosSetting.getThreadOrChannelId());
                                                if(channel != null){
                                                    // The flag is inverted: a setting with
                                                    // isPunosEnabled() false for channel 7 sets channel
                                                    // 7 to muted true.
                                                    channel.setMuted(!punosSetting.isPunosEnabled());
                                                }
                                            }
                                    }
                                    // The combiner returns the same response object it changed in
                                    // place, not a copy.
                                    return channelResult;
                                }
                        )
                        .subscribeOn(Schedulers.io());
    }

    /**
     * Requests only the user's channel ids and returns them as a single object, not as a paged
     * list.
     */
    public Maybe<CollectionResponseSingleObject<GwUserChannelIds>> fetchUserChannelIds( long userId){
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.fetchUserChannelIds(userId),
                MessengerApiGatewayUtils.Response::userChannelIdsResponse
        );
    };

    /**
     * Takes no user id, and limit is passed before offset. Decodes with allChannelsResponse and
     * skips the mute annotation that fetchUserChannels applies.
     */
    public Maybe<CollectionResponseMessengerList<GWChannelsDetails>> fetchPromotedChannels(int offset, int limit) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.fetchPromotedChannels(limit, offset),
                MessengerApiGatewayUtils.Response::allChannelsResponse
        );

    };

    /**
     * The invite, join-request and leave commands below all return Completable, so callers see
     * only success or failure and no payload.
     */
    public Completable acceptInvite(long userId, long channelId){
        return prepareCommand(
            MessengerApiGatewayUtils.Request.acceptInvite(userId, channelId)
        );
    }

    public Completable denyChannelInvite(long userId, long channelId) {
        return prepareCommand(
                MessengerApiGatewayUtils.Request.denyInvite(userId, channelId)
        );
    }

    public Completable requestToJoinChannel(long userId, long channelId) {
        return prepareCommand(
                MessengerApiGatewayUtils.Request.requestToJoin(userId, channelId)
        );
    }

    public Completable deleteChannelJoinRequest(long userId, long channelId) {
        return prepareCommand(
                MessengerApiGatewayUtils.Request.deleteJoinRequest(userId, channelId)
        );
    }

    /**
     * The builder receives limit before offset, as in the other paged channel requests.
     */
    public Maybe<CollectionResponseMessengerList<GWCParticipants>> getChannelParticipants(long channelId, int offset, int limit) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.fetchChannelParticipants(channelId, limit, offset),
                MessengerApiGatewayUtils.Response::channelParticipantsResponse
        );
    }

    /**
     * Decodes straight to a plain list of moderator requests instead of a collection wrapper.
     */
    public Maybe<List<GwChannelModeratorRequest>> getChannelModeratorRequests(long channelId, int offset, int limit) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.fetchChannelModeratorRequests(channelId, limit, offset),
                MessengerApiGatewayUtils.Response::channelModeratorReqsResponse
        );
    }

    /**
     * Looks a channel up by numeric id. getChannelDetailsWithSlug uses the same decoder with a
     * slug.
     */
    public Maybe<CollectionResponseSingleObject<GWChannelsDetails>> getChannelDetails(long channelId) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.fetchChannelDetails(channelId),
                MessengerApiGatewayUtils.Response::channelDetailsResponse
        );
    }

    public Maybe<CollectionResponseSingleObject<GWChannelsDetails>> getChannelDetailsWithSlug(String channelSlug) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.fetchChannelDetailsWithSlug(channelSlug),
                MessengerApiGatewayUtils.Response::channelDetailsResponse
        );
    }

    /**
     * Decodes the reply with the same parser as fetchUserChannels but applies no mute annotation.
     * channelId is boxed, so a null id reaches the request builder as null.
     */
    public Maybe<CollectionResponseMessengerList<GWChannelsDetails>> joinPublicChannel(Long channelId, long userId) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.joinPublicChannel(channelId, userId),
                MessengerApiGatewayUtils.Response::fetchUserChannelsResponse
        );
    }

    /**
     * Fetches the participant record of one user in one channel, not the full participant page.
     */
    public Maybe<CollectionResponseMessengerList<GWChannelParticipantsList>> fetchChannelParticipant(Long channelId, long userId) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.fetchChannelParticipant(channelId, userId),
                MessengerApiGatewayUtils.Response::fetchChannelParticipantResponse
        );
    }

    public Completable leaveChannel(long userId, long channelId) {
        return prepareCommand(
            MessengerApiGatewayUtils.Request.leaveChannel(userId, channelId)
        );
    }

    /**
     * Sends only the channel id, with no user id, unlike leaveChannel.
     */
    public Completable deleteChannel(long channelId) {
        return prepareCommand(
                MessengerApiGatewayUtils.Request.deleteChannel(channelId)
        );
    }

    /**
     * Builds a GET request on the channels resource inline, with the ids list as the query, and
     * supplies its own decoder lambda.
     */
    public Maybe<List<GwChannelOverviewDetail>> fetchChannelOverview(List<Long> channelIds) {

        Map<String, Object> query = new HashMap<>();
        query.put("ids", channelIds);

        // The explicit type arguments on prepareCommandWithResponse are needed because the decoder
        // is a lambda, not a method reference.
        GwApiGatewayRequest gwApiGatewaySubscribeRequest = new GwApiGatewayRequest("GET", "channels", query);
        return this.<Object, List<GwChannelOverviewDetail>>prepareCommandWithResponse(gwApiGatewaySubscribeRequest,
                (envelope, gson) -> {
                    // When the envelope check fails, the decoder returns null instead of a list.
                    if(MessengerApiGatewayUtils.checkEnvelope(envelope)){
                        // The anonymous TypeToken subclass keeps the generic argument of
                        // GwApiGatewayResponse, which a plain class literal would lose to erasure.
                        Type type = new TypeToken<GwApiGatewayResponse<GwChannelOverviewResponse>>() {
                        }.getType();
                        // The response entry of the payload is turned into text with toString and
                        // then parsed again with gson into the typed wrapper.
                        GwApiGatewayResponse<GwChannelOverviewResponse> apiResponse = gson.fromJson(envelope.getPayload().get("response").toString(), type);
                        return apiResponse.getPayload().getChannels();
                    }else {
                        return null;
                    }

                });

    }

    /**
     * Passes null for both the filter and the total flag. Decoded threads go through
     * AbuseFiltering before emission, and the chain is subscribed on io. These thread methods take
     * limit before offset, the reverse of the channel methods.
     */
    public Maybe<CollectionResponseMessengerList<GWThreadData>> fetchUserThreads(long userId, int limit, int offset) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.fetchThreads(userId, limit, offset, null, null),
                MessengerApiGatewayUtils.Response::fetchThreadsResponse
        ).map(AbuseFiltering::hideThreadsWithUsersWhoBlockedCurrentUser).subscribeOn(Schedulers.io());
    }

    /**
     * Same as fetchUserThreads except for the requests filter and the caller's returnTotal flag.
     */
    public Maybe<CollectionResponseMessengerList<GWThreadData>> fetchMessageRequests(long userId, int limit, int offset, boolean returnTotal) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.fetchThreads(userId, limit, offset, "requests", returnTotal),
                MessengerApiGatewayUtils.Response::fetchThreadsResponse
        ).map(AbuseFiltering::hideThreadsWithUsersWhoBlockedCurrentUser).subscribeOn(Schedulers.io());
    }

    /**
     * Searches for a thread with the given users. Unlike the listing methods, it applies no abuse
     * filtering and no io scheduler.
     */
    public Maybe<CollectionResponseMessengerList<GWThreadData>> searchExistingThread(long userId, List<Long> gwRelatedUserLists) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.searchThreads(userId, gwRelatedUserLists),
                MessengerApiGatewayUtils.Response::fetchThreadsResponse
        );
    }

    public Maybe<GWThreadDataObj> createNewThread(GWCreateNewThread gwThread, long userId) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.createNewThread(gwThread, userId),
                MessengerApiGatewayUtils.Response::newThreadCreated
        );
    }

    /**
     * Text messages and attachment-only messages are decoded by the same threadMessageSent parser.
     */
    public Maybe<GWMessageData> sendThreadMessage(String message, GwAttachment attachment, long userId, long threadId, List<UserAbstract> mentions) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.sendThreadMessage(message, attachment, userId, threadId, mentions),
                MessengerApiGatewayUtils.Response::threadMessageSent
        );
    }

    public Maybe<GWMessageData> sendThreadAttachment(GwAttachment attachment, long userId, long threadId) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.sendThreadAttachment(attachment, userId, threadId),
                MessengerApiGatewayUtils.Response::threadMessageSent
        );
    }


    /**
     * All three flags are sent together on every call.
     */
    public Completable updateThread(long threadId, long userId, boolean starred, boolean muted, boolean request) {
        return prepareCommand(
                MessengerApiGatewayUtils.Request.updateThread(threadId, userId, starred, muted, request)
        );
    }

    public Completable deleteThread(long threadId, long userId) {
        return prepareCommand(
                MessengerApiGatewayUtils.Request.deleteThread(threadId, userId)
        );
    }

    /**
     * The result is a list collection even though a single thread id is requested.
     */
    public Maybe<CollectionResponseMessengerList<GWThreadData>> fetchThreadDetails(long userId, long threadId) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.fetchThreadDetails(userId, threadId),
                MessengerApiGatewayUtils.Response::threadDetailsFetched
        );
    }


    /**
     * Edits use prepareCommand, so the updated message is not returned and callers see only
     * completion.
     */
    public Completable updateThreadMessage(String message, long threadMessageId, long userId, long threadId, List<UserAbstract> mentions) {
        return prepareCommand(
                MessengerApiGatewayUtils.Request.updateThreadMessage(message, threadMessageId, userId, threadId, mentions)
        );
    }

    public Completable deleteThreadMessage(long threadMessageId, long userId, long threadId) {
        return prepareCommand(
                MessengerApiGatewayUtils.Request.deleteThreadMessage(threadMessageId, userId, threadId)
        );
    }

    /**
     * The builder takes threadId before userId, the reverse of this method's parameters.
     */
    public Maybe<CollectionResponseMessengerList<GWMessageList>> fetchThreadMessages(long userId, long threadId, int limit, int offset) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.fetchThreadMessages(threadId, userId, limit, offset),
                MessengerApiGatewayUtils.Response::threadMessagesFetched
        );
    }

    /**
     * threadId is boxed and is passed first to the typing request builder.
     */
    public Completable sendUserTyping(long userId, Long threadId) {
        return prepareCommand(
                MessengerApiGatewayUtils.Request.threadTyping(threadId, userId)
        );
    }

    /**
     * Creation returns the created channel through channelCreatedOrUpdated, while updateChannel
     * below returns only completion.
     */
    public Maybe<CollectionResponseMessengerList<GWChannelsDetails>> createChannel(GWChannel channelData) {
        return prepareCommandWithResponse(
                MessengerApiGatewayUtils.Request.createChannel(channelData),
                MessengerApiGatewayUtils.Response::channelCreatedOrUpdated
        );
    }

   public Completable updateChannel(GWChannel channelData) {
        return prepareCommand(
                MessengerApiGatewayUtils.Request.updateChannel(channelData));
    }
}
