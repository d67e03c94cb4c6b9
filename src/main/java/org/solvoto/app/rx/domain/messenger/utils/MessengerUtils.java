/*
 * Shapes messenger data for display and navigation. mapChannelList builds channels from server
 * detail payloads by attaching settings, participants, join and invite flags, moderators and
 * messages. The list filters then split those channels into joined, starred, unread, invited or
 * requested sets by reading the join-requested and pending-invitation flags it sets. Other helpers
 * attach authors to messages, decide whether neighbouring messages group together or share a date,
 * choose channel access icons, and turn links in message text into preview URLs or clickable spans
 * that route deep links inside the app. Every method is static and keeps no state beyond the
 * constants.
 */
package org.solvoto.app.rx.domain.messenger.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.model.entity.channels.GWCParticipants;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelBlacklistedUser;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.channels.GWChannelParticipant;
import org.solvoto.app.model.entity.channels.GWChannelSettings;
import org.solvoto.app.model.entity.channels.GwChannelInvitations;
import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.model.entity.channels.GwChannelJoinRequest;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan;
import org.solvoto.app.tools.DateUtils;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.content.ContentUtil;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;
import org.phoenixframework.channels.Envelope;

public class MessengerUtils {

    /**
     * Icon-font glyphs shown for secret and private channels; getChannelIconString picks one of
     * these by the channel's access value.
     */
    private static final String CHANNEL_ICON_SECRET = "\ue90a";
    private static final String CHANNEL_ICON_PRIVATE = "\ue911";
    /**
     * Matches the app's custom scheme, a content type word, a slash and a slug of at least two
     * hyphen-joined parts made of letters, digits or the listed punctuation, so "abc-123"
     * qualifies but a bare "abc" does not.
     */
    public static final Pattern DEEPLINK_PREVIEW_PATTERN = Pattern.compile(
            "(?:(goodwall://)(person+?(s?)|opportunities|opportunity|channel+?(s?)|post+?(s?)|achievement+?(s?)|question+?(s?)|idea+?(s?))/([\\p{L}\\p{Nd}()!@#$%^&*]+(?:-[\\p{L}\\p{Nd}()!@#$%^&*]+)+))"
    );
    private static final String DEEPLINK_PREVIEW_REGEX = "(?:(goodwall://)(person+?(s?)|opportunities|opportunity|channel+?(s?)|post+?(s?)|achievement+?(s?)|question+?(s?)|idea+?(s?))/([\\p{L}\\p{Nd}()!@#$%^&*]+(?:-[\\p{L}\\p{Nd}()!@#$%^&*]+)+))";
    /**
     * Grouping window in milliseconds: 300000 ms is five minutes, compared against differences of
     * getCreated().getTime() values.
     */
    private static final int MINUTES_5 = 300000;
    public static final String CHANNEL_STATUS_PRIVATE = "private";
    public static final String CHANNEL_STATUS_READ = "read";
    public static final String CHANNEL_STATUS_SECRET = "secret";
    public static final String CHANNEL_STATUS_CLOSED = "closed";
    public static final String GW_SCHEME = "solvoto://";
    /**
     * Opacity values: full for a sent message, half for one that is still pending.
     */
    public static final float MESSAGE_SENT_ALPHA = 1.0f;
    public static final float MESSAGE_PENDING_ALPHA = 0.5f;
    private static final DateFormat DF = DateFormat.getDateInstance();

    /**
     * Access levels with their lowercase wire values; removePrivateChannels compares PUBLIC's
     * value case-insensitively against channel access strings.
     */
    public enum ChannelStatus{
        PUBLIC("public"),
        READ("read"),
        CLOSED("closed"),
        PRIVATE("private"),
        SECRET("secret");

        String value;

        ChannelStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Keeps joined channels whose participant record is starred. A channel without a matching
     * participant is skipped instead of failing.
     */
    public static List<GWChannel> getAllFavChannel(List<GWChannel> channels, CurrentUser currentUser) {
        List<GWChannel> gwChannels = new ArrayList<>();
        for (GWChannel channel : channels) {
            if(isChannelJoined(channel)) {
                //sometimes participant is not present
                GWChannelParticipant participant = getUserChannelParticipant(channel.getId(), channel.getChannelParticipants());
                if (participant != null && participant.isStarred()) {
                    gwChannels.add(channel);
                }
            }
        }
        return gwChannels;
    }

    /**
     * Keeps channels whose join-requested flag is set, in input order.
     */
    public static List<GWChannel> getPendingJoinrequestChannel(List<GWChannel> channels, CurrentUser currentUser) {
        List<GWChannel> gwChannels = new ArrayList<>();
        for (GWChannel channel : channels) {
                if (channel.isJoinRequested()) {
                    gwChannels.add(channel);
                }
            }
        return gwChannels;
    }

    /**
     * Drops channels the user has only requested or been invited to, keeping the joined ones as
     * isChannelJoined defines them.
     */
    public static List<GWChannel> removeRequestChannel(List<GWChannel> channels) {
        List<GWChannel> list = new ArrayList<>();
        for (GWChannel channel: channels) {
            if(isChannelJoined(channel)) {
                list.add(channel);
            }
        }
        return list;
    }




    /**
     * Keeps joined channels whose participant record reports an unread count above zero; a count
     * of 0, or no participant at all, excludes the channel.
     */
    public static List<GWChannel> getAllUnreadChannel(List<GWChannel> channels, CurrentUser currentUser) {
        List<GWChannel> gwChannels = new ArrayList<>();
        for (GWChannel channel : channels) {
            if(isChannelJoined(channel)) {
                //sometimes participant is not present
                GWChannelParticipant participant = getUserChannelParticipant(channel.getId(), channel.getChannelParticipants());
                if (participant != null && participant.getUnreadCount() > 0) {
                    gwChannels.add(channel);
                }
            }
        }
        return gwChannels;
    }

    /**
     * Same joined test as removeRequestChannel, returning a new list and leaving the input
     * unchanged.
     */
    public static List<GWChannel> getAllJoinedChannel(List<GWChannel> channels) {
        List<GWChannel> gwChannels = new ArrayList<>();
        for (GWChannel channel : channels) {
            if(isChannelJoined(channel)) {
                gwChannels.add(channel);
            }
        }
        return gwChannels;
    }

    /**
     * Linear scan that returns the first participant whose channel id equals the given id, or null
     * when none does. Callers must null-check the result.
     */
    private static GWChannelParticipant getUserChannelParticipant(long channelId, List<GWChannelParticipant> channelParticipants) {
        for (GWChannelParticipant participant : channelParticipants) {
            if(participant.getChannelId() == channelId) {
                return participant;
            }
        }
        return null;
    }

    /**
     * Keeps each channel whose id appears in the pending-invitation id list; the output follows
     * channel order, not id order.
     */
    public static List<GWChannel> getChannelInvitation(List<Long> channelPendingInvitedIds, List<GWChannel> channels) {
        List<GWChannel> gwChannels = new ArrayList<>();
        for (GWChannel channel : channels) {
            if(hasInvitatiion(channel.getId(), channelPendingInvitedIds)) {
                gwChannels.add(channel);
            }
        }
        return gwChannels;
    }

    /**
     * Output order follows the id list. Ids with no matching channel are skipped, and an id listed
     * twice yields the same channel twice.
     */
    public static List<GWChannel> getRequestedChannel(List<Long> ids, List<GWChannel> channels) {
        List<GWChannel> gwChannels = new ArrayList<>();
        for (Long id:ids) {
            GWChannel gwChannel = ListUtil.findFirst(channels, channel ->
                 channel.getId() == id );
             if(gwChannel != null) {
                 gwChannels.add(gwChannel);
             }
        }
        return gwChannels;
    }

    /**
     * Keeps channels that are neither join-requested nor listed in the given ids. The ids are
     * copied into a fresh list, and the channels are iterated over a CopyOnWriteArrayList
     * snapshot, so later changes to the passed collection do not affect this loop.
     */
    public static List<GWChannel> getUserChannel(List<Long> joinedChannelIds, Collection<GWChannel> channels) {
        List<GWChannel> gwChannels = new ArrayList<>();
        List<GWChannel> filtered = new CopyOnWriteArrayList<>(channels);
        List<Long> channelPendingInvitedIds = new ArrayList<>();
        for (Long joinedChannelId:joinedChannelIds) {
            channelPendingInvitedIds.add(joinedChannelId);
        }
        for (GWChannel channel :filtered) {
            if(!channel.isJoinRequested() && !hasInvitatiion(channel.getId(), channelPendingInvitedIds)) {
                gwChannels.add(channel);
            }
        }
        return gwChannels;
    }

    /**
     * A channel counts as joined only when neither the join-requested flag nor the
     * pending-invitation flag is set.
     */
    private static boolean isChannelJoined(GWChannel channel) {
        return !channel.isJoinRequested() && !channel.isPendingInvitation();
    }

    /**
     * True as soon as any participant's channel id equals channelId; false for an empty list.
     */
    public static boolean isParticipant(long channelId, List<GWChannelParticipant> channelParticipants) {
        for (GWChannelParticipant participant: channelParticipants) {
            if(channelId == participant.getChannelId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * ListUtil.findFirstPosition yields a non-negative index on a match, so any index of 0 or more
     * means the id is in the list.
     */
    public static boolean hasInvitatiion(long channelId, List<Long> channelPendingInvitedIds) {
        int position = ListUtil.findFirstPosition(channelPendingInvitedIds, id ->
                id == channelId
        );
        return  position >= 0;
    }

    /**
     * Compares against the id of each request's nested channel object, so every request must carry
     * its channel.
     */
    public static boolean hasRequest(long channelId, List<GwChannelJoinRequest> channelJoinRequests) {
        for (GwChannelJoinRequest request: channelJoinRequests) {
            if(request.getChannel().getId() == channelId) {
                return true;
            }
        }
        return false;
    }


    /**
     * A null moderator list means nobody is a moderator. The long id is boxed to Long so contains
     * matches List<Long> entries.
     */
    public static boolean isModerator(long id, List<Long> moderators) {
        if(moderators == null) {
            return false;
        }
        return moderators.contains(id);
    }

    /**
     * Leaving is blocked only for the creator while they are the sole participant. For example,
     * the creator with a count of 1 gets false, the creator with 3 gets true, and any other user
     * always gets true.
     */
    public static boolean isChannelLeavable(GWChannel channel) {
        return (channel.getCreator_id() != Injector.getUserId() || channel.getParticipantCount() > 1);
    }

    /**
     * Mutates each incoming channel in place and collects the result. Null details or a null
     * channel list yields nothing for that entry, and when the same channel id appears again only
     * the first instance is added.
     */
    public static List<GWChannel> mapChannelList(List<GWChannelsDetails> channelDetails) {
        List<GWChannel> channels = new ArrayList<>();

        if (channelDetails != null) {
            for (GWChannelsDetails gwChannelsDetails : channelDetails) {
                if (gwChannelsDetails.getChannels() != null) {
                    for (GWChannel channel : gwChannelsDetails.getChannels()) {

                        // The settings object whose id matches the channel's setting id is
                        // attached. Without a match, existing settings are left as they are.
                        GWChannelSettings settings = ListUtil.findFirst(gwChannelsDetails.getSettings(),
                                setting -> setting.getId() == channel.getSettingId());
                        if(settings != null) {
                            channel.setSettings(settings);
                        }

                        if(gwChannelsDetails.getChannelParticipants() != null) {
                            // Only the participant rows for this channel are kept, which is what
                            // getUserChannelParticipant later scans.
                            channel.setChannelParticipants(ListUtil.select(gwChannelsDetails.getChannelParticipants(), participant ->
                                    channel.getId() == participant.getChannelId()));
                        }

                        // The join-request and pending-invite lists are iterated without a null
                        // check, so each details object must supply them. The first matching entry
                        // sets the flag and ends the loop.
                        for (GwChannelJoinRequest request: gwChannelsDetails.getChannelJoinRequests()) {
                            if(channel.getId() == request.getChannel_id()) {
                                channel.setJoinRequested(true);
                                break;
                            }
                        }

                        for (GwChannelInvitations invitations: gwChannelsDetails.getChannelPendingInvite()) {
                            if(channel.getId() == invitations.getChannel_id()) {
                                // The inviter is resolved from the users list by the invite's
                                // invited_by id. The pending-invitation flag is set even when no
                                // user matches.
                                for (UserAbstract user : gwChannelsDetails.getUsers()) {
                                    if (user.getId() == invitations.getInvited_by()) {
                                        channel.setInviter(user);
                                        break;
                                    }
                                }
                                channel.setPendingInvitation(true);
                                break;
                            }
                        }




                        List<UserAbstract> hosts = new ArrayList<>();
                        List<Long> moderatorIds = new ArrayList<>();
                        List<UserAbstract> users = gwChannelsDetails.getUsers();

                        GWChannelMessage pinnedMessage = channel.getPinnedMessage();

                        // With no moderator list, the channel's moderators and hosts are not
                        // touched, and the pinned message author is not resolved either.
                        if(gwChannelsDetails.getModerators() == null) {

                        } else {
                            for (UserAbstract moderator: gwChannelsDetails.getModerators()) {
                                moderatorIds.add(moderator.getId());
                            }

                            // A single pass over users marks moderators as hosts and also fills in
                            // the pinned message's author when the ids match.
                            for (UserAbstract user:users ) {
                                if(moderatorIds.contains(user.getId())){
                                    user.setHost(true);
                                    hosts.add(user);
                                }
                                if(pinnedMessage != null && (user.getId() == pinnedMessage.getAuthorId())) {
                                    pinnedMessage.setAuthor(user);
                                }
                            }
                            channel.setModerators(moderatorIds);
                            channel.setHosts(hosts);
                        }


                        // Keeps only messages for this channel and gives each its author from
                        // users. The author may end up null if that user is absent.
                        if(gwChannelsDetails.getMessages() != null) {
                            List<GWChannelMessage> channelMessages = new ArrayList<>();
                            for (GWChannelMessage message : gwChannelsDetails.getMessages()) {
                                if (message.getChannelId() == channel.getId()) {
                                    message.setAuthor(ListUtil.findFirst(users, user ->
                                                    user.getId() == message.getAuthorId())
                                    );
                                    channelMessages.add(message);
                                }
                            }
                            channel.setChannelMessages(channelMessages);
                        }

                        // The duplicate check runs after the mutations above, so a later duplicate
                        // is still updated but never added.
                        if(!isDuplicate(channels, channel)){
                            channels.add(channel);
                        }
                    }
                }

            }
        }
        return channels;
    }

    /**
     * Scans the whole list even after a match. The result is true if any existing channel has the
     * same id.
     */
    private static boolean isDuplicate(List<GWChannel> channels, GWChannel channel) {
        boolean duplicate = false;
        for (GWChannel gwChannel: channels) {
            if(gwChannel.getId() == channel.getId()) {
                duplicate = true;
            }
        }
        return duplicate;
    }

    /**
     * Reads one key from the socket payload and rebuilds it as type t by parsing the value's
     * string form with Gson. A missing key returns null. A new Gson instance is created on every
     * call.
     */
    public static <T> T getPayloadData(Envelope message, String key, Class<T> t) {
        final Gson gson = new GsonBuilder().serializeNulls().create();
        if(message.getPayload().get(key) != null) {
            return gson.fromJson(message.getPayload().get(key).toString(), t);
        }
        return null;
    }

    /**
     * Flattens the users of every participant group into one list and clears the host flag on
     * each. The user objects are shared with the input, so the host change is visible there too.
     */
    public static List<UserAbstract> mapParticipantsList(List<GWCParticipants> gwcParticipants) {
        List<UserAbstract> participants = new ArrayList<>();
        if(gwcParticipants != null) {
            for (GWCParticipants participants1 : gwcParticipants) {
                for (UserAbstract user : participants1.getUsers()) {
                    user.setHost(false);
                    participants.add(user);
                }
            }
        }
        return participants;
    }

    /**
     * Keeps only users that have a blacklist entry in the same group with the same id, copying
     * that entry's reason onto the user and clearing the host flag.
     */
    public static List<UserAbstract> mapBannedParticipantsList(List<GWCParticipants> gwcParticipants, UserAbstract currentUser) {
        List<UserAbstract> participants = new ArrayList<>();
        if(gwcParticipants != null) {
            for (GWCParticipants participants1 : gwcParticipants) {
                for (UserAbstract user : participants1.getUsers()) {

                    GWChannelBlacklistedUser blacklistedUser = ListUtil.findFirst
                            (participants1.getChannel_blacklisted_users(), bannedUser ->
                                    bannedUser.get_id() == user.getId());
                    if(blacklistedUser != null) {
                        user.setHost(false);
                        user.setBannedReason(blacklistedUser.getReason());
                        participants.add(user);
                    }


                }
            }
        }
        return participants;
    }

    /**
     * Only delegates to setUsers; no photo data is touched here.
     */
    public static <T extends GWBaseMessage> void setUsersAndPhotos(List<T> gwMessages, List<UserAbstract> users) {
        setUsers(gwMessages, users);
    }

    /**
     * first is the earlier message and second the later one. They group only when both exist,
     * share an author and were created at most five minutes apart. For example, a diff of 240000
     * ms merges and 360000 ms does not. A negative diff, when second is older, also counts as
     * within the window.
     */
    public static boolean mergePreviousMessage(Pair<GWChannelMessage, GWChannelMessage> messages) {
        if(messages.first == null || messages.second == null) {
            return false;
        } else if (messages.first.getAuthorId() == messages.second.getAuthorId()) {
            long diff = messages.second.getCreated().getTime()
                    - messages.first.getCreated().getTime();
            Log.d("TAG", "mergePreviousMessage: diff " + diff);
            return diff <= MINUTES_5 ;
        }
        return false;
    }

    /**
     * Same grouping rule as mergePreviousMessage, applied to thread messages.
     */
    public static boolean mergePreviousThreadMessage(Pair<GWMessage, GWMessage> messages) {
        if(messages.first == null || messages.second == null) {
            return false;
        } else if (messages.first.getAuthorId() == messages.second.getAuthorId()) {
            long diff = messages.second.getCreated().getTime()
                    - messages.first.getCreated().getTime();
            Log.d("TAG", "mergePreviousMessage: diff " + diff);
            return diff <= MINUTES_5 ;
        }
        return false;
    }

    /**
     * Two messages share a date when DateUtils.getTimeStampInline renders the same string for
     * both, so the granularity is whatever that format shows. A null on either side gives false.
     */
    public static <T extends GWBaseMessage> boolean isSameDate(T messageBefore, T messageAfter) {
        return messageBefore != null && messageAfter != null &&
                getDateString(messageAfter).equals(getDateString(messageBefore));
    }

    /**
     * The three getDateString overloads share one body and return null for a null message; they
     * differ only in the accepted message type.
     */
    public static <T extends GWBaseMessage> String getDateString(T gwMessage) {
        if(gwMessage == null) {
            return null;
        }
        return (DateUtils.getTimeStampInline(gwMessage.getCreated().getTime()));
    }

    public static <T extends GwChannelItem> String getDateString(T gwMessage) {
        if(gwMessage == null) {
            return null;
        }
        return (DateUtils.getTimeStampInline(gwMessage.getCreated().getTime()));
    }

    public static <T extends GwThreadItem> String getDateString(T gwMessage) {
        if(gwMessage == null) {
            return null;
        }
        return (DateUtils.getTimeStampInline(gwMessage.getCreated().getTime()));
    }

    /**
     * With no icon, the view is hidden and its previous text is left in place. Otherwise the glyph
     * is set and the view is shown.
     */
    public static void displayChannelIcon(GWChannel channel, TextView tvIcon) {
        String iconString = getChannelIconString(channel);
        boolean isWebContentAvailable = iconString != null;

        if (isWebContentAvailable)
            tvIcon.setText(iconString);
        tvIcon.setVisibility(isWebContentAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * Access is compared case-insensitively: "private" or "PRIVATE" maps to the private glyph,
     * "secret" to the secret glyph, and any other value or null access gives null.
     */
    public static String getChannelIconString(GWChannel channel) {
        String iconString = null;
        if(channel.getAccess() != null){
            if (channel.getAccess().equalsIgnoreCase(MessengerUtils.CHANNEL_STATUS_PRIVATE)) {
                iconString = CHANNEL_ICON_PRIVATE;
            } else if (channel.getAccess().equalsIgnoreCase(MessengerUtils.CHANNEL_STATUS_SECRET)) {
                iconString = CHANNEL_ICON_SECRET;
            }
        }
        return iconString;
    }

    /**
     * Each thread is bound in place to the shared messages and users plus the current user. The
     * same thread objects are returned, not copies.
     */
    public static List<GWThread> getThreads(final GWThreadData threadData, final UserAbstract currentUser) {
        return ListUtil.select(threadData.getThreads(), null, new ListUtil.Transform<GWThread, GWThread>() {
            @Override
            public GWThread transform(GWThread thread) {
                thread.bind(threadData.getMessages(), threadData.getUsers(), currentUser);
                return thread;
            }
        });
    }

    /**
     * Nested scan that stops at the first user with a matching id. A message with no matching user
     * keeps its current author. A null list on either side returns without changes.
     */
    public static <T extends GWBaseMessage> void setUsers(List<T> messages, List<UserAbstract> users) {
        if (messages == null || users == null) {
            return;
        }
        for (T message: messages){
            for (UserAbstract user: users) {
                if (message.getAuthorId() == user.getId()) {
                    message.setAuthor(user);
                    break;
                }
            }
        }
    }

    /**
     * Removes in place, from the caller's list, every channel whose access is not "public"
     * ignoring case, including channels with null access. It returns that same list.
     */
    public static List<GWChannel> removePrivateChannels(List<GWChannel> channelList) {
        ListUtil.remove(channelList, channel -> !ChannelStatus.PUBLIC.getValue().equalsIgnoreCase(channel.getAccess()));
        return channelList;
    }

    @Nullable
    public static String extractPreviewableLinkFromMessageBody(Context context, String body) {
        String previewableLink;
        Matcher webMatcher = Patterns.WEB_URL.matcher(body);
        Matcher gwDeeplinkMatcher = DEEPLINK_PREVIEW_PATTERN.matcher(body);
        if(gwDeeplinkMatcher.find()) {
            String matched = gwDeeplinkMatcher.group();

            Uri uri = Uri.parse(matched);
            Uri.Builder builder = new Uri.Builder()
                    .scheme("https")
                    .authority(context.getString(R.string.posts_deeplink_domain));
            // Map the deep link host to the matching share URL path
            switch (uri.getHost()) {
                case "opportunities":
                case "opportunity":
                    builder.appendPath("opportunities");
                    break;
                case "channels":
                case "channel":
                    builder.appendPath("channels");
                    break;
                case "posts":
                case "post":
                    builder.appendPath("posts");
                    break;
                case "achievements":
                case "achievement":
                    builder.appendPath("achievements");
                    break;
                case "questions":
                case "question":
                    builder.appendPath("questions");
                    break;
                case "ideas":
                case "idea":
                    builder.appendPath("ideas");
                    break;
                case "tags":
                    builder.appendPath("tags");
                    break;
            }
            // Hosts that match none of the cases, such as person, get no type segment, so the
            // result is only the domain plus the slug.
            List<String> segments = uri.getPathSegments();
            builder.appendPath(segments.get(0));

            previewableLink = builder.build().toString();
        } else if (webMatcher.find()) {
            previewableLink = webMatcher.group();
        } else {
            previewableLink = "";
        }
        return previewableLink;
    }

    /**
     * Only SpannableStringBuilder text is changed; any other CharSequence is left as is. The span
     * array is fetched before the loop, so adding and removing spans while iterating is fine.
     */
    public static void overrideClickEventForSolvotoLinks(CharSequence text, Context context, Consumer<String> deepLinkHandler) {
        if (text instanceof SpannableStringBuilder) {
            SpannableStringBuilder builder = (SpannableStringBuilder) text;

            URLSpan[] spans = ((SpannableStringBuilder) text).getSpans(0, text.length(), URLSpan.class);
            // Loaded once and shared by every bold span added below.
            Typeface font = ResourcesCompat.getFont(context, R.font.proxima_nova_bold);


            for (URLSpan span : spans) {
                String url = span.getURL();
                // Start, end and flags are read before removeSpan, because a detached span no
                // longer reports its position.
                int start = builder.getSpanStart(span);
                int end = builder.getSpanEnd(span);
                int flags = builder.getSpanFlags(span);
                if (DeepLinkUtils.checkIfValidDeeplinkOrShareURL(url)) {
                    // The replacement sends the URL to the caller's handler and draws it without
                    // an underline. A bold typeface span over the same range marks it as an app
                    // link.
                    URLSpan overridingSpan = new URLSpan(url) {

                        @Override
                        public void onClick(View widget) {
                            deepLinkHandler.accept(url);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    };

                    builder.setSpan(overridingSpan, start, end, flags);
                    CustomTypefaceSpan customFont = new CustomTypefaceSpan("", font);
                    builder.setSpan(customFont, start, end, flags);
                    // Removing the original span leaves the replacement as the only URLSpan that
                    // handles clicks on that range.
                    builder.removeSpan(span);
                }
            }
        }
    }

    /**
     * Same replacement as the Consumer overload, but clicks are routed here and the span keeps its
     * default underline with no font change.
     */
    public static void overrideClickEventForSolvotoLinks(CharSequence text, Activity context) {
        if (text instanceof SpannableStringBuilder) {
            SpannableStringBuilder builder = (SpannableStringBuilder) text;

            URLSpan[] spans = ((SpannableStringBuilder) text).getSpans(0, text.length(), URLSpan.class);

            for (URLSpan span : spans) {
                int start = builder.getSpanStart(span);
                int end = builder.getSpanEnd(span);
                int flags = builder.getSpanFlags(span);
                String url = span.getURL();

                if (DeepLinkUtils.checkIfValidDeeplinkOrShareURL(url)) {
                    URLSpan overridingSpan = new URLSpan(url) {

                        @Override
                        public void onClick(View widget) {
                            if (DeepLinkUtils.checkIfValidDeeplinkOrShareURL(url)) {
                                // The link is parsed and handed to the router with the messenger
                                // source. If parsing or routing throws IllegalArgumentException,
                                // the URL is opened as external content instead.
                                try {
                                    ArrayList<String> deeplink = DeepLinkUtils.parseDeepLink(context, url);
                                    GWRouter.Companion.routeDeeplink(url, deeplink, context, context, Injector.getAppComponent().provideCurrentUser(), Source.Messenger.INSTANCE);
                                } catch (IllegalArgumentException exception) {
                                    ContentUtil.openExternalContent(Uri.parse(url), context);
                                }
                            } else {
                                ContentUtil.openExternalContent(Uri.parse(url), context);
                            }
                        }
                    };


                    builder.setSpan(overridingSpan, start, end, flags);
                    builder.removeSpan(span);
                }
            }
        }
    }

    public static boolean isYouTubeUrl(String youTubeURl) {
        boolean success;
        String pattern = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+";

        if (!youTubeURl.isEmpty()) {
            success = youTubeURl.matches(pattern);
        } else {
            success = false;
        }
        return success;
    }


}
