/*
 * Bundles everything a channel settings screen shows into one immutable value. deriveData reads a
 * GWChannel plus the caller's lists and counts, works out the current user's relation to the
 * channel (joined, moderator, starred, request pending), and sets every property on the builder
 * before build(). Instances are built only through the nested Builder, and AutoValue's build()
 * fails if any property is left unset.
 */
package org.solvoto.app.rx.domain.messenger.channel;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

@AutoValue
public abstract class ChannelSettingsData {
    public abstract String name();
    public abstract String description();
    public abstract String iconName();

    /**
     * Boxed flags, but deriveData always sets them from primitive booleans, so they are never null
     * when built that way.
     */
    public abstract Boolean isStarred();
    public abstract Boolean isArchived();
    public abstract Boolean isModerator();
    public abstract Boolean isModeratorRequestPending();
    public abstract Boolean isMuted();
    public abstract Boolean hasJoined();
    public abstract Boolean isJoinRequestPending();

    /**
     * Passed straight through from the caller of deriveData.
     */
    public abstract Integer sentChannelInvites();

    public abstract List<UserAbstract> moderators();

    /**
     * totalParticipantCount is the channel's raw participant count. participantCount is that count
     * minus the hosts, so 10 participants with 2 hosts gives 8, and a null host list subtracts
     * nothing.
     */
    public abstract Integer totalParticipantCount();
    public abstract Integer participantCount();

    public abstract Integer bannedUsersCount();
    public abstract Integer membershipRequestCount();
    public abstract Integer elderRequestCount();

    public abstract Boolean isLeavable();

    /**
     * The source channel is kept so screens can reach fields that are not copied into separate
     * properties.
     */
    public abstract GWChannel channel();

    public abstract MessengerUtils.ChannelStatus channelAccess();

    /**
     * The same list given to deriveData, kept as is.
     */
    public abstract List<Long> joinedChannels();

    /**
     * The only way to get a Builder. Any setter left uncalled makes build() throw
     * IllegalStateException.
     */
    public static Builder builder() {
        return new AutoValue_ChannelSettingsData.Builder();
    }

    /**
     * Every list argument is searched with ListUtil.findFirstPosition, where a result of 0 or more
     * means found. The counts and the two booleans are copied through unchanged. The user id
     * always comes from Injector.getUserId().
     */
    public static ChannelSettingsData deriveData(
            GWChannel channel,
            List<Long> joinedChannels,
            List<Long> pendingInviteChannels,
            List<Long> joinRequestedChannels,
            Integer blacklistCount,
            Integer membershipRequestCount,
            Integer sentChannelInvites,
            boolean isChannelMuted,
            Integer elderRequestCount,
            boolean isModeratorRequestPending) {

        // The user has joined when the channel's id appears in joinedChannels. Every later flag
        // that needs membership depends on this.
        boolean hasJoined = ListUtil.findFirstPosition(joinedChannels, chid -> chid == channel.getId()) >= 0;
        // Only joined users can be moderators. The null check on getModerators() keeps the search
        // from running on a missing list.
        boolean isModerator = hasJoined && channel.getModerators() != null &&
                ListUtil.findFirstPosition(channel.getModerators(), mid -> mid == Injector.getUserId()) >= 0;
        // Leavable needs membership first, then MessengerUtils decides for the channel.
        boolean isLeavable = hasJoined && MessengerUtils.isChannelLeavable(channel);
        // A join request counts as pending only while the user has not joined, so a joined user
        // never shows both states.
        boolean isJoinRequestPending = (!hasJoined && ListUtil.findFirstPosition(joinRequestedChannels, jrid -> jrid == channel.getId()) >= 0);
        // Starred needs a participant record for the current user. Without one the flag is false
        // instead of failing.
        boolean isStarred = channel.getChannelParticipant(Injector.getUserId()) != null &&
                channel.getChannelParticipant(Injector.getUserId()).isStarred();

        // The moderators list shown is the channel's hosts, replaced by an empty list when null.
        // isModerator above uses getModerators() instead.
        Builder builder = ChannelSettingsData.builder()
                .name(channel.getChannelName())
                .description(channel.getDescription())
                .channel(channel)
                .iconName(channel.getIconName())
                .totalParticipantCount(channel.getParticipantCount())
                .moderators(channel.getHosts() != null ? channel.getHosts() : new ArrayList<>())
                .isModerator(isModerator)
                .participantCount(channel.getParticipantCount() - (channel.getHosts() != null ? channel.getHosts().size(): 0))
                .hasJoined(hasJoined)
                .isStarred(isStarred)
                .isMuted(isChannelMuted)
                .sentChannelInvites(sentChannelInvites)
                .isJoinRequestPending(isJoinRequestPending)
                .isArchived(channel.isArchived())
                .isLeavable(isLeavable)
                .bannedUsersCount(blacklistCount)
                .membershipRequestCount(membershipRequestCount)
                .elderRequestCount(elderRequestCount)
                .isModeratorRequestPending(isModeratorRequestPending)
                .joinedChannels(joinedChannels);

        // "read" is matched ignoring case, "closed" only in exact lower case, and any other value
        // becomes PUBLIC. A null access string throws here.
        if (channel.getAccess().equalsIgnoreCase("read")) {
            builder = builder.channelAccess(MessengerUtils.ChannelStatus.READ);
        }else if (channel.getAccess().equals("closed")) {
            builder = builder.channelAccess(MessengerUtils.ChannelStatus.CLOSED);
        }else {
            builder.channelAccess(MessengerUtils.ChannelStatus.PUBLIC);
        }

        // Every property has been set above, including exactly one channelAccess branch, so
        // build() can complete.
        return builder.build();
    }

    /**
     * One setter per property. Each returns the builder so calls can be chained, as deriveData
     * does.
     */
    @AutoValue.Builder
    public interface Builder {
        Builder name(String name);
        Builder description(String description);
        Builder iconName(String iconName);
        Builder isStarred(Boolean isStarred);
        Builder isArchived(Boolean isArchived);
        Builder isModerator(Boolean isModerator);
        Builder isModeratorRequestPending(Boolean pending);
        Builder totalParticipantCount(Integer participants);
        Builder participantCount(Integer participants);
        Builder bannedUsersCount(Integer bannedUsersCount);
        Builder membershipRequestCount(Integer membershipRequestCount);
        Builder elderRequestCount(Integer elderRequestCount);
        Builder isMuted(Boolean isMuted);
        Builder hasJoined(Boolean hasJoined);
        Builder isJoinRequestPending(Boolean isJoinRequestPending);
        Builder sentChannelInvites(Integer sentChannelInvites);
        Builder moderators(List<UserAbstract> moderators);
        Builder isLeavable(Boolean isLeavable);
        Builder channel(GWChannel channel);
        Builder channelAccess(MessengerUtils.ChannelStatus status);
        Builder joinedChannels(List<Long> joinedChannels);

        ChannelSettingsData build();
    }
}
