/*
 * Static helpers that build the intents for the messenger screens (channel and thread chats,
 * settings, search, browse, membership requests and invites) and start them from the caller's
 * Context or Activity. Most helpers pick an intent factory by checking their identifying arguments
 * in a fixed order, full entity first and then an id or other fallback, and start nothing when all
 * of them are null. Screens whose outcome the caller must react to are started with
 * startActivityForResult, using request code 9999 or a GwResultCode constant, so the caller's
 * onActivityResult has to match those codes. Many launches add FLAG_ACTIVITY_NEW_TASK, which
 * Android needs when the start comes from a Context that is not an Activity.
 */
package org.solvoto.app.rx.libs.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.solvoto.app.clean.presentation.feature.chat.InboxInvitesActivity;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.data.key.GwResultCode;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelMembershipRequestActivity;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelSearchActivity;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelSettingActivity;
import org.solvoto.app.rx.domain.messenger.channel.activities.GroupeBrowseActivity;
import org.solvoto.app.rx.domain.messenger.chat.activities.ChannelMessengerActivity;
import org.solvoto.app.rx.domain.messenger.common.activity.CommonInviteUserActivity;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.tools.ListUtil;

public class GwMessengerActivityStarter {

    /**
     * Delegates with a null channelMessageId, so the chat opens without targeting a particular
     * message.
     */
    public static void activityMessengerChannel(Context context, GWChannel details, Long channelId, String location) {
        activityMessengerChannel(context, details, channelId, null, location);
    }


    /**
     * The full channel entity wins over the id. channelMessageId reaches the screen only through
     * the id path and is ignored when details is non-null.
     */
    public static void activityMessengerChannel(Context context, GWChannel details, Long channelId, Long channelMessageId, String location) {

        Intent intent;
        if (details != null) {
            intent = org.solvoto.app.rx.domain.messenger.chat.activities.ChannelMessengerActivity.newInstance(context, details, location).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        } else if (channelId != null) {
            intent = ChannelMessengerActivity.newInstance(context, channelId, channelMessageId, location).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            // With neither an entity nor an id there is nothing to open, so the call returns
            // without starting anything or raising an error.
            return;
        }

        // The null check is needed because equals is called on location itself. Only the exact
        // value "create_channel" adds the boolean extra "key:new_group" to the chat intent.
        if(location != null) {
            if(location.equals("create_channel")) {
                intent.putExtra("key:new_group",true);
            }
        }

        context.startActivity(intent);

    }


    /**
     * No null checks here: slug, location and type go straight to the slug-based factory.
     */
    public static void activityMessengerChannelWithSlug(Context context, String slug, String location, String type) {
        context.startActivity(ChannelMessengerActivity.newInstance(context, slug, location, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Delegates with a null messageId, so the thread opens without targeting a message.
     */
    public static void activityMessengerThread(Context context, GWThread details, List<UserAbstract> userAbstracts, UserAbstract singleUser) {
        activityMessengerThread(context, details, userAbstracts, singleUser, null);
    }

    /**
     * Checked in order: an existing thread (the only path that uses messageId), then a user list,
     * then a single user. If all three are null, nothing starts.
     */
    public static void activityMessengerThread(Context context, GWThread details, List<UserAbstract> userAbstracts, UserAbstract singleUser, Long messageId) {
        if (details != null) {
            context.startActivity(org.solvoto.app.rx.domain.messenger.chat.activities.ThreadMessengerActivity.newInstance(context, details, messageId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (userAbstracts != null) {
            context.startActivity(org.solvoto.app.rx.domain.messenger.chat.activities.ThreadMessengerActivity.newInstance(context, userAbstracts).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (singleUser != null) {
            // The single user is wrapped in a one-element list so the list-based factory can be
            // reused, with true as its extra argument.
            List<UserAbstract> users = new ArrayList<>();
            users.add(singleUser);
            context.startActivity(org.solvoto.app.rx.domain.messenger.chat.activities.ThreadMessengerActivity.newInstance(context, users, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

    }

    /*
    * opens the channel chat again after its info was edited
    * */
    public static void activityMessengerFromEdit(Context context, GWChannel details, String location) {
        // Unlike the other chat launches, this one adds FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS instead
        // of FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(org.solvoto.app.rx.domain.messenger.chat.activities.ChannelMessengerActivity.newInstance(context, details, location).addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
    }

    /**
     * Opens channel settings for result with request code 9999, the same code the other settings
     * launches use. The entity is preferred over the id, and nothing starts when both are null.
     */
    public static void activityChannelSetting(Activity context, GWChannel details, Long channelId, String location, Boolean isFromDeleplink) {
        if (details != null) {
            context.startActivityForResult(org.solvoto.app.rx.domain.messenger.channel.activities.ChannelSettingActivity.newInstance(context, details, location, isFromDeleplink), 9999);
        } else if (channelId != null) {
            context.startActivityForResult(ChannelSettingActivity.newInstance(context, channelId, location, isFromDeleplink), 9999);
        }
    }

    public static void activityChannelSettingWithSlug(Activity context, String slug, String location) {
        context.startActivityForResult(ChannelSettingActivity.newInstance(context, slug, location), 9999);
    }

    /**
     * Thread settings also report back under request code 9999, so the caller cannot tell this
     * result apart from a channel settings result by code alone.
     */
    public static void activityThreadSetting(Activity context, GWThread thread, String location) {
        context.startActivityForResult(org.solvoto.app.rx.domain.messenger.thread.activities.ThreadSettingActivity.newInstance(context, thread, location), 9999);
    }

    public static void activityCreateChannel(Activity context) {
    }

    /**
     * Routing: a channel the user is subscribed to opens its chat; an unsubscribed public channel
     * also opens its chat; any other unsubscribed channel opens settings for result (code 9999)
     * instead.
     */
    public static void routeActivityFromStatus(Activity context, GWChannel channel, List<Long> channelSubscribed, String location) {
        // The constructor copies channelSubscribed, so a null list throws a NullPointerException
        // here before any routing happens.
        List<Long> subscribed = new CopyOnWriteArrayList<>(channelSubscribed);
        // Any non-negative index counts as "subscribed" and takes the first branch.
        int index = ListUtil.findFirstPosition(subscribed, c -> c == channel.getId());

        if (index >= 0) {
            context.startActivity(org.solvoto.app.rx.domain.messenger.chat.activities.ChannelMessengerActivity.newInstance(context, channel, location).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            // getAccess() must be non-null, because equals is called on it. The value is compared
            // with the PUBLIC status value from MessengerUtils.
            if (channel.getAccess().equals(MessengerUtils.ChannelStatus.PUBLIC.getValue())) {
                context.startActivity(org.solvoto.app.rx.domain.messenger.chat.activities.ChannelMessengerActivity.newInstance(context, channel, location).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                // No deeplink flag is known on this path, so null is passed for it.
                context.startActivityForResult(org.solvoto.app.rx.domain.messenger.channel.activities.ChannelSettingActivity.newInstance(context, channel, location, null), 9999);
            }
        }
    }

    /**
     * Unlike the other helpers, the intent comes from a Kotlin companion factory.
     */
    public static void activityChannelInvitation(Context context) {
        context.startActivity(InboxInvitesActivity.Companion.getInstance(context));
    }

    /**
     * With a search bar, the bar's transition name pairs it with a shared element in the search
     * screen for a scene transition. Without one, the screen opens plainly and
     * FLAG_ACTIVITY_NEW_TASK is not added.
     */
    public static void activityChannelSearch(Activity context, EditText searchBar) {
        if (searchBar != null) {
            Intent intent = ChannelSearchActivity.newInstance(context);
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(context,
                    new Pair<View, String>(searchBar, ViewCompat.getTransitionName(searchBar)));
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), activityOptionsCompat.toBundle());
        } else {
            context.startActivity(ChannelSearchActivity.newInstance(context));
        }
    }

    public static void activityChannelBrowse(Activity context, EditText searchBar) {
        if (searchBar != null) {
            Intent intent = GroupeBrowseActivity.newInstance(context);
            // The keyboard extra is set only on the transition path; a launch without a search bar
            // leaves it unset.
            intent.putExtra("GroupeBrowseActivity.INTENT_SHOW_KEYBOARD", true);
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(context,
                    new Pair<View, String>(searchBar, ViewCompat.getTransitionName(searchBar)));
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), activityOptionsCompat.toBundle());
        } else {
            context.startActivity(GroupeBrowseActivity.newInstance(context));
        }
    }

    /**
     * RELOAD_MEMBERSHIP_RC is the request code the caller should watch for to reload membership
     * data after this screen returns.
     */
    public static void activityMembershipRequest(Activity context, GWChannel details) {
        context.startActivityForResult(ChannelMembershipRequestActivity.newInstance(context, details), GwResultCode.RELOAD_MEMBERSHIP_RC);
    }

    public static void activityMembershipRequest(Activity context, Long channelId) {
        context.startActivityForResult(ChannelMembershipRequestActivity.newInstance(context, channelId), GwResultCode.RELOAD_MEMBERSHIP_RC);
    }

    public static void activityChannelBannedUser(Context context, GWChannel details) {
        context.startActivity(org.solvoto.app.rx.domain.messenger.channel.activities.ChannelBannedUserActivity.newInstance(context, details));
    }

    /**
     * This shares RELOAD_INVITE_RC with activityChannelInviteMembers, so a caller's result
     * handling treats both screens the same.
     */
    public static void activityChannelInviteddUser(Activity context, GWChannel details) {
        context.startActivityForResult(org.solvoto.app.rx.domain.messenger.channel.activities.ChannelSettingInviteActivity.newInstance(context, details), GwResultCode.RELOAD_INVITE_RC);
    }

    public static void activityChannelInviteMembers(Activity context, GWChannel details) {
        context.startActivityForResult(CommonInviteUserActivity.newInstance(context, details), GwResultCode.RELOAD_INVITE_RC);
    }

    public static void activityCreateThread(Context context) {
        context.startActivity(org.solvoto.app.rx.domain.messenger.common.activity.ThreadCreateActivity.newInstance(context));
    }

    /**
     * Started without a result request, so edits are not reported back through onActivityResult.
     */
    public static void activityEditChannel(Activity context, GWChannel details) {
        context.startActivity(org.solvoto.app.rx.domain.messenger.channel.activities.ChannelEditActivity.newIntent(context, details));
    }

    public static void activityShareGroup(Activity context, GWChannel details) {
        context.startActivity(org.solvoto.app.rx.domain.messenger.channel.activities.ShareGroupActivity.newInstance(context, details));
    }

    /**
     * Returns the intent instead of starting it, so the caller decides how and when to launch it.
     */
    public static Intent routeThreadFromDeeplink(Activity context, String slug) {
        return org.solvoto.app.rx.domain.messenger.chat.activities.ThreadMessengerActivity.newInstanceFromDeeplink(context, slug);
    }

}
