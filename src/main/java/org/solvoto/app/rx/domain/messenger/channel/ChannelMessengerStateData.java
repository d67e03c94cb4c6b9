/*
 * Turns one GWChannel and three lists of channel ids into an immutable, AutoValue-backed summary
 * used for messenger display. deriveData works out the current user's relation to the channel. The
 * user counts as a moderator when their id, from Injector, is in the channel's moderator ids, and
 * the user has joined, has an invite pending or has a join request pending when the channel's id
 * appears in the matching list. It then copies the channel's name, description, icon, participant
 * count, moderators and messages into the builder and maps the access string to a ChannelStatus
 * before building.
 */
package org.solvoto.app.rx.domain.messenger.channel;

import java.util.List;

import com.google.auto.value.AutoValue;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

@AutoValue
public abstract class ChannelMessengerStateData {

  public  abstract GWChannel channel();

  public  abstract String name();

  public abstract String iconName();

  public abstract String description();

  public abstract MessengerUtils.ChannelStatus channelAccess();

  public abstract Integer totalParticipantCount();

  public abstract Boolean isModerator();

  public abstract Boolean hasJoined();

  public abstract Boolean isJoinRequestPending();

  public abstract Boolean isInvitePending();

  public abstract List<Long> hosts();

  public abstract List<GWChannelMessage> previewMessages();

  public static Builder builder() {
    return new AutoValue_ChannelMessengerStateData.Builder();
  }

  public static ChannelMessengerStateData deriveData(GWChannel channel,
                                                     List<Long> joinedChannels,
                                                     List<Long> pendingInviteChannels,
                                                     List<Long> joinRequestedChannels) {
    // A null moderator list gives false rather than searching. Otherwise a non-negative position
    // from findFirstPosition means the current user's id was found.
    boolean isModerator = channel.getModerators() != null
        && ListUtil.findFirstPosition(channel.getModerators(), l -> l.longValue() == Injector.getUserId()) >= 0;
    // Each flag compares long values of ids, so the lists' boxed Long objects need not be the same
    // instances as the channel id.
    boolean hasJoined = ListUtil.findFirstPosition(joinedChannels, l -> l.longValue() == channel.getId()) >= 0;
    boolean isInvitePending = ListUtil.findFirstPosition(pendingInviteChannels, l -> l.longValue() == channel.getId()) >= 0;
    boolean isJoinRequestPending = ListUtil.findFirstPosition(joinRequestedChannels, l -> l.longValue() == channel.getId()) >= 0;
    Builder deriveBuilder = ChannelMessengerStateData.builder()
        .name(channel.getChannelName())
        .description(channel.getDescription())
        .channel(channel)
        .iconName(channel.getIconName())
        .totalParticipantCount(channel.getParticipantCount())
        .isModerator(isModerator)
        .hasJoined(hasJoined)
        .isJoinRequestPending(isJoinRequestPending)
        .isInvitePending(isInvitePending)
        .hosts(channel.getModerators())
        .previewMessages(channel.getChannelMessages());
    // getAccess() must not return null, since its result is dereferenced here. "private" matches
    // in any letter case, but "secret" matches only exactly. For example, "PRIVATE" gives PRIVATE,
    // "Secret" falls through to PUBLIC, and any other string also gives PUBLIC.
    if (channel.getAccess().equalsIgnoreCase("private")) {
      deriveBuilder = deriveBuilder.channelAccess(MessengerUtils.ChannelStatus.PRIVATE);
    } else if (channel.getAccess().equals("secret")) {
      deriveBuilder = deriveBuilder.channelAccess(MessengerUtils.ChannelStatus.SECRET);
    } else {
      deriveBuilder.channelAccess(MessengerUtils.ChannelStatus.PUBLIC);
    }
    return deriveBuilder.build();
  }


  @AutoValue.Builder
  public interface Builder {

    Builder channel(GWChannel channel);

    Builder name(String name);

    Builder iconName(String iconName);

    Builder description(String description);

    Builder channelAccess(MessengerUtils.ChannelStatus channelAccess);

    Builder totalParticipantCount(Integer totalParticipantCount);

    Builder isModerator(Boolean isModerator);

    Builder hasJoined(Boolean hasJoined);

    Builder isJoinRequestPending(Boolean isJoinRequestPending);

    Builder isInvitePending(Boolean isInvitePending);

    Builder hosts(List<Long> hosts);

    Builder previewMessages(List<GWChannelMessage> previewMessages);

    ChannelMessengerStateData build();
  }
}
