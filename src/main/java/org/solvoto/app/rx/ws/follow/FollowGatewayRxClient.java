/*
 * Exposes the follow operations as RxJava streams on top of the gateway base client. Each method
 * builds its request with FollowApiGatewayUtils.Request and hands it to the base class:
 * prepareCommandWithResponse with a matching Response decoder yields a Maybe of the decoded
 * envelope, and prepareCommand yields a Completable for operations whose reply body is not read.
 * The list fetches then go through FollowGatewayHelper.followStatusMapper, passing three
 * functions: one that picks the users out of the envelope's entries, one that gives a user's id,
 * and one that stores a status on a user.
 */
package org.solvoto.app.rx.ws.follow;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.follow.GwFollowRequests;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollowRequest;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;
import org.solvoto.app.rx.tools.FollowGatewayHelper;
import org.solvoto.app.rx.ws.base.GatewayRxClientBase;

public class FollowGatewayRxClient extends GatewayRxClientBase {

    public Maybe<GwApiMetaDataEnvelop<List<GwRetrievedFollowRequest>>> fetchReceivedFollowerRequests(long followedId,
                                                                                                     int limit, String cursor) {
        return prepareCommandWithResponse(
                FollowApiGatewayUtils.Request.fetchReceivedFollowRequests(followedId, limit, cursor),
                FollowApiGatewayUtils.Response::receivedFollowRequestsFetched
        ).flatMap(FollowGatewayHelper.followStatusMapper(envelop -> {
            // Collects the follower of each received request as is, with no null check, unlike the
            // follower lists below.
            List<UserAbstract> followers = new ArrayList<>();
            for (GwRetrievedFollowRequest retrievedFollowRequest : envelop.getEntries()) {
                followers.add(retrievedFollowRequest.getFollower());
            }
            return followers;
        }, UserAbstract::getId, (status, ua) -> ua.setFollowStatus(status)));
    }

    public Maybe<GwApiMetaDataEnvelop<List<GwRetrievedFollowRequest>>> fetchSentFollowRequests(long followerId, int limit,
                                                                                               int offset) {
        return prepareCommandWithResponse(
                FollowApiGatewayUtils.Request.fetchSentFollowedRequests(followerId, limit, offset),
                FollowApiGatewayUtils.Response::sentFollowRequestsFetched
        ).flatMap(FollowGatewayHelper.followStatusMapper(envelop -> {
            // For a sent request the other party is the followed user, so that side is collected
            // instead of the follower.
            List<UserAbstract> follovees = new ArrayList<>();
            for (GwRetrievedFollowRequest retrievedFollowRequest : envelop.getEntries()) {
                follovees.add(retrievedFollowRequest.getFollowed());
            }
            return follovees;
        }, UserAbstract::getId, (status, ua) -> ua.setFollowStatus(status)));
    }

    public Maybe<GwApiMetaDataEnvelop<GwFollowRequests>> createFollowRequest(long followedId, long followerId,
                                                                             String invitationToken,
                                                                             String context) {
        return prepareCommandWithResponse(
                FollowApiGatewayUtils.Request.createFollowRequest(followedId, followerId, invitationToken, context),
                FollowApiGatewayUtils.Response::followRequestCreated
        );
    }

    public Completable cancelFollowRequest(long followRequestId) {
        return prepareCommand(
                FollowApiGatewayUtils.Request.cancelFollowRequest(followRequestId)
        );
    }

    public Completable acceptFollowRequest(long followId, long followedId, long followerId) {
        return prepareCommand(
                FollowApiGatewayUtils.Request.acceptFollowRequest(followId, followedId, followerId)
        );
    }

    public Completable denyFollowRequest(long followId, long followedId, long followerId) {
        return prepareCommand(
                FollowApiGatewayUtils.Request.denyFollowRequest(followId, followedId, followerId)
        );
    }

    public Maybe<GwApiMetaDataEnvelop<List<GwRetrievedFollower>>> fetchFollowers(long followedId, int limit,
                                                                                 String nextCursor) {
        return prepareCommandWithResponse(
                FollowApiGatewayUtils.Request.fetchFollowers(followedId, limit, nextCursor),
                FollowApiGatewayUtils.Response::followersFetched
        ).flatMap(FollowGatewayHelper.followStatusMapper(envelop -> {
            List<UserAbstract> users = new ArrayList<>();
            for (GwRetrievedFollower retrievedFollower : envelop.getEntries()) {
                // Entries without a follower are skipped, so the list given to the mapper can be
                // shorter than the entry list.
                if (retrievedFollower.getFollower() != null) {
                    users.add(retrievedFollower.getFollower());
                }
            }
            return users;
        }, UserAbstract::getId, (status, ua) -> ua.setFollowStatus(status)));
    }

    public Maybe<GwApiMetaDataEnvelop<List<GwRetrievedFollower>>> fetchRecentFollowers(long followedId, int limit,
                                                                                       String nextCursor) {
        return prepareCommandWithResponse(
                FollowApiGatewayUtils.Request.fetchRecentFollowers(followedId, limit, nextCursor),
                FollowApiGatewayUtils.Response::followersFetched
        ).flatMap(FollowGatewayHelper.followStatusMapper(envelop -> {
            List<UserAbstract> users = new ArrayList<>();
            for (GwRetrievedFollower retrievedFollower : envelop.getEntries()) {
                if (retrievedFollower.getFollower() != null) {
                    users.add(retrievedFollower.getFollower());
                }
            }
            return users;
        }, UserAbstract::getId, (status, ua) -> ua.setFollowStatus(status)));
    }

    public Maybe<GwApiMetaDataEnvelop<List<GwRetrievedFollower>>> fetchFollowed(long followerId, int limit, String cursor) {
        return prepareCommandWithResponse(
                FollowApiGatewayUtils.Request.fetchFollowed(followerId, limit, cursor),
                FollowApiGatewayUtils.Response::followedFetched
        ).flatMap(FollowGatewayHelper.followStatusMapper(envelop -> {
            List<UserAbstract> follows = new ArrayList<>();
            for (GwRetrievedFollower retrievedFollower : envelop.getEntries()) {
                // Only the followed side is collected here, and entries where it is null are
                // skipped.
                if (retrievedFollower.getFollowed() != null) {
                    follows.add(retrievedFollower.getFollowed());
                }
            }
            return follows;
        }, UserAbstract::getId, (status, ua) -> ua.setFollowStatus(status)));
    }

    public Completable unfollowUser(long followId) {
        return prepareCommand(
                FollowApiGatewayUtils.Request.unfollow(followId)
        );
    }

    public Maybe<GwApiMetaDataEnvelop<List<GwFollowStatus>>> fetchFollowStatus(long followerId, long[] userIds) {
        // No status mapping is applied because the reply already consists of follow statuses.
        return prepareCommandWithResponse(
                FollowApiGatewayUtils.Request.fetchFollowStatus(followerId, userIds),
                FollowApiGatewayUtils.Response::followStatusFetched
        );
    }

    public Maybe<GwApiMetaDataEnvelop<List<GwFollowStatus>>> batchFollowRequest(List<Long> ids) {
        return prepareCommandWithResponse(
                FollowApiGatewayUtils.Request.batchFollow(ids),
                FollowApiGatewayUtils.Response::followStatusFetched
        );
    }
}
