/*
 * Turns a push notification's key-value payload into an FCMPunoModel, then opens the screen that
 * model points to. bindPunoFromBundle reads the event name and, depending on it, copies only the
 * ids and slugs that event carries. buildDeeplink checks those fields in a fixed order (channel,
 * thread, experience, follower slug, viewer slug, bare event) and starts the first matching
 * screen. Both methods are static and share no state; the model built by the first is the input of
 * the second. buildDeeplink returns null in every case except the job opportunity event, whose
 * name it hands back to the caller instead of navigating.
 */
package org.solvoto.app.tools.fcm.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import org.solvoto.app.GwLog;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity;
import org.solvoto.app.model.entity.fcm.FCMPunoModel;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.posts.activities.ExperienceDeepLinkActivity;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.content.ContentUtil;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;

public class PushNotificationUtils {

    /**
     * A bundle without an event yields a model with no fields set, and an unknown event keeps only
     * the event name.
     */
    public static FCMPunoModel bindPunoFromBundle(Bundle data) {
        FCMPunoModel punoModel = new FCMPunoModel();

        GwLog.d("PushNotif", "bindPunoFromBundle: " + data.keySet());

        for (String key : data.keySet()) {
            GwLog.d("PushNotif", "key: " + key + ", value: " + data.get(key).toString());
        }

        // Values read with a (String) cast must be strings in the bundle, otherwise a
        // ClassCastException is thrown; getString instead returns null for a missing or non-string
        // value.
        if (data.get("event") != null) {
            punoModel.setEvent((String) data.get("event"));

            switch (punoModel.getEvent()) {
                case "folfol.contact.joined":
                    punoModel.setFollowerId((String) data.get("contact_id"));
                    punoModel.setFollowerSlug(data.getString("contact_slug"));
                    // falls through: the experience fields are read as well
                case "experiences.experience.liked":
                case "experiences.experience.created":
                case "experiences.experience.updated":
                case "experiences.experience.comment.created":
                case "experiences.experience.comment.updated":
                case "folfol.followed.experience.created":
                    punoModel.setExperienceId((String) data.get("experience_id"));
                    punoModel.setAuthorId((String) data.get("author_id"));
                    punoModel.setAuthorSlug(data.getString("author_slug"));
                    // parseBoolean gives true only for the text "true" in any letter case, so a
                    // missing has_pictures or a value of "1" gives false.
                    punoModel.setHasPicture(Boolean.parseBoolean(data.getString("has_pictures")));
                    break;
                case "experiences.experience.promoted":
                    punoModel.setExperienceId((String) data.get("experience_id"));
                    break;
                case "profiles.person.viewed":
                    punoModel.setViewerId((String) data.get("viewer_id"));
                    punoModel.setViewerSlug(data.getString("viewer_slug"));
                    break;
                case "messenger.thread_message.created":
                    punoModel.setThreadId((String) data.get("thread_id"));
                    break;
                // Every channel event stores only channel_id, which buildDeeplink uses to choose
                // between the channel screen and the membership request screen.
                case "messenger.channel_message.created":
                case "messenger.channel_invitation.created":
                case "messenger.channel_message.voted":
                case "folfol.followed.channel.created":
                case "messenger.channel_moderator.created":
                case "messenger.channel_message.pinned":
                case "messenger.channel.promoted":
                case "messenger.channel_moderator_request.created":
                case "messenger.channel_invitation.accepted":
                case "messenger.channel_join_request.accepted":
                case "messenger.channel_join_request.created":
                    punoModel.setChannelId((String) data.get("channel_id"));
                    break;
                // Requested and created follow events copy the same four fields from identical
                // keys.
                case "folfol.follower.requested":
                    punoModel.setFollowerId((String) data.get("follower_id"));
                    punoModel.setFollowedId((String) data.get("followed_id"));
                    punoModel.setFollowerSlug(data.getString("follower_slug"));
                    punoModel.setFollowedSlug(data.getString("followed_slug"));
                    break;
                case "folfol.follower.created":
                    punoModel.setFollowerId((String) data.get("follower_id"));
                    punoModel.setFollowedId((String) data.get("followed_id"));
                    punoModel.setFollowerSlug(data.getString("follower_slug"));
                    punoModel.setFollowedSlug(data.getString("followed_slug"));
                    break;
                case "folfol.follower.accepted":
                    punoModel.setFollowedId((String) data.get("follower_id"));
                    punoModel.setFollowerId((String) data.get("followed_id"));
                    punoModel.setFollowedSlug(data.getString("follower_slug"));
                    punoModel.setFollowerSlug(data.getString("followed_slug"));
                    break;
                // Custom notifications carry only a call-to-action link, later routed in-app as a
                // deep link or opened as external content.
                case "custom_notification":
                    punoModel.setCtaLink((String) data.get("cta_link"));
                    break;
                default:
                    break;
            }

        }
        return punoModel;
    }


    /**
     * context starts most screens, while activity is used for screens launched through
     * startActivity or needing an Activity; source is passed on only for custom deep-link routing.
     */
    public static String buildDeeplink(final FCMPunoModel fcmPunoModel, final Context context, Activity activity, Source source) {
        String id;
        // The checks run in priority order, so a folfol.contact.joined model holding both an
        // experience id and a follower slug opens the experience; the follower profile is used
        // only when experience_id was absent.
        if (fcmPunoModel.getChannelId() != null) {
            // Switching on a null event would throw a NullPointerException; bindPunoFromBundle
            // sets a channel id only after setting the event. The channel id must parse as a long,
            // so "42" becomes 42L.
            switch (fcmPunoModel.getEvent()) {
                case "messenger.channel.promoted":
                case "messenger.channel_message.created":
                case "messenger.channel_message.pinned":
                case "messenger.channel_message.voted":
                case "messenger.channel_invitation.created":
                case "messenger.channel_invitation.accepted":
                case "messenger.channel_moderator.created":
                case "messenger.channel_moderator_request.created":
                case "messenger.channel_join_request.accepted":
                case "folfol.followed.channel.created":
                    GwMessengerActivityStarter.activityMessengerChannel(context, null, Long.valueOf(fcmPunoModel.getChannelId()), "puno");
                    break;
                case "messenger.channel_join_request.created":
                    // A join request opens the membership request screen for that channel, not the
                    // channel itself.
                    GwMessengerActivityStarter.activityMembershipRequest(activity, Long.valueOf(fcmPunoModel.getChannelId()));
                    break;
                // Any other event that carries a channel id falls back to the notification center.
                default:
                    GWRouter.startNotificationCenterActivity(context);
                    return null;
            }
        } else if (fcmPunoModel.getThreadId() != null) {
            // A bare GWThread holding just the parsed thread id is passed to the thread screen.
            GWThread thread = new GWThread();
            thread.set_id(Long.valueOf(fcmPunoModel.getThreadId()));
            GwMessengerActivityStarter.activityMessengerThread(context, thread, null, null);
        } else if (fcmPunoModel.getExperienceId() != null) {
            // Comment events pass true as the flag to the experience screen; liked, created,
            // updated, promoted and followed-created events pass false.
            boolean comment = "experiences.experience.comment.created".equals(fcmPunoModel.getEvent()) || "experiences.experience.comment.updated".equals(fcmPunoModel.getEvent());
            activity.startActivity(ExperienceDeepLinkActivity.newInstanceWithId(context, Long.valueOf(fcmPunoModel.getExperienceId()), comment));
        } else if (!TextUtils.isEmpty(fcmPunoModel.getFollowerSlug())) {
            UserAbstract userAbstract;
            id = fcmPunoModel.getFollowerId();
            // The follower id must be a numeric string; parseLong throws NumberFormatException on
            // null or on text such as "abc".
            long user_id = Long.parseLong(id);
            userAbstract = new UserAbstract();
            userAbstract.setId(user_id);
            userAbstract.setSlug(fcmPunoModel.getFollowerSlug());
            GWRouter.routeProfileAndFollow(context, userAbstract);
        } else if (!TextUtils.isEmpty(fcmPunoModel.getViewerSlug())) {
            UserAbstract userAbstract;
            userAbstract = new UserAbstract();
            userAbstract.setId(Long.valueOf(fcmPunoModel.getViewerId()));
            userAbstract.setSlug(fcmPunoModel.getViewerSlug());
            // Profile views open the viewer's profile and tag the visit with the
            // notification_center origin.
            GWRouter.routeProfile(context, userAbstract,
                    "notification_center");
        } else if (fcmPunoModel.getEvent() != null) {
            // Reached only when no channel, thread, experience, follower slug or viewer slug was
            // set, so the event name alone picks the screen.
            switch (fcmPunoModel.getEvent()) {
                case "jobs.user_opportunity.created":
                    // This is the only non-null return; navigation for job opportunities is left
                    // to the caller.
                    return fcmPunoModel.getEvent();
                case "payments.mission_winner.transaction":
                    // Reward payouts open the wallet, tagged with the reward notification source.
                    activity.startActivity(WalletActivity.Companion.newInstance(activity, Source.RewardNotification.INSTANCE));
                    break;
                case "custom_notification":
                    // An empty or missing link opens the notification center. A recognised app
                    // deep link or share URL is parsed and routed in-app with the current user,
                    // and any other link is opened as external content.
                    String deeplink = fcmPunoModel.getCtaLink();
                    if (!TextUtils.isEmpty(fcmPunoModel.getCtaLink())) {
                        if (DeepLinkUtils.checkIfValidDeeplinkOrShareURL(deeplink)) {
                            ArrayList<String> params = DeepLinkUtils.parseDeepLink(context, fcmPunoModel.getCtaLink());
                            GWRouter.Companion.routeDeeplinkWithContext(deeplink, params, context, activity, Injector.getAppComponent().provideCurrentUser(), "notification", source);
                        } else {
                            ContentUtil.openExternalContent(Uri.parse(deeplink), activity);
                        }
                    } else {
                        GWRouter.startNotificationCenterActivity(context);
                    }
                    break;
                case "messenger.channel_message.created":
                    // A channel message event lands here only when its payload had no channel_id,
                    // so the group list is shown instead of a channel.
                    GwActivityStarter.activityGroupList(activity);
                    return null;
                case "messenger.channel_join_request.denied":
                    // Denied join requests set no channel id in bindPunoFromBundle, so they reach
                    // this branch and open the notification center.
                    GWRouter.startNotificationCenterActivity(context);
                    return null;
                default:
                    // Unknown events start nothing and return null.
                    break;
            }
        } else {
            if (!TextUtils.isEmpty(fcmPunoModel.getEvent())
                    && fcmPunoModel.getEvent().equals("messenger.channel_message.created")
                    && fcmPunoModel.getChannelId() == null) {
                GwActivityStarter.activityGroupList(activity);
                return null;
            }
            // A model with no event, such as one bound from a bundle without an event key, ends up
            // in the notification center.
            GWRouter.startNotificationCenterActivity(context);
            return null;
        }
        return null;
    }

}
