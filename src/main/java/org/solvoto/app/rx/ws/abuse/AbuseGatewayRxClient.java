/*
 * Exposes the abuse commands as RxJava types by pairing AbuseApiGatewayUtils request builders with
 * the send helpers of GatewayRxClientBase. Commands without a reply body go through prepareCommand
 * and return a Completable. Commands with a reply go through prepareCommandWithResponse together
 * with a Response parser and return a Maybe. The three blocking operations also dispatch a store
 * action once the gateway succeeds, which updates the lists that AbuseFiltering reads. As usual
 * with Rx, nothing is sent and nothing is dispatched until the caller subscribes.
 */
package org.solvoto.app.rx.ws.abuse;

import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import org.solvoto.app.model.entity.abuse.GwBlockedUser;
import org.solvoto.app.model.entity.abuse.GwBlockedUserEntries;
import org.solvoto.app.model.entity.abuse.ReportResponse;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.rx.store.action.report.BlockUserAction;
import org.solvoto.app.rx.store.action.report.BlockedUserAction;
import org.solvoto.app.rx.store.action.report.UnblockUserAction;
import org.solvoto.app.rx.ws.base.GatewayRxClientBase;
import org.solvoto.app.tools.dagger.Injector;

public class AbuseGatewayRxClient extends GatewayRxClientBase {

    /**
     * Shortcut that sends the report without a section by passing null, and parses the reply into
     * a ReportResponse.
     */
    public Maybe<ReportResponse> reportUser(long reporterId, UserAbstract gwAuthor, String reason) {
        return prepareCommandWithResponse(AbuseApiGatewayUtils.Request.reportUser(reporterId, gwAuthor, null, reason), AbuseApiGatewayUtils.Response::reportUserResponse);
    }

    public Maybe<ReportResponse> reportUser(long reporterId, UserAbstract gwAuthor,@Nullable String section, String reason) {
        return prepareCommandWithResponse(AbuseApiGatewayUtils.Request.reportUser(reporterId, gwAuthor, section, reason), AbuseApiGatewayUtils.Response::reportUserResponse);
    }

    /**
     * Fire-and-forget report: the Completable only signals completion or error, and any reply body
     * is ignored.
     */
    public Completable reportExperience(long reporterId, String reason, GwExperienceEntry experience) {
        return prepareCommand(AbuseApiGatewayUtils.Request.reportExperience(reporterId, reason, experience));
    }

    public Completable reportComment(long reporterId, String reason, GwComment comment) {
        return prepareCommand(AbuseApiGatewayUtils.Request.reportComment(reporterId, reason, comment));
    }

    public Completable reportComment(long reporterId, @Nullable String section, String reason, GwComment comment) {
        return prepareCommand(AbuseApiGatewayUtils.Request.reportComment(reporterId, section, reason, comment));
    }

    public Completable reportChannelMessage(long reporterId, String reason, GWChannel channel, GWBaseMessage message) {
        return prepareCommand(AbuseApiGatewayUtils.Request.reportChannelMessage(reporterId, reason, channel, message));
    }

    /**
     * Inherits the builder's requirement that detailsResponse lists at least one moderator.
     */
    public Completable reportChannel(long reporterId, String reason, GWChannel channel, GWChannelsDetails detailsResponse) {
        return prepareCommand(AbuseApiGatewayUtils.Request.reportChannel(reporterId, reason, channel, detailsResponse));
    }

    public Completable reportChannel(long reporterId, String reason, GWChannel channel, long userId) {
        return prepareCommand(AbuseApiGatewayUtils.Request.reportChannel(reporterId, reason, channel, userId));
    }

    /**
     * Defaults to fetching without profile data.
     */
    public Maybe<GwApiMetaDataEnvelop<GwBlockedUserEntries>> fetchBlockedUsers() {
        return fetchBlockedUsers(false);
    }

    /**
     * On success the fetched entries are pushed into the store as a BlockedUserAction, so later
     * filtering sees the fresh list. If the call fails or completes empty, doOnSuccess does not
     * run and the store is left as it was.
     */
    public Maybe<GwApiMetaDataEnvelop<GwBlockedUserEntries>> fetchBlockedUsers(boolean isWithProfile) {
        return prepareCommandWithResponse(AbuseApiGatewayUtils.Request.blockedUsers(isWithProfile),
                AbuseApiGatewayUtils.Response::blockedUserResponse)
                .doOnSuccess(blockedUser ->
                        Injector.getAppComponent()
                                .provideStore()
                                .dispatchReport(new BlockedUserAction(blockedUser.getEntries()))
                );
    }

    /**
     * The store receives a BlockUserAction built from the entries the gateway returned, not from
     * the id sent.
     */
    public Maybe<GwApiMetaDataEnvelop<GwBlockedUser>> performBlockUser(Long userId, String reason) {
        return prepareCommandWithResponse(AbuseApiGatewayUtils.Request.blockUser(userId, reason),
                AbuseApiGatewayUtils.Response::newBlockedUserResponse)
                .doOnSuccess(blockedUser -> {
                    Injector.getAppComponent()
                            .provideStore()
                            .dispatchReport(new BlockUserAction(blockedUser.getEntries()));
                });
    }

    /**
     * The reply has no body, so the UnblockUserAction is built from the caller's blockedUserId,
     * and only after the command completes.
     */
    public Completable performUnBlockUser(Long blockedUserId) {
        return prepareCommand(AbuseApiGatewayUtils.Request.unblockUser(blockedUserId))
                .doOnComplete(() ->
                        Injector.getAppComponent()
                                .provideStore()
                                .dispatchReport(new UnblockUserAction(blockedUserId)));
    }
}
