/*
 * Builds the request payloads for abuse reporting and for blocking and unblocking users, and
 * parses the gateway replies to those commands. The nested Request class wraps a Report or a
 * BlockedUserCommandBody in a GwApiGatewayRequest that carries an HTTP-style verb and a path
 * ("report", "blocked_users" or "blocked_user"). The nested Response class turns a Phoenix
 * Envelope back into typed objects with Gson. Both classes expose only package-private static
 * methods, which AbuseGatewayRxClient pairs up: one request builder, optionally with one response
 * parser.
 */
package org.solvoto.app.rx.ws.abuse;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.solvoto.app.model.entity.abuse.BlockedUserCommandBody;
import org.solvoto.app.model.entity.abuse.GwBlockedUser;
import org.solvoto.app.model.entity.abuse.GwBlockedUserEntries;
import org.solvoto.app.model.entity.abuse.Report;
import org.solvoto.app.model.entity.abuse.ReportBody;
import org.solvoto.app.model.entity.abuse.ReportResponse;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.GwReportedAuthor;
import org.solvoto.app.rx.model.entity.GwReportedChannel;
import org.solvoto.app.rx.model.entity.GwReportedChannelMessage;
import org.solvoto.app.rx.model.entity.GwReportedMessage;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.rx.ws.base.GatewayApiUtilsBase;
import org.solvoto.app.tools.dagger.Injector;
import org.phoenixframework.channels.Envelope;

public class AbuseApiGatewayUtils extends GatewayApiUtilsBase {

    public static class Request {

        /**
         * Deprecated variant that uses the seven-argument Report constructor, which takes no
         * section. The author's id is passed twice, once as the reported item id and once as that
         * item's author id, because a user report targets the user themselves.
         */
        @Deprecated
        static GwApiGatewayRequest<ReportBody> reportUser(long reporterId, GwAuthor gwAuthor, String reason) {
            ReportBody body = new ReportBody(
                    new Report(reporterId, gwAuthor.getId(), gwAuthor.getId(), GwReportedAuthor.from(gwAuthor), "user", reason, null));
            return new GwApiGatewayRequest<>("POST", "report", body);
        }

        /**
         * Same id-twice layout as the deprecated variant, but the eight-argument Report
         * constructor also carries the section. Section may be null; AbuseGatewayRxClient's
         * three-argument reportUser always passes null.
         */
        static GwApiGatewayRequest<ReportBody> reportUser(long reporterId, UserAbstract gwAuthor, @Nullable String section, String reason) {
            ReportBody body = new ReportBody(
                    new Report(reporterId, gwAuthor.getId(), gwAuthor.getId(), GwReportedAuthor.from(gwAuthor), "user", reason, section, null));
            return new GwApiGatewayRequest<>("POST", "report", body);
        }

        /**
         * Unlike the other reports, the type string is not a literal here; it comes from the
         * experience's own category. The experience object itself is sent as the reported content.
         */
        static GwApiGatewayRequest<ReportBody> reportExperience(long reporterId, String reason, GwExperienceEntry experience) {
            ReportBody body = new ReportBody(
                    new Report(reporterId, experience.getId(), experience.getAuthorId(), experience, experience.getCategory(), reason, null));
            return new GwApiGatewayRequest<>("POST", "report", body);
        }

        @Deprecated
        static GwApiGatewayRequest<ReportBody> reportComment(long reporterId, String reason, GwComment comment) {
            ReportBody body = new ReportBody(
                    new Report(reporterId, comment.getId(), comment.getAuthorId(), comment, "experience_comment", reason, null));
            return new GwApiGatewayRequest<>("POST", "report", body);
        }

        static GwApiGatewayRequest<ReportBody> reportComment(long reporterId, @Nullable String section, String reason, GwComment comment) {
            ReportBody body = new ReportBody(
                    new Report(reporterId, comment.getId(), comment.getAuthorId(), comment, "experience_comment", reason, section, null));
            return new GwApiGatewayRequest<>("POST", "report", body);
        }

        /**
         * The reported content is a composite snapshot built by the from() factories: the message
         * author, the channel and the message. It is keyed by the message's get_id() value, with
         * the message author as the reported author.
         */
        static GwApiGatewayRequest<ReportBody> reportChannelMessage(long reporterId, String reason, GWChannel channel, GWBaseMessage message) {
            GwReportedAuthor reportedAuthor = GwReportedAuthor.from(message.getAuthor());
            GwReportedMessage reportedMessage = GwReportedMessage.from(message);
            GwReportedChannelMessage reportedChannelMessage = GwReportedChannelMessage.from(reportedAuthor, GwReportedChannel.from(channel), reportedMessage);
            ReportBody body = new ReportBody(
                    new Report(reporterId, message.get_id(), message.getAuthorId(), reportedChannelMessage, "channel_message", reason, null));

            return new GwApiGatewayRequest<>("POST", "report", body);
        }

        /**
         * The channel's first moderator, taken from detailsResponse, stands in as the reported
         * author id. getModerators() must therefore hold at least one entry before this is called.
         */
        static GwApiGatewayRequest<ReportBody> reportChannel(long reporterId, String reason, GWChannel channel, GWChannelsDetails detailsResponse) {
            GwReportedChannel reportedChannel = GwReportedChannel.from(channel);
            ReportBody body = new ReportBody(
                    new Report(reporterId, channel.getId(), detailsResponse.getModerators().get(0).getId(), reportedChannel, "channel", reason, null));

            return new GwApiGatewayRequest<>("POST", "report", body);
        }

        /**
         * Variant for callers that already know which user id to record as the channel's author,
         * so no channel details lookup is needed.
         */
        static GwApiGatewayRequest<ReportBody> reportChannel(long reporterId, String reason, GWChannel channel, long userId) {
            GwReportedChannel reportedChannel = GwReportedChannel.from(channel);
            ReportBody body = new ReportBody(
                    new Report(reporterId, channel.getId(), userId, reportedChannel, "channel", reason, null));

            return new GwApiGatewayRequest<>("POST", "report", body);
        }

        /**
         * The signed-in user's id from Injector fills both id fields of the body, so the list
         * requested is the current user's own. isWithProfile is passed through unchanged.
         */
        static GwApiGatewayRequest<BlockedUserCommandBody> blockedUsers(boolean isWithProfile) {
            Long userId = Injector.getUserId();
            BlockedUserCommandBody body = new BlockedUserCommandBody(userId, userId, isWithProfile);
            return new GwApiGatewayRequest<>("GET", "blocked_users", body);
        }

        /**
         * The blocker is always the signed-in user taken from Injector; only the target and the
         * reason come from the caller.
         */
        static GwApiGatewayRequest<BlockedUserCommandBody> blockUser(Long blockedUserId, String reason) {
            BlockedUserCommandBody body = new BlockedUserCommandBody(Injector.getUserId(), blockedUserId, reason);
            return new GwApiGatewayRequest<>("POST", "blocked_user", body);
        }

        static GwApiGatewayRequest<BlockedUserCommandBody> unblockUser(Long blockedUserId) {
            // The body carries only the blocked user's id. The verb "DELETE" on the same
            // "blocked_user" path is what marks this as an unblock rather than a block.
            BlockedUserCommandBody body = new BlockedUserCommandBody(blockedUserId);
            return new GwApiGatewayRequest<>("DELETE", "blocked_user", body);
        }
    }

    /**
     * Each parser first lets checkEnvelope from the base class vet the envelope and returns null
     * when it rejects it. Otherwise it takes the payload's "response" entry, turns it back into
     * JSON text, parses it into a typed GwApiGatewayResponse and returns that object's inner
     * payload.
     */
    public static class Response {

        static GwApiMetaDataEnvelop<GwBlockedUserEntries> blockedUserResponse(Envelope message, Gson gson) {
            if (checkEnvelope(message)) {
                // The anonymous TypeToken subclass keeps the full generic type at runtime. With a
                // plain Class, erasure would leave Gson unable to build the nested
                // GwApiMetaDataEnvelop and GwBlockedUserEntries objects.
                Type type = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<GwBlockedUserEntries>>>() {
                }.getType();
                GwApiGatewayResponse<GwApiMetaDataEnvelop<GwBlockedUserEntries>> response =
                        gson.fromJson(message.getPayload().get("response").toString(), type);
                return response.getPayload();
            }
            return null;
        }

        /**
         * Same parsing path as blockedUserResponse, but the envelope wraps a single GwBlockedUser.
         * It is used for the reply to blockUser.
         */
        static GwApiMetaDataEnvelop<GwBlockedUser> newBlockedUserResponse(Envelope message, Gson gson) {
            if (checkEnvelope(message)) {
                Type type = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<GwBlockedUser>>>() {
                }.getType();
                GwApiGatewayResponse<GwApiMetaDataEnvelop<GwBlockedUser>> response = gson.fromJson(message.getPayload().get("response").toString(), type);
                return response.getPayload();
            }
            return null;
        }

        /**
         * Parses the reply to a user report. The other report commands in AbuseGatewayRxClient
         * expect no payload and use no parser.
         */
        static ReportResponse reportUserResponse(Envelope envelope, Gson gson) {
            if (checkEnvelope(envelope)) {
                Type type = new TypeToken<GwApiGatewayResponse<ReportResponse>>() {
                }.getType();

                GwApiGatewayResponse<ReportResponse> response = gson.fromJson(envelope.getPayload().get("response").toString(), type);

                return response.getPayload();
            }
            return null;
        }
    }
}
