/*
 * Converts messenger and channel operations to and from the JSON messages sent over a Phoenix
 * channel socket to the messenger gateway. The nested Request class builds outgoing
 * GwApiGatewayRequest objects. Each one names an operation string such as GET, POST, PUT, DELETE,
 * TYPE or SEARCH, a resource name and a parameter object, and some also carry a version string.
 * The nested Response class turns an incoming Envelope back into typed models. Most of its methods
 * first pass the envelope through checkEnvelope, then let Gson read the payload's "response" field
 * as a GwApiGatewayResponse wrapper and return the wrapped payload, or null. All members are
 * static and keep no state, so calls can come in any order; the caller must pair each request with
 * the parser for its reply.
 */
package org.solvoto.app.rx.ws.messenger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.model.entity.CollectionResponseSingleObject;
import org.solvoto.app.model.entity.channels.GWCParticipants;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessageList;
import org.solvoto.app.model.entity.channels.GWChannelParticipantsList;
import org.solvoto.app.model.entity.channels.GWChannelVoteResult;
import org.solvoto.app.model.entity.channels.GwChannelModeratorRequest;
import org.solvoto.app.model.entity.messenger.GWMessageData;
import org.solvoto.app.model.entity.messenger.GWMessageList;
import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.model.entity.messenger.GWThreadDataObj;
import org.solvoto.app.model.entity.messenger.GWUnreadThreadIds;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.socket.GWCreateNewThread;
import org.solvoto.app.model.entity.messenger.socket.GWSocketMessage;
import org.solvoto.app.model.entity.messenger.socket.GWThreadUpdate;
import org.solvoto.app.model.entity.messenger.socket.GwChannelMessageDelete;
import org.solvoto.app.model.entity.messenger.socket.GwChannelMessageUpdate;
import org.solvoto.app.model.entity.messenger.socket.GwChannelTyping;
import org.solvoto.app.model.entity.messenger.socket.GwChannelTypingUser;
import org.solvoto.app.model.entity.messenger.socket.GwCreateNewThreadParams;
import org.solvoto.app.model.entity.messenger.socket.GwSocketParams;
import org.solvoto.app.model.entity.messenger.socket.GwThreadMessage;
import org.solvoto.app.model.entity.messenger.socket.GwThreadUpdateParams;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.rx.model.entity.messenger.GwChannelInviteResponse;
import org.solvoto.app.rx.model.entity.messenger.GwEditedSocketMessage;
import org.solvoto.app.rx.model.entity.messenger.GwUserChannelIds;
import org.solvoto.app.rx.ws.messenger.models.GwChannelInvitationCommand;
import org.solvoto.app.rx.ws.messenger.models.GwChannelUpdateCommand;
import org.solvoto.app.rx.ws.messenger.models.GwCreateChannelCommand;
import org.solvoto.app.rx.ws.messenger.models.GwCreateUpdateChannelData;
import org.solvoto.app.rx.ws.messenger.models.GwGatewayAcceptDenyCommand;
import org.solvoto.app.rx.ws.messenger.models.GwGatewayBanCommand;
import org.solvoto.app.rx.ws.messenger.models.GwGatewayChannelCommand;
import org.solvoto.app.rx.ws.messenger.models.GwGatewayChannelMessage;
import org.solvoto.app.rx.ws.messenger.models.GwGatewayFetchRequest;
import org.solvoto.app.rx.ws.messenger.models.GwThreadFetchCommand;
import org.solvoto.app.rx.ws.messenger.models.GwUpdateChannelCommand;
import org.solvoto.app.tools.realtime.data.ChannelMessage;
import org.solvoto.app.tools.realtime.data.UserTyping;
import org.phoenixframework.channels.ChannelEvent;
import org.phoenixframework.channels.Envelope;

import timber.log.Timber;

public class MessengerApiGatewayUtils {
    /**
     * SimpleDateFormat pattern for timestamps with milliseconds and a numeric zone offset such as
     * +0000, with a quoted literal T between date and time; updateChannelSettings builds a
     * formatter from it with Locale.ENGLISH.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    public static final String REJECT = "reject";
    /**
     * Action strings placed in invitation and join-request answers: acceptInvite and
     * acceptChannelMembershipRequest pass ACCEPT, and denyInvite and denyChannelMembershipRequest
     * pass DENY.
     */
    public static final String ACCEPT = "accept";
    public static final String DENY = "deny";

    /**
     * Decides whether an envelope holds a usable result. A null envelope or a null payload gives
     * false. For a reply event, the event name is compared case-insensitively with the Phoenix
     * reply event name, and the payload's "status" must then be exactly "ok". Any other event,
     * such as a server push, passes without its status being read.
     */
    public static boolean checkEnvelope(Envelope envelope){
        if(envelope == null) return false;
        if(envelope.getPayload() == null) return false;
        if(ChannelEvent.REPLY.getPhxEvent().equalsIgnoreCase(envelope.getEvent())) {
            // A missing status node becomes the empty string, so it fails like any other value.
            // Example: a reply with status "ok" gives true; status "error" or no status field
            // gives false.
            return ((envelope.getPayload().get("status") != null ? envelope.getPayload().get("status").textValue() : "").equals("ok"));
        }
        return true;
    }

    /**
     * Parsers for gateway replies and pushes; each takes the envelope and a Gson supplied by the
     * caller. A TypeToken subclass is made in each method so Gson sees the full generic type: a
     * plain Class would lose the type arguments to erasure and leave nested payloads as generic
     * maps. A method returns null whenever checkEnvelope rejects the envelope, so callers must
     * treat null as a failed or unusable reply, not as an empty result.
     */
    public static class Response{
        public static GWThreadData threadUpdated(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<GWThreadData>>(){}.getType();
                // The "response" JSON node is turned back into text with toString and read by Gson
                // into the wrapper; only the wrapper's payload is returned, and any other wrapper
                // fields are dropped.
                return gson.<GwApiGatewayResponse<GWThreadData>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else {
                return null;
            }
        }

        /**
         * Accepts two payload shapes. When a "response" field is present, it is unwrapped like in
         * the other parsers. Otherwise the whole payload is read directly as a UserTyping, which
         * covers typing notices that arrive without the wrapper.
         */
        public static UserTyping threadTyping(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<UserTyping>>(){}.getType();
                if(envelope.getPayload().get("response") != null) {
                    return gson.<GwApiGatewayResponse<UserTyping>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
                }else{
                    // This fallback reads the bare payload, so a non-reply envelope with no
                    // "response" field still yields a UserTyping rather than null.
                    return gson.fromJson(envelope.getPayload().toString(), UserTyping.class);
                }
            } else{
                return null;
            }
        }

        /**
         * Returns a single GWMessageData from the wrapper, not a collection.
         */
        public static GWMessageData threadMessageSent(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<GWMessageData>>(){}.getType();
                return gson.<GwApiGatewayResponse<GWMessageData>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        /**
         * Unlike threadMessageSent, this channel variant expects a paged
         * CollectionResponseMessengerList of GWChannelMessageList, the same shape that
         * fetchChannelMessageResponse parses.
         */
        public static CollectionResponseMessengerList<GWChannelMessageList> channelMessageSent(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelMessageList>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelMessageList>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        /**
         * The thread comes back as a GWThreadDataObj, not the GWThreadData used by threadUpdated
         * and the thread list parsers.
         */
        public static GWThreadDataObj newThreadCreated(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<GWThreadDataObj>>(){}.getType();
                return gson.<GwApiGatewayResponse<GWThreadDataObj>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        /**
         * Same result type and body as threadDetailsFetched, so a change to the thread list shape
         * affects both.
         */
        public static CollectionResponseMessengerList<GWThreadData> fetchThreadsResponse(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseMessengerList<GWThreadData>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseMessengerList<GWThreadData>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        /**
         * fetchUserChannelsResponse, allChannelsResponse, channelSearchRequestsResponse and
         * channelCreatedOrUpdated have identical bodies, all parsing a paged collection of
         * GWChannelsDetails.
         */
        public static CollectionResponseMessengerList<GWChannelsDetails> fetchUserChannelsResponse(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelsDetails>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelsDetails>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        /**
         * Element type is GWChannelParticipantsList, which differs from the GWCParticipants
         * entries returned by channelParticipantsResponse and its siblings.
         */
        public static CollectionResponseMessengerList<GWChannelParticipantsList> fetchChannelParticipantResponse(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelParticipantsList>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelParticipantsList>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        /**
         * The id data arrives in a single-object collection rather than a paged list.
         */
        public static CollectionResponseSingleObject<GwUserChannelIds> userChannelIdsResponse(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseSingleObject<GwUserChannelIds>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseSingleObject<GwUserChannelIds>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        public static CollectionResponseMessengerList<GWChannelsDetails> allChannelsResponse(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelsDetails>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelsDetails>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        /**
         * channelParticipantsResponse, channelBlackListedUsersResponse,
         * channelMembershipRequestsResponse and sentChannelInvitesResponse all parse the same
         * paged collection of GWCParticipants with identical bodies, so a change to that shape
         * affects all four.
         */
        public static CollectionResponseMessengerList<GWCParticipants> channelParticipantsResponse(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseMessengerList<GWCParticipants>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseMessengerList<GWCParticipants>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        /**
         * Here the wrapper payload is a bare List with no collection object around it, so paging
         * metadata cannot be read from this result.
         */
        public static List<GwChannelModeratorRequest> channelModeratorReqsResponse(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<List<GwChannelModeratorRequest>>>(){}.getType();
                return gson.<GwApiGatewayResponse<List<GwChannelModeratorRequest>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        /**
         * One GWChannelsDetails inside a single-object collection; allChannelsResponse returns the
         * paged list form of the same element type.
         */
        public static CollectionResponseSingleObject<GWChannelsDetails> channelDetailsResponse(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseSingleObject<GWChannelsDetails>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseSingleObject<GWChannelsDetails>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        public static CollectionResponseMessengerList<GWCParticipants> channelBlackListedUsersResponse(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseMessengerList<GWCParticipants>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseMessengerList<GWCParticipants>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        /**
         * Returns the vote result object taken straight from the wrapper payload.
         */
        public static GWChannelVoteResult channelVoteResponse(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<GWChannelVoteResult>>(){}.getType();
                return gson.<GwApiGatewayResponse<GWChannelVoteResult>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        public static CollectionResponseMessengerList<GWCParticipants> channelMembershipRequestsResponse(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseMessengerList<GWCParticipants>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseMessengerList<GWCParticipants>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        public static CollectionResponseMessengerList<GWCParticipants> sentChannelInvitesResponse(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseMessengerList<GWCParticipants>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseMessengerList<GWCParticipants>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        /**
         * Reads a GWChannel itself, not a GWChannelsDetails collection like the other channel
         * parsers.
         */
        public static GWChannel updateChannelSettingsResponse(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<GWChannel>>(){}.getType();
                return gson.<GwApiGatewayResponse<GWChannel>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        /**
         * The payload is typed as Object, so Gson gives its default form: a map, list, string,
         * double or boolean, or null for JSON null. A non-null result only shows that the envelope
         * passed and had a non-null payload.
         */
        public static Object leaveChannelResponse(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<Object>>(){}.getType();
                return gson.<GwApiGatewayResponse<Object>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        public static CollectionResponseMessengerList<GWChannelsDetails> channelSearchRequestsResponse(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelsDetails>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelsDetails>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        public static CollectionResponseMessengerList<GWChannelMessageList> fetchChannelMessageResponse(Envelope envelope, Gson gson){
            // Passes the raw envelope to Timber.d before the check, so rejected replies still
            // reach the log. The parsing is the same as channelMessageSent.
            Timber.d("ChannelMessengerViewModel: " + envelope);
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelMessageList>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelMessageList>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        /**
         * Thread message pages use GWMessageList entries, which differ from the
         * GWChannelMessageList pages used for channels.
         */
        public static CollectionResponseMessengerList<GWMessageList> threadMessagesFetched(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseMessengerList<GWMessageList>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseMessengerList<GWMessageList>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        public static CollectionResponseMessengerList<GWChannelsDetails> channelCreatedOrUpdated(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelsDetails>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseMessengerList<GWChannelsDetails>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        /**
         * Reads an error reply without calling checkEnvelope, because a reply whose status is not
         * "ok" would be rejected there. The "response" node is read directly as GwGatewayApiError,
         * with no GwApiGatewayResponse wrapper. Any exception yields null: for example, the
         * NullPointerException from a null envelope or payload, from a missing "response" field
         * (Jackson get returns null), or a Gson parse failure.
         */
        public static GwGatewayApiError phoenixCommandError(Envelope envelope, Gson gson){
            try {
                final Type type = new TypeToken<GwGatewayApiError>() {
                }.getType();
                return gson.fromJson(envelope.getPayload().get("response").toString(), type);
            }catch (Exception ex){
                return null;
            }
        }

        public static CollectionResponseMessengerList<GWThreadData> threadDetailsFetched(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseMessengerList<GWThreadData>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseMessengerList<GWThreadData>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }

        /**
         * Unread thread ids arrive as a paged collection of GWUnreadThreadIds, each handled
         * through the usual wrapper.
         */
        public static CollectionResponseMessengerList<GWUnreadThreadIds> unreadThreadResponse(Envelope envelope, Gson gson){
            if(checkEnvelope(envelope)) {
                final Type type = new TypeToken<GwApiGatewayResponse<CollectionResponseMessengerList<GWUnreadThreadIds>>>(){}.getType();
                return gson.<GwApiGatewayResponse<CollectionResponseMessengerList<GWUnreadThreadIds>>>fromJson(envelope.getPayload().get("response").toString(), type).getPayload();
            } else{
                return null;
            }
        }
    }


    /**
     * Factories for outgoing gateway commands; each method only builds and returns an object and
     * sends nothing. Some methods pass a version string such as "2.2.0" as a fourth constructor
     * argument and others use the three-argument form. The same resource can differ by method:
     * POST thread_message is versioned for text but not for attachments, and GET channel is
     * versioned by id but not by slug. So changing a resource's version means checking every
     * method that targets it.
     */
    public static class Request{

        /**
         * Uses the one-argument GwGatewayFetchRequest constructor with only the user id; no count
         * or page is set.
         */
        public static GwApiGatewayRequest<GwGatewayFetchRequest> getUnreadThreads(long userId){
            GwGatewayFetchRequest params = new GwGatewayFetchRequest(userId);
            return new GwApiGatewayRequest<>("GET","unread_threads", params);
        }

        /**
         * When mentionedUser is non-null, MentionTagHelper.buildBodyForBe rewrites the body and
         * the tagged user ids are attached. When it is null, the message text goes out unchanged
         * and no id list is set. The attachment is stored as given, null included.
         */
        public static GwApiGatewayRequest<GWSocketMessage> sendThreadMessage(String message,
                                                                             GwAttachment attachment,
                                                                             long userId,
                                                                             long threadId,
                                                                             List<UserAbstract> mentionedUser){
            GWSocketMessage gwSocketMessage = new GWSocketMessage();
            GwThreadMessage gwThreadMessage = new GwThreadMessage();
            // User and thread ids belong to the outer socket message, while body, attachment and
            // mentions belong to the inner thread message set on it below.
            gwSocketMessage.setUserId(userId);
            gwSocketMessage.setThreadId(threadId);
            gwThreadMessage.setAttachment(attachment);
            if(mentionedUser != null) {
                gwThreadMessage.setMentionedUserIds(MentionTagHelper.buildTaggedUserId(mentionedUser));
                gwThreadMessage.setBody(MentionTagHelper.buildBodyForBe(message, mentionedUser));
            }else{
                gwThreadMessage.setBody(message);
            }
            gwSocketMessage.setThreadMessage(gwThreadMessage);
            return new GwApiGatewayRequest<>("POST","thread_message", gwSocketMessage, "2.2.0");
        }

        /**
         * Attachment-only variant: the thread message is built from the attachment alone, with no
         * body or mention ids. It goes to the same POST thread_message resource, but without the
         * "2.2.0" string that sendThreadMessage passes.
         */
        public static GwApiGatewayRequest<GWSocketMessage> sendThreadAttachment(GwAttachment attachment, long userId, long threadId){
            GWSocketMessage gwSocketMessage = new GWSocketMessage();
            gwSocketMessage.setUserId(userId);
            gwSocketMessage.setThreadMessage(new GwThreadMessage(attachment));
            gwSocketMessage.setThreadId(threadId);
            return new GwApiGatewayRequest<>("POST","thread_message", gwSocketMessage);
        }

        /**
         * The edit carries the existing message id in GwEditedSocketMessage next to the user and
         * thread ids. Unlike sendThreadMessage, the body is sent as given even when mentions
         * exist, and only the id list comes from mentionedUsers. A null mentionedUsers leaves the
         * id list unset.
         */
        public static GwApiGatewayRequest<GWSocketMessage> updateThreadMessage(String message, long threadMessageId, long userId, long threadId, List<UserAbstract> mentionedUsers){
            GwEditedSocketMessage gwSocketMessage = new GwEditedSocketMessage();
            GwThreadMessage gwThreadMessage = new GwThreadMessage();
            gwSocketMessage.setUserId(userId);
            gwSocketMessage.setThreadMsgId(threadMessageId);
            gwSocketMessage.setThreadId(threadId);
            if(mentionedUsers != null) {
                gwThreadMessage.setMentionedUserIds(MentionTagHelper.buildTaggedUserId(mentionedUsers));
            }
            gwThreadMessage.setBody(message);
            gwSocketMessage.setThreadMessage(gwThreadMessage);
            return new GwApiGatewayRequest<>("PUT","thread_message", gwSocketMessage, "2.2.0");
        }

        /**
         * Carries only the message, user and thread ids; no thread message body is attached for a
         * delete.
         */
        public static GwApiGatewayRequest<GWSocketMessage> deleteThreadMessage(long threadMessageId, long userId, long threadId){
            GwEditedSocketMessage gwSocketMessage = new GwEditedSocketMessage();
            gwSocketMessage.setUserId(userId);
            gwSocketMessage.setThreadMsgId(threadMessageId);
            gwSocketMessage.setThreadId(threadId);
            return new GwApiGatewayRequest<>("DELETE","thread_message", gwSocketMessage);
        }

        /**
         * Each call sets starred, muted and request from the arguments, so both flags are sent
         * whichever one the caller means to change. The update is wrapped with thread and user ids
         * in that order.
         */
        public static GwApiGatewayRequest<GwSocketParams> updateThread(long threadId, long userId, boolean isStarred, boolean isMuted, boolean request){
            GWThreadUpdate gwThreadUpdate = new GWThreadUpdate();
            gwThreadUpdate.setStarred(isStarred);
            gwThreadUpdate.setMuted(isMuted);
            // lastSeen comes from Date.toString, which is the JVM default text form in the local
            // time zone, not the DATE_FORMAT pattern.
            gwThreadUpdate.setLastSeen(new Date().toString());
            gwThreadUpdate.setRequest(request);
            GwThreadUpdateParams update = new GwThreadUpdateParams(threadId, userId, gwThreadUpdate);
            return new GwApiGatewayRequest<>("PUT","thread_participant", update);
        }

        /**
         * Passes null as the update part, so the DELETE thread_participant command carries only
         * the thread and user ids.
         */
        public static GwApiGatewayRequest<GwSocketParams> deleteThread(long threadId, long userId){
            GwThreadUpdateParams update = new GwThreadUpdateParams(threadId, userId, null);
            return new GwApiGatewayRequest<>("DELETE","thread_participant", update);
        }

        public static GwApiGatewayRequest<GwGatewayFetchRequest> fetchThreadMessages(long threadId, long userId, int count, int page){
            // Both ids are boxed with Long.valueOf and the last argument is null. This is the only
            // request here tagged "2.1.0". Example: count 30 and page 2 ask for the third page if
            // pages count from 0, as fetchReplyMessages uses page 0.
            GwGatewayFetchRequest params = new GwGatewayFetchRequest(count, page, Long.valueOf(userId), Long.valueOf(threadId), null);
            return new GwApiGatewayRequest<>("GET","thread_messages", params,"2.1.0");
        }

        public static GwApiGatewayRequest<GwSocketParams> threadTyping(long threadId, long userId){
            // TYPE is a gateway operation name, not an HTTP verb; the payload holds only user and
            // thread ids, built user first.
            return new GwApiGatewayRequest<>("TYPE", "thread", new GwSocketParams(userId, threadId));
        }

        /**
         * Wraps the caller-built thread with the acting user id; the thread object is passed on as
         * given.
         */
        public static GwApiGatewayRequest<GwCreateNewThreadParams> createNewThread(GWCreateNewThread thread, long userId){
            GwCreateNewThreadParams threadToPush = new GwCreateNewThreadParams();
            threadToPush.setUserId(userId);
            threadToPush.setThread(thread);
            return new GwApiGatewayRequest<>("POST", "thread", threadToPush);
        }

        public static GwApiGatewayRequest<GwSocketParams> removeParticipant(long userId, long threadId){
            // Same DELETE thread_participant target as deleteThread, but built as GwSocketParams
            // with userId first, and this method also takes userId first, the reverse of
            // deleteThread's parameter order.
            return new GwApiGatewayRequest<>("DELETE", "thread_participant", new GwSocketParams(userId, threadId));
        }

        /**
         * The method takes messageId first, but GwChannelMessageDelete is built with channelId
         * first; keep that order when editing.
         */
        public static GwApiGatewayRequest<GwChannelMessageDelete> deleteChannelMessage(long messageId, long channelId){
            GwChannelMessageDelete gwMessage = new GwChannelMessageDelete(channelId, messageId);
            return new GwApiGatewayRequest<>("DELETE","channel_message",gwMessage);
        }

        /**
         * Mention ids come from mentionedUsers, but the body goes out as given, unlike
         * sendChannelMessage, which also rewrites it with buildBodyForBe. The sticky flag and the
         * attachment travel inside the ChannelMessage, which is wrapped with channel and message
         * ids, channel first.
         */
        public static GwApiGatewayRequest<GwChannelMessageDelete> updateChannelMessage(long messageId, long channelId, boolean sticky, String message, GwAttachment attachment, List<UserAbstract> mentionedUsers){
            List<Long> ids = MentionTagHelper.buildTaggedUserId(mentionedUsers);
            ChannelMessage gwDataToSend = new ChannelMessage(message, sticky, ids);
            gwDataToSend.setAttachment(attachment);
            GwChannelMessageUpdate gwMessage = new GwChannelMessageUpdate(channelId, messageId, gwDataToSend);
            return new GwApiGatewayRequest<>("PUT","channel_message",gwMessage, "2.2.0");
        }

        /**
         * Uses the same PUT channel_message resource and version as an edit, but the
         * GwChannelMessageUpdate carries the vote value in place of message data.
         */
        public static GwApiGatewayRequest<GwChannelMessageDelete> voteChannelMessage(long messageId, long channelId, Integer vote){
            GwChannelMessageUpdate gwMessage = new GwChannelMessageUpdate(channelId, messageId, vote);
            return new GwApiGatewayRequest<>("PUT","channel_message",gwMessage, "2.2.0");
        }

        /**
         * Both the mention id list and the rewritten body are built from mentionedUsers before the
         * ChannelMessage is created with the sender id. The attachment and replyToId are then set
         * as given, null included.
         */
        public static GwApiGatewayRequest<GwGatewayChannelMessage> sendChannelMessage(long userId, String message, GwAttachment attachment, Long replyToId, long channelId, List<UserAbstract> mentionedUsers) {
            List<Long> ids = MentionTagHelper.buildTaggedUserId(mentionedUsers);
            String body = MentionTagHelper.buildBodyForBe(message, mentionedUsers);
            ChannelMessage gwDataToSend = new ChannelMessage(body, userId, ids);
            gwDataToSend.setAttachment(attachment);
            gwDataToSend.setReply_to_id(replyToId);
            GwGatewayChannelMessage gwMessage = new GwGatewayChannelMessage(channelId, gwDataToSend);
            return new GwApiGatewayRequest<>("POST","channel_message", gwMessage, "2.2.0");
        }

        /**
         * The reply id is taken from the attachment's reply object when one is present. attachment
         * must be non-null, since getReply is called on it. It is posted without the version
         * string that sendChannelMessage uses.
         */
        public static GwApiGatewayRequest<GwGatewayChannelMessage> sendChannelAttachment(long userId, GwAttachment attachment, long channelId){
            ChannelMessage gwDataToSend = new ChannelMessage(userId, attachment);
            if(attachment.getReply() != null) gwDataToSend.setReply_to_id(attachment.getReply().getId());
            GwGatewayChannelMessage gwMessage = new GwGatewayChannelMessage(channelId, gwDataToSend);
            return new GwApiGatewayRequest<>("POST","channel_message", gwMessage);
        }

        /**
         * The participant id list goes to the invitation command as given, with the channel id
         * first.
         */
        public static GwApiGatewayRequest<GwChannelInvitationCommand> createChannelInvitation(long channelId, List<Long> participators){
            GwChannelInvitationCommand gwInvite = new GwChannelInvitationCommand(channelId, participators);
            return new GwApiGatewayRequest<>("POST","channel_invitation", gwInvite);
        }

        /**
         * The payload names only the typing user and display name, with no channel id. The request
         * is typed with Object as its parameter type.
         */
        public static GwApiGatewayRequest<Object> channelTyping(long userId, String displayName){
            GwChannelTyping typing = new GwChannelTyping(new GwChannelTypingUser(userId, displayName));
            return new GwApiGatewayRequest<>("TYPE","channel", typing);
        }

        /**
         * Paging values, the owner id, the type string and the boxed isArchived flag all go to the
         * five-argument GwGatewayFetchRequest constructor unchanged.
         */
        public static GwApiGatewayRequest<GwGatewayFetchRequest> fetchThreads(long ownerId, int count, int page, String type, Boolean isArchived){
            GwGatewayFetchRequest data = new GwGatewayFetchRequest(count, page, ownerId, type, isArchived);
            return new GwApiGatewayRequest<>("GET","threads", data, "2.2.0");
        }

        /**
         * The SEARCH operation on the thread resource carries the owner id and the participant id
         * list.
         */
        public static GwApiGatewayRequest<GwGatewayFetchRequest> searchThreads(long ownerId, List<Long> participantIds){
            GwGatewayFetchRequest data = new GwGatewayFetchRequest(ownerId, participantIds);
            return new GwApiGatewayRequest<>("SEARCH","thread", data);
        }

        public static GwApiGatewayRequest<GwGatewayFetchRequest> fetchUserChannels(long ownerId, int count, int page){
            GwGatewayFetchRequest data = new GwGatewayFetchRequest(count, page, ownerId);
            return new GwApiGatewayRequest<>("GET","user_channels", data);
        }

        /**
         * Built from a plain map with the key user_id instead of a request model, so the JSON
         * field name is fixed here. The long owner id is autoboxed into the map.
         */
        public static GwApiGatewayRequest<HashMap<String, Object>> fetchUserChannelIds(long ownerId){
            HashMap<String, Object> data = new HashMap<>();
            data.put("user_id", ownerId);
            return new GwApiGatewayRequest<>("GET","user_channel_ids", data);
        }

        /**
         * Carries only count and page, with no user or channel id.
         */
        public static GwApiGatewayRequest<GwGatewayFetchRequest> fetchPromotedChannels(int count, int page){
            GwGatewayFetchRequest data = new GwGatewayFetchRequest(count, page);
            return new GwApiGatewayRequest<>("GET","promoted_channels", data, "2.2.0");
        }

        public static GwApiGatewayRequest<GwGatewayFetchRequest> fetchChannelDetails(long channelId){
            // Count and page are both 0, and only the channel id set afterwards identifies the
            // channel.
            GwGatewayFetchRequest data = new GwGatewayFetchRequest(0,0);
            data.setChannelId(channelId);
            return new GwApiGatewayRequest<>("GET","channel", data, "2.2.0");
        }

        public static GwApiGatewayRequest<GwGatewayFetchRequest> fetchChannelDetailsWithSlug(String slug){
            // Same GET channel resource as fetchChannelDetails, keyed by slug instead of id and
            // sent without a version string.
            GwGatewayFetchRequest data = new GwGatewayFetchRequest(0,0);
            data.setSlug(slug);
            return new GwApiGatewayRequest<>("GET","channel", data);
        }

        /**
         * fetchChannelParticipants, fetchChannelModeratorRequests, fetchChannelBlacklistedUsers,
         * fetchChannelMembershipRequests and fetchSentChannelInvites share one pattern: a paging
         * request plus setChannelId, differing only in the resource name.
         */
        public static GwApiGatewayRequest<GwGatewayFetchRequest> fetchChannelParticipants(long channelId, int count, int page){
            GwGatewayFetchRequest data = new GwGatewayFetchRequest(count, page);
            data.setChannelId(channelId);
            return new GwApiGatewayRequest<>("GET","channel_participants", data);
        }

        public static GwApiGatewayRequest<GwGatewayFetchRequest> fetchChannelModeratorRequests(long channelId, int count, int page){
            GwGatewayFetchRequest data = new GwGatewayFetchRequest(count, page);
            data.setChannelId(channelId);
            return new GwApiGatewayRequest<>("GET","channel_moderator_requests", data);
        }

        public static GwApiGatewayRequest<GwGatewayFetchRequest> fetchChannelBlacklistedUsers(long channelId, int count, int page){
            GwGatewayFetchRequest data = new GwGatewayFetchRequest(count, page);
            data.setChannelId(channelId);
            return new GwApiGatewayRequest<>("GET","channel_blacklist", data);
        }

        public static GwApiGatewayRequest<GwGatewayFetchRequest> fetchChannelMembershipRequests(long channelId, int count, int page){
            GwGatewayFetchRequest data = new GwGatewayFetchRequest(count, page);
            data.setChannelId(channelId);
            return new GwApiGatewayRequest<>("GET","channel_join_requests", data);
        }

        /**
         * Sends participant id, channel id and the starred flag to PUT channel_participant.
         */
        public static GwApiGatewayRequest<GwChannelUpdateCommand> updateChannelSettings(long participantId, long channelId, boolean starred){
            SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
            GwChannelUpdateCommand gwChannelUpdateCommand = new GwChannelUpdateCommand(participantId, channelId, starred);
            return new GwApiGatewayRequest<>("PUT","channel_participant", gwChannelUpdateCommand);
        }

        /**
         * Identical to removeChannelParticipant: both send DELETE channel_participant with
         * participant id first.
         */
        public static GwApiGatewayRequest<GwGatewayChannelCommand> leaveChannel(long participantId, long channelId){
            GwGatewayChannelCommand command = new GwGatewayChannelCommand(participantId, channelId);
            return new GwApiGatewayRequest<>("DELETE","channel_participant", command);
        }

        /**
         * acceptInvite and denyInvite differ only in the ACCEPT or DENY action string put in the
         * invitation answer.
         */
        public static GwApiGatewayRequest<GwChannelInviteResponse> acceptInvite(long participantId, long channelId){
            GwChannelInviteResponse command = new GwChannelInviteResponse(participantId, channelId, ACCEPT);
            return new GwApiGatewayRequest<>("PUT","channel_invitation", command);
        }

        public static GwApiGatewayRequest<GwChannelInviteResponse> denyInvite(long participantId, long channelId){
            GwChannelInviteResponse command = new GwChannelInviteResponse(participantId, channelId, DENY);
            return new GwApiGatewayRequest<>("PUT","channel_invitation", command);
        }

        /**
         * POST creates and deleteJoinRequest's DELETE removes a join request, both with the same
         * participant and channel command.
         */
        public static GwApiGatewayRequest<GwGatewayChannelCommand> requestToJoin(long participantId, long channelId){
            GwGatewayChannelCommand command = new GwGatewayChannelCommand(participantId, channelId);
            return new GwApiGatewayRequest<>("POST","channel_join_request", command);
        }

        public static GwApiGatewayRequest<GwGatewayChannelCommand> deleteJoinRequest(long participantId, long channelId){
            GwGatewayChannelCommand command = new GwGatewayChannelCommand(participantId, channelId);
            return new GwApiGatewayRequest<>("DELETE","channel_join_request", command);
        }

        /**
         * promoteToModerator and removeAsModerator use the same command, with POST or DELETE on
         * channel_moderator.
         */
        public static GwApiGatewayRequest<GwGatewayChannelCommand> promoteToModerator(long participantId, long channelId){
            GwGatewayChannelCommand command = new GwGatewayChannelCommand(participantId, channelId);
            return new GwApiGatewayRequest<>("POST","channel_moderator", command);
        }

        public static GwApiGatewayRequest<GwGatewayChannelCommand> removeAsModerator(long participantId, long channelId){
            GwGatewayChannelCommand command = new GwGatewayChannelCommand(participantId, channelId);
            return new GwApiGatewayRequest<>("DELETE","channel_moderator", command);
        }

        /**
         * A raw HashMap keyed channel_id, so the payload holds only the channel id and no
         * participant.
         */
        public static GwApiGatewayRequest<HashMap> requestCreateModerator(long channelId){
            HashMap params = new HashMap<>();
            params.put("channel_id", channelId);
            return new GwApiGatewayRequest<>("POST","channel_moderator_request", params);
        }

        /**
         * The ban command adds a reason text to the participant and channel ids; unbanUser removes
         * the entry with a plain channel command.
         */
        public static GwApiGatewayRequest<GwGatewayChannelCommand> banUser(long participantId, long channelId, String reason){
            GwGatewayBanCommand command = new GwGatewayBanCommand(participantId, channelId, reason);
            return new GwApiGatewayRequest<>("POST","channel_blacklist", command);
        }

        public static GwApiGatewayRequest<GwGatewayChannelCommand> unbanUser(long participantId, long channelId){
            GwGatewayChannelCommand command = new GwGatewayChannelCommand(participantId, channelId);
            return new GwApiGatewayRequest<>("DELETE","channel_blacklist", command);
        }

        /**
         * Uses DELETE on the same channel_invitation resource that acceptInvite and denyInvite
         * update with PUT.
         */
        public static GwApiGatewayRequest<GwGatewayChannelCommand> revokeInvitation(long participantId, long channelId){
            GwGatewayChannelCommand command = new GwGatewayChannelCommand(participantId, channelId);
            return new GwApiGatewayRequest<>("DELETE","channel_invitation", command);
        }

        public static GwApiGatewayRequest<Object> deleteChannel(long channelId){
            // 0L fills the participant slot of the shared command type, so only the channel id
            // comes from the caller.
            GwGatewayChannelCommand command = new GwGatewayChannelCommand(0L,channelId);
            return new GwApiGatewayRequest<>("DELETE","channel", command);
        }

        /**
         * Parameters come channelId first, the reverse of the command constructor, which takes the
         * user first; channelId is a boxed Long.
         */
        public static GwApiGatewayRequest<GwGatewayChannelCommand> joinPublicChannel(Long channelId, long userId) {
            GwGatewayChannelCommand command = new GwGatewayChannelCommand(userId, channelId);
            return new GwApiGatewayRequest<>("POST","channel_participant", command);
        }

        /**
         * Same argument order as joinPublicChannel, but GET instead of POST on
         * channel_participant.
         */
        public static GwApiGatewayRequest<GwGatewayChannelCommand> fetchChannelParticipant(Long channelId, long userId) {
            GwGatewayChannelCommand command = new GwGatewayChannelCommand(userId, channelId);
            return new GwApiGatewayRequest<>("GET","channel_participant", command);
        }

        public static GwApiGatewayRequest<GwGatewayFetchRequest> fetchSentChannelInvites(long channelId, int count, int page){
            GwGatewayFetchRequest data = new GwGatewayFetchRequest(count, page);
            data.setChannelId(channelId);
            return new GwApiGatewayRequest<>("GET","channel_invitations", data);
        }

        public static GwApiGatewayRequest<GwGatewayChannelCommand> removeChannelParticipant(long participantId, long channelId) {
            GwGatewayChannelCommand command = new GwGatewayChannelCommand(participantId, channelId);
            return new GwApiGatewayRequest<>("DELETE","channel_participant", command);
        }

        /**
         * page is unboxed with intValue, so a null page throws NullPointerException; channelId and
         * sort are set as given. Example: count 20 and page 1 give a GET channel_messages request
         * tagged "2.2.0" for that page.
         */
        public static GwApiGatewayRequest<GwGatewayFetchRequest> fetchChannelMessages(Long channelId, String sort, int count, Integer page) {
            GwGatewayFetchRequest data = new GwGatewayFetchRequest(count, page.intValue());
            data.setChannelId(channelId);
            data.setSort(sort);

            return new GwApiGatewayRequest<>("GET","channel_messages", data, "2.2.0");
        }

        public static GwApiGatewayRequest<GwGatewayFetchRequest> fetchReplyMessages(Long channelId, Long messageId, String sort) {
            // A fixed count of 50 and page 0; reply_to_id is set to messageId on the same
            // channel_messages resource that fetchChannelMessages uses.
            GwGatewayFetchRequest data = new GwGatewayFetchRequest(50, 0);
            data.setChannelId(channelId);
            data.setSort(sort);
            data.setReply_to_id(messageId);
            return new GwApiGatewayRequest<>("GET","channel_messages", data, "2.2.0");
        }

        /**
         * Takes channelId first but builds the command with participantId first.
         * denyChannelMembershipRequest below keeps the same order and sends DENY.
         */
        public static GwApiGatewayRequest<GwGatewayAcceptDenyCommand> acceptChannelMembershipRequest(long channelId, long participantId) {
            GwGatewayAcceptDenyCommand command = new GwGatewayAcceptDenyCommand(participantId, channelId, ACCEPT);
            return new GwApiGatewayRequest<>("PUT","channel_join_request", command);
        }

        public static GwApiGatewayRequest<GwGatewayAcceptDenyCommand> denyChannelMembershipRequest(long channelId, long participantId) {
            GwGatewayAcceptDenyCommand command = new GwGatewayAcceptDenyCommand(participantId, channelId, DENY);
            return new GwApiGatewayRequest<>("PUT","channel_join_request", command);
        }

        /**
         * Owner id and thread id go into a dedicated command for GET thread, with no paging.
         */
        public static GwApiGatewayRequest<GwThreadFetchCommand> fetchThreadDetails(long ownerId, long threadId) {
            GwThreadFetchCommand command = new GwThreadFetchCommand(ownerId, threadId);
            return new GwApiGatewayRequest<>("GET","thread", command);
        }

        /**
         * Copies access, description, name, icon, participants and skill from the GWChannel; no
         * channel id or pinned message is copied.
         */
        public static GwApiGatewayRequest<GwCreateChannelCommand> createChannel(GWChannel channel) {
            GwCreateUpdateChannelData channelData = new GwCreateUpdateChannelData();
            channelData.setAccess(channel.getAccess());
            channelData.setDescription(channel.getDescription());
            channelData.setName(channel.getChannelName());
            channelData.setIconName(channel.getIconName());
            channelData.setParticipants(channel.getParticipants());
            channelData.setSkill(channel.getSkill());
            GwCreateChannelCommand command = new GwCreateChannelCommand(channelData);
            return new GwApiGatewayRequest<>("POST","channel", command);
        }

        /**
         * Copies the same fields as createChannel except participants, and puts the channel id on
         * the command itself.
         */
        public static GwApiGatewayRequest<GwUpdateChannelCommand> updateChannel(GWChannel channel) {
            GwCreateUpdateChannelData channelData = new GwCreateUpdateChannelData();
            channelData.setAccess(channel.getAccess());
            channelData.setDescription(channel.getDescription());
            channelData.setName(channel.getChannelName());
            channelData.setIconName(channel.getIconName());
            channelData.setSkill(channel.getSkill());
            // With no pinned message, pinnedMsgId is set to null; otherwise it takes the pinned
            // message's get_id() value.
            if(channel.getPinnedMessage() != null) {
                channelData.setPinnedMsgId(channel.getPinnedMessage().get_id());
            }else {
                channelData.setPinnedMsgId(null);
            }
            GwUpdateChannelCommand command = new GwUpdateChannelCommand(channel.getId(), channelData);
            return new GwApiGatewayRequest<>("PUT","channel", command);
        }
    }
}
