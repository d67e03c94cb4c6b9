/*
 * Builds the outgoing follow-related gateway requests and decodes the replies that come back on a
 * Phoenix channel envelope. Each Request method wraps its arguments in a command object and pairs
 * it with an HTTP-style verb and a resource name: "follow_request", "followers" or
 * "follow_status". Each Response method checks the envelope with checkEnvelope and, when it
 * passes, lets Gson decode the payload's "response" value into a GwApiGatewayResponse of the
 * expected generic type and returns its inner payload; otherwise it returns null. All members are
 * static and keep no state, so they can be called in any order.
 */
package org.solvoto.app.rx.ws.follow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.solvoto.app.model.entity.follow.GwFollowRequests;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.follow.GwDeleteFollowRequestCommand;
import org.solvoto.app.rx.model.entity.follow.GwFetchFollowStatusCommand;
import org.solvoto.app.rx.model.entity.follow.GwFetchFollowedCommand;
import org.solvoto.app.rx.model.entity.follow.GwFetchFollowersCommand;
import org.solvoto.app.rx.model.entity.follow.GwFetchReceivedFollowRequestsCommand;
import org.solvoto.app.rx.model.entity.follow.GwFetchSentFollowRequestsCommand;
import org.solvoto.app.rx.model.entity.follow.GwFollowRequest;
import org.solvoto.app.rx.model.entity.follow.GwFollowRequestCommand;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollowRequest;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;
import org.solvoto.app.rx.model.entity.follow.GwUnfollowCommand;
import org.solvoto.app.rx.ws.base.GatewayApiUtilsBase;
import org.solvoto.app.tools.dagger.Injector;
import org.phoenixframework.channels.Envelope;

public class FollowApiGatewayUtils extends GatewayApiUtilsBase {

    public static class Response {

        public static GwApiMetaDataEnvelop<List<GwRetrievedFollowRequest>> receivedFollowRequestsFetched(
                Envelope envelope, Gson gson) {

            if (checkEnvelope(envelope)) {
                // The anonymous TypeToken subclass keeps the full nested generic type at runtime,
                // despite Java's type erasure; with a raw class Gson would decode the list entries
                // as untyped maps instead of GwRetrievedFollowRequest objects.
                Type type = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwRetrievedFollowRequest>>>>() {
                }.getType();

                // The "response" value is turned back into JSON text so that Gson, not the channel
                // library, does the typed decoding; once checkEnvelope has passed, the payload is
                // expected to carry this key.
                GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwRetrievedFollowRequest>>> result =
                        gson.fromJson((envelope.getPayload().get("response")).toString(), type);

                // Only the metadata envelope is handed on; the outer gateway wrapper is dropped
                // here.
                return result.getPayload();
            }

            return null;
        }

        /**
         * Sent requests arrive in the same wire shape as received ones, so the decoding matches
         * receivedFollowRequestsFetched and only the request that triggers it differs.
         */
        public static GwApiMetaDataEnvelop<List<GwRetrievedFollowRequest>> sentFollowRequestsFetched(
                Envelope envelope, Gson gson) {

            if (checkEnvelope(envelope)) {
                Type type = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwRetrievedFollowRequest>>>>() {
                }.getType();
                GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwRetrievedFollowRequest>>> result =
                        gson.fromJson((envelope.getPayload().get("response")).toString(), type);
                return result.getPayload();
            }

            return null;
        }

        /**
         * Decodes the reply to both createFollowRequest and batch-style creation into
         * GwFollowRequests rather than a list.
         */
        public static GwApiMetaDataEnvelop<GwFollowRequests> followRequestCreated(Envelope envelope, Gson gson) {

            if (checkEnvelope(envelope)) {
                Type type = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<GwFollowRequests>>>() {
                }.getType();
                GwApiGatewayResponse<GwApiMetaDataEnvelop<GwFollowRequests>> result =
                        gson.fromJson((envelope.getPayload().get("response")).toString(), type);
                return result.getPayload();
            }

            return null;
        }

        /**
         * followersFetched and followedFetched decode the same type; which side of each
         * GwRetrievedFollower is filled is read by the client, not here.
         */
        public static GwApiMetaDataEnvelop<List<GwRetrievedFollower>> followersFetched(Envelope envelope, Gson gson) {

            if (checkEnvelope(envelope)) {
                Type type = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwRetrievedFollower>>>>() {
                }.getType();
                GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwRetrievedFollower>>> result =
                        gson.fromJson((envelope.getPayload().get("response")).toString(), type);
                return result.getPayload();
            }

            return null;
        }

        public static GwApiMetaDataEnvelop<List<GwRetrievedFollower>> followedFetched(Envelope envelope, Gson gson) {

            if (checkEnvelope(envelope)) {
                Type type = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwRetrievedFollower>>>>() {
                }.getType();
                GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwRetrievedFollower>>> result =
                        gson.fromJson((envelope.getPayload().get("response")).toString(), type);
                return result.getPayload();
            }

            return null;
        }

        /**
         * The client also uses this decoder for the batch follow reply, so both replies must share
         * this shape.
         */
        public static GwApiMetaDataEnvelop<List<GwFollowStatus>> followStatusFetched(Envelope envelope, Gson gson) {

            if (checkEnvelope(envelope)) {
                Type type = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwFollowStatus>>>>() {
                }.getType();
                GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwFollowStatus>>> result =
                        gson.fromJson((envelope.getPayload().get("response")).toString(), type);
                return result.getPayload();
            }

            return null;
        }
    }

    public static class Request {

        /**
         * Received requests page by size and an opaque cursor, while sent requests below page by
         * limit and offset.
         */
        public static GwApiGatewayRequest<GwFetchReceivedFollowRequestsCommand> fetchReceivedFollowRequests(long followedId, int size, String cursor) {
            GwFetchReceivedFollowRequestsCommand gwFetchReceivedFollowRequestsCommand =
                    new GwFetchReceivedFollowRequestsCommand(followedId, size, cursor);
            return new GwApiGatewayRequest<>("GET",
                    "follow_request", gwFetchReceivedFollowRequestsCommand);
        }

        public static GwApiGatewayRequest<GwFetchSentFollowRequestsCommand> fetchSentFollowedRequests(long followerId, int limit, int offset) {
            GwFetchSentFollowRequestsCommand gwFetchSentFollowRequestsCommand =
                    new GwFetchSentFollowRequestsCommand(followerId, limit, offset);
            return new GwApiGatewayRequest<>("GET",
                    "follow_request", gwFetchSentFollowRequestsCommand);
        }

        /**
         * The invitation token and context go into the request body unchanged and may be null.
         */
        public static GwApiGatewayRequest<GwFollowRequestCommand> createFollowRequest(long followedId, long followerId,
                String invitationToken,
                String context) {
            GwFollowRequest gwFollowRequest = new GwFollowRequest(followedId, followerId, invitationToken, context);
            GwFollowRequestCommand gwFollowRequestCommand = new GwFollowRequestCommand(gwFollowRequest);
            return new GwApiGatewayRequest<>("POST",
                    "follow_request", gwFollowRequestCommand);
        }

        public static GwApiGatewayRequest<GwDeleteFollowRequestCommand> cancelFollowRequest(long followRequestId) {
            GwDeleteFollowRequestCommand deleteFollowRequestCommand = new GwDeleteFollowRequestCommand(followRequestId);
            return new GwApiGatewayRequest<>("DELETE",
                    "follow_request", deleteFollowRequestCommand);
        }

        /**
         * Acceptance is a PUT of the existing follow request, identified by followId, with its
         * state set to "following"; the two null arguments leave the token and the last field
         * unset.
         */
        public static GwApiGatewayRequest<GwFollowRequestCommand> acceptFollowRequest(long followId, long followedId, long followerId) {
            GwFollowRequest gwFollowRequest = new GwFollowRequest(Long.valueOf(followId), followedId, followerId, null,
                    "following", null);
            GwFollowRequestCommand gwFollowRequestCommand = new GwFollowRequestCommand(gwFollowRequest);
            return new GwApiGatewayRequest<>("PUT",
                    "follow_request", gwFollowRequestCommand);
        }

        public static GwApiGatewayRequest<GwFollowRequestCommand> denyFollowRequest(long followId,
                long followedId, long followerId) {
            // Identical to acceptFollowRequest except for the "denied" state string.
            GwFollowRequest gwFollowRequest = new GwFollowRequest(Long.valueOf(followId), followedId, followerId, null,
                    "denied", null);

            GwFollowRequestCommand gwFollowRequestCommand = new GwFollowRequestCommand(gwFollowRequest);
            return new GwApiGatewayRequest<>("PUT",
                    "follow_request", gwFollowRequestCommand);
        }

        /**
         * Followers and followed users are both fetched from the "followers" resource; the command
         * type and its id field choose the direction.
         */
        public static GwApiGatewayRequest<GwFetchFollowersCommand> fetchFollowers(long followedId, int limit, String nextCursor) {
            GwFetchFollowersCommand gwFetchFollowersCommand = new GwFetchFollowersCommand(followedId, limit, nextCursor);
            return new GwApiGatewayRequest<>("GET",
                    "followers", gwFetchFollowersCommand);
        }

        public static GwApiGatewayRequest<GwFetchFollowersCommand> fetchRecentFollowers(long followedId, int limit, String nextCursor) {
            // The extra true flag is the only difference from fetchFollowers; both build the same
            // command type for the same resource.
            GwFetchFollowersCommand gwFetchFollowersCommand = new GwFetchFollowersCommand(followedId, limit, nextCursor,
                    Boolean.valueOf(true));
            return new GwApiGatewayRequest<>("GET",
                    "followers", gwFetchFollowersCommand);
        }

        public static GwApiGatewayRequest<GwFetchFollowedCommand> fetchFollowed(long followerId, int limit, String cursor) {
            // Goes to the "followers" resource like fetchFollowers, but with a command keyed by
            // the follower's id.
            GwFetchFollowedCommand gwFetchFollowsCommand = new GwFetchFollowedCommand(followerId, limit, cursor);

            return new GwApiGatewayRequest<>("GET",
                    "followers", gwFetchFollowsCommand);
        }

        /**
         * Unfollowing deletes on "followers" by follow id, whereas cancelFollowRequest deletes on
         * "follow_request" by request id; the two ids are not interchangeable.
         */
        public static GwApiGatewayRequest<GwUnfollowCommand> unfollow(long followId) {
            GwUnfollowCommand gwUnfollowCommand = new GwUnfollowCommand(followId);
            return new GwApiGatewayRequest<>("DELETE",
                    "followers", gwUnfollowCommand);
        }

        public static GwApiGatewayRequest<GwFetchFollowStatusCommand> fetchFollowStatus(long followerId, long[] userIds) {
            // The whole userIds array is sent in one command so that one reply carries a status
            // for several users.
            GwFetchFollowStatusCommand gwFetchFollowStatusCommand = new GwFetchFollowStatusCommand(followerId, userIds);

            return new GwApiGatewayRequest<>("GET",
                    "follow_status", gwFetchFollowStatusCommand);
        }

        public static GwApiGatewayRequest<GwFollowRequestCommand> batchFollow(List<Long> ids) {
            // The follower id is not a parameter here; it comes from Injector.getUserId, and every
            // id in the list becomes a followed user in one POST.
            GwFollowRequest gwFollowRequest = new GwFollowRequest(ids, Injector.getUserId());
            GwFollowRequestCommand gwFollowRequestCommand = new GwFollowRequestCommand(gwFollowRequest);
            return new GwApiGatewayRequest<>("POST",
                    "follow_request", gwFollowRequestCommand);
        }
    }
}
