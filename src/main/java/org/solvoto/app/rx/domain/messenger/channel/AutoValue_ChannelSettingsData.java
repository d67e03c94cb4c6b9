/*
 * Holds one immutable snapshot of a channel's settings as seen by one user, implementing
 * ChannelSettingsData. The nested Builder collects the properties through chained setters, and
 * build() checks that every required property is set before handing them all to the private
 * constructor. After that the instance only hands values back through its accessors and compares,
 * hashes and prints by value. Six properties are optional and may be null: isJoinRequestPending,
 * membershipRequestCount, sentChannelInvites, bannedUsersCount, isModeratorRequestPending and
 * iconName. Every other property is rejected when null, both by its setter and again by build(),
 * so the required setters must all be called before build().
 */
package org.solvoto.app.rx.domain.messenger.channel;

import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;

/**
 * Declared final and given no public constructor, so the only way to get an instance is through
 * Builder.build(), which keeps the required-property checks from being bypassed.
 */
final class AutoValue_ChannelSettingsData extends ChannelSettingsData {

  /**
   * Required properties: the builder never lets these be null, which is why equals and hashCode
   * call methods on them without null checks.
   */
  private final GWChannel channel;
  private final MessengerUtils.ChannelStatus channelAccess;
  private final Boolean hasJoined;
  private final Boolean isModerator;
  private final Boolean isStarred;
  private final Boolean isMuted;
  private final Boolean isArchived;
  /**
   * Optional: may be null, so equals compares it null-safely and hashCode counts null as 0.
   */
  private final Boolean isJoinRequestPending;
  /**
   * This count and the next two are optional as well and may hold null.
   */
  private final Integer membershipRequestCount;
  private final Integer sentChannelInvites;
  private final Integer bannedUsersCount;
  private final Integer totalParticipantCount;
  private final Integer elderRequestCount;
  /**
   * Optional, like the other nullable properties above.
   */
  private final Boolean isModeratorRequestPending;
  /**
   * Holds whatever list reference the builder was given, so later changes to that list show
   * through moderators() and also change equals and hashCode.
   */
  private final List<UserAbstract> moderators;
  private final Integer participantCount;
  /**
   * Optional; may be null.
   */
  private final String iconName;
  private final String name;
  private final String description;
  private final Boolean isLeavable;
  private final List<Long> joinedChannels;

  /**
   * Stores its arguments without checking them, so it relies on build() having already rejected
   * nulls in the required properties.
   */
  private AutoValue_ChannelSettingsData(
      GWChannel channel,
      MessengerUtils.ChannelStatus channelAccess,
      Boolean hasJoined,
      Boolean isModerator,
      Boolean isStarred,
      Boolean isMuted,
      Boolean isArchived,
      Boolean isJoinRequestPending,
      Integer membershipRequestCount,
      Integer sentChannelInvites,
      Integer bannedUsersCount,
      Integer totalParticipantCount,
      Integer elderRequestCount,
      Boolean isModeratorRequestPending,
      List<UserAbstract> moderators,
      Integer participantCount,
      String iconName,
      String name,
      String description,
      Boolean isLeavable,
      List<Long> joinedChannels) {
    this.channel = channel;
    this.channelAccess = channelAccess;
    this.hasJoined = hasJoined;
    this.isModerator = isModerator;
    this.isStarred = isStarred;
    this.isMuted = isMuted;
    this.isArchived = isArchived;
    this.isJoinRequestPending = isJoinRequestPending;
    this.membershipRequestCount = membershipRequestCount;
    this.sentChannelInvites = sentChannelInvites;
    this.bannedUsersCount = bannedUsersCount;
    this.totalParticipantCount = totalParticipantCount;
    this.elderRequestCount = elderRequestCount;
    this.isModeratorRequestPending = isModeratorRequestPending;
    this.moderators = moderators;
    this.participantCount = participantCount;
    this.iconName = iconName;
    this.name = name;
    this.description = description;
    this.isLeavable = isLeavable;
    this.joinedChannels = joinedChannels;
  }

  @Override
  public GWChannel channel() {
    return channel;
  }

  @Override
  public MessengerUtils.ChannelStatus channelAccess() {
    return channelAccess;
  }

  @Override
  public Boolean hasJoined() {
    return hasJoined;
  }

  @Override
  public Boolean isModerator() {
    return isModerator;
  }

  @Override
  public Boolean isStarred() {
    return isStarred;
  }

  @Override
  public Boolean isMuted() {
    return isMuted;
  }

  @Override
  public Boolean isArchived() {
    return isArchived;
  }

  @Override
  public Boolean isJoinRequestPending() {
    return isJoinRequestPending;
  }

  @Override
  public Integer membershipRequestCount() {
    return membershipRequestCount;
  }

  @Override
  public Integer sentChannelInvites() {
    return sentChannelInvites;
  }

  @Override
  public Integer bannedUsersCount() {
    return bannedUsersCount;
  }

  @Override
  public Integer totalParticipantCount() {
    return totalParticipantCount;
  }

  @Override
  public Integer elderRequestCount() {
    return elderRequestCount;
  }

  @Override
  public Boolean isModeratorRequestPending() {
    return isModeratorRequestPending;
  }

  /**
   * Returns the stored list itself, so a caller that changes it changes this object's state.
   */
  @Override
  public List<UserAbstract> moderators() {
    return moderators;
  }

  @Override
  public Integer participantCount() {
    return participantCount;
  }

  @Override
  public String iconName() {
    return iconName;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public Boolean isLeavable() {
    return isLeavable;
  }

  /**
   * Returns the stored list reference, the same one passed to the builder.
   */
  @Override
  public List<Long> joinedChannels() {
    return joinedChannels;
  }

  /**
   * String concatenation prints null properties as the text null. The text is labelled
   * ChannelSettingsData, the abstract type's name, so it reads the same as the abstract type's own
   * output.
   */
  @Override
  public String toString() {
    return "ChannelSettingsData{"
        + "channel=" + channel + ", "
        + "channelAccess=" + channelAccess + ", "
        + "hasJoined=" + hasJoined + ", "
        + "isModerator=" + isModerator + ", "
        + "isStarred=" + isStarred + ", "
        + "isMuted=" + isMuted + ", "
        + "isArchived=" + isArchived + ", "
        + "isJoinRequestPending=" + isJoinRequestPending + ", "
        + "membershipRequestCount=" + membershipRequestCount + ", "
        + "sentChannelInvites=" + sentChannelInvites + ", "
        + "bannedUsersCount=" + bannedUsersCount + ", "
        + "totalParticipantCount=" + totalParticipantCount + ", "
        + "elderRequestCount=" + elderRequestCount + ", "
        + "isModeratorRequestPending=" + isModeratorRequestPending + ", "
        + "moderators=" + moderators + ", "
        + "participantCount=" + participantCount + ", "
        + "iconName=" + iconName + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "isLeavable=" + isLeavable + ", "
        + "joinedChannels=" + joinedChannels
        + "}";
  }

  /**
   * Works with any ChannelSettingsData implementation because it reads the other object through
   * its accessors, not its fields. It checks the same properties, in the same order, that hashCode
   * uses, so equal objects get equal hashes.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false instead of throwing.
    if (o instanceof ChannelSettingsData) {
      ChannelSettingsData that = (ChannelSettingsData) o;
      // Required properties are compared with a direct equals call, since they can't be null here.
      // Each optional one takes the ternary path: two nulls match, and a null never matches a
      // non-null value.
      return this.channel.equals(that.channel())
          && this.channelAccess.equals(that.channelAccess())
          && this.hasJoined.equals(that.hasJoined())
          && this.isModerator.equals(that.isModerator())
          && this.isStarred.equals(that.isStarred())
          && this.isMuted.equals(that.isMuted())
          && this.isArchived.equals(that.isArchived())
          && (this.isJoinRequestPending == null ? that.isJoinRequestPending() == null : this.isJoinRequestPending.equals(that.isJoinRequestPending()))
          && (this.membershipRequestCount == null ? that.membershipRequestCount() == null : this.membershipRequestCount.equals(that.membershipRequestCount()))
          && (this.sentChannelInvites == null ? that.sentChannelInvites() == null : this.sentChannelInvites.equals(that.sentChannelInvites()))
          && (this.bannedUsersCount == null ? that.bannedUsersCount() == null : this.bannedUsersCount.equals(that.bannedUsersCount()))
          && this.totalParticipantCount.equals(that.totalParticipantCount())
          && this.elderRequestCount.equals(that.elderRequestCount())
          && (this.isModeratorRequestPending == null ? that.isModeratorRequestPending() == null : this.isModeratorRequestPending.equals(that.isModeratorRequestPending()))
          && this.moderators.equals(that.moderators())
          && this.participantCount.equals(that.participantCount())
          && (this.iconName == null ? that.iconName() == null : this.iconName.equals(that.iconName()))
          && this.name.equals(that.name())
          && this.description.equals(that.description())
          && this.isLeavable.equals(that.isLeavable())
          && this.joinedChannels.equals(that.joinedChannels());
    }
    return false;
  }

  /**
   * Starts at 1 and, for each property in turn, multiplies by 1000003 and then XORs in that
   * property's hash. Int overflow just wraps. For example, the first two steps give 1 * 1000003 =
   * 1000003, then 1000003 ^ channel.hashCode(). Because each step multiplies before mixing, two
   * objects whose values sit in different properties still tend to get different hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= channel.hashCode();
    h *= 1000003;
    h ^= channelAccess.hashCode();
    h *= 1000003;
    h ^= hasJoined.hashCode();
    h *= 1000003;
    h ^= isModerator.hashCode();
    h *= 1000003;
    h ^= isStarred.hashCode();
    h *= 1000003;
    h ^= isMuted.hashCode();
    h *= 1000003;
    h ^= isArchived.hashCode();
    h *= 1000003;
    // A null optional property adds 0, so the XOR leaves h unchanged for that step while the
    // multiplication before the next step still applies.
    h ^= (isJoinRequestPending == null) ? 0 : isJoinRequestPending.hashCode();
    h *= 1000003;
    h ^= (membershipRequestCount == null) ? 0 : membershipRequestCount.hashCode();
    h *= 1000003;
    h ^= (sentChannelInvites == null) ? 0 : sentChannelInvites.hashCode();
    h *= 1000003;
    h ^= (bannedUsersCount == null) ? 0 : bannedUsersCount.hashCode();
    h *= 1000003;
    h ^= totalParticipantCount.hashCode();
    h *= 1000003;
    h ^= elderRequestCount.hashCode();
    h *= 1000003;
    h ^= (isModeratorRequestPending == null) ? 0 : isModeratorRequestPending.hashCode();
    h *= 1000003;
    h ^= moderators.hashCode();
    h *= 1000003;
    h ^= participantCount.hashCode();
    h *= 1000003;
    h ^= (iconName == null) ? 0 : iconName.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= isLeavable.hashCode();
    h *= 1000003;
    h ^= joinedChannels.hashCode();
    return h;
  }

  /**
   * A mutable collector with no synchronization. Each setter stores its value and returns this for
   * chaining. Calling a setter twice keeps the last value.
   */
  static final class Builder implements ChannelSettingsData.Builder {
    private GWChannel channel;
    private MessengerUtils.ChannelStatus channelAccess;
    private Boolean hasJoined;
    private Boolean isModerator;
    private Boolean isStarred;
    private Boolean isMuted;
    private Boolean isArchived;
    private Boolean isJoinRequestPending;
    private Integer membershipRequestCount;
    private Integer sentChannelInvites;
    private Integer bannedUsersCount;
    private Integer totalParticipantCount;
    private Integer elderRequestCount;
    private Boolean isModeratorRequestPending;
    private List<UserAbstract> moderators;
    private Integer participantCount;
    private String iconName;
    private String name;
    private String description;
    private Boolean isLeavable;
    private List<Long> joinedChannels;
    /**
     * Package-private, so code outside this package gets a builder only through whatever
     * ChannelSettingsData exposes.
     */
    Builder() {
    }
    @Override
    public ChannelSettingsData.Builder channel(GWChannel channel) {
      // Required setters throw NullPointerException at once, so the stack trace points at the
      // caller that passed null rather than at build().
      if (channel == null) {
        throw new NullPointerException("Null channel");
      }
      this.channel = channel;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder channelAccess(MessengerUtils.ChannelStatus channelAccess) {
      if (channelAccess == null) {
        throw new NullPointerException("Null channelAccess");
      }
      this.channelAccess = channelAccess;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder hasJoined(Boolean hasJoined) {
      if (hasJoined == null) {
        throw new NullPointerException("Null hasJoined");
      }
      this.hasJoined = hasJoined;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder isModerator(Boolean isModerator) {
      if (isModerator == null) {
        throw new NullPointerException("Null isModerator");
      }
      this.isModerator = isModerator;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder isStarred(Boolean isStarred) {
      if (isStarred == null) {
        throw new NullPointerException("Null isStarred");
      }
      this.isStarred = isStarred;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder isMuted(Boolean isMuted) {
      if (isMuted == null) {
        throw new NullPointerException("Null isMuted");
      }
      this.isMuted = isMuted;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder isArchived(Boolean isArchived) {
      if (isArchived == null) {
        throw new NullPointerException("Null isArchived");
      }
      this.isArchived = isArchived;
      return this;
    }
    /**
     * Optional setter: accepts null, and passing null clears any earlier value.
     */
    @Override
    public ChannelSettingsData.Builder isJoinRequestPending(Boolean isJoinRequestPending) {
      this.isJoinRequestPending = isJoinRequestPending;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder membershipRequestCount(Integer membershipRequestCount) {
      this.membershipRequestCount = membershipRequestCount;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder sentChannelInvites(Integer sentChannelInvites) {
      this.sentChannelInvites = sentChannelInvites;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder bannedUsersCount(Integer bannedUsersCount) {
      this.bannedUsersCount = bannedUsersCount;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder totalParticipantCount(Integer totalParticipantCount) {
      if (totalParticipantCount == null) {
        throw new NullPointerException("Null totalParticipantCount");
      }
      this.totalParticipantCount = totalParticipantCount;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder elderRequestCount(Integer elderRequestCount) {
      if (elderRequestCount == null) {
        throw new NullPointerException("Null elderRequestCount");
      }
      this.elderRequestCount = elderRequestCount;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder isModeratorRequestPending(Boolean isModeratorRequestPending) {
      this.isModeratorRequestPending = isModeratorRequestPending;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder moderators(List<UserAbstract> moderators) {
      if (moderators == null) {
        throw new NullPointerException("Null moderators");
      }
      this.moderators = moderators;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder participantCount(Integer participantCount) {
      if (participantCount == null) {
        throw new NullPointerException("Null participantCount");
      }
      this.participantCount = participantCount;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder iconName(String iconName) {
      this.iconName = iconName;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder isLeavable(Boolean isLeavable) {
      if (isLeavable == null) {
        throw new NullPointerException("Null isLeavable");
      }
      this.isLeavable = isLeavable;
      return this;
    }
    @Override
    public ChannelSettingsData.Builder joinedChannels(List<Long> joinedChannels) {
      if (joinedChannels == null) {
        throw new NullPointerException("Null joinedChannels");
      }
      this.joinedChannels = joinedChannels;
      return this;
    }
    /**
     * Checks each required property and appends the name of every unset one, each with a leading
     * space, so one exception reports them all. For example, if only name and description were
     * never set, the message is "Missing required properties: name description". Optional
     * properties are never checked here.
     */
    @Override
    public ChannelSettingsData build() {
      String missing = "";
      if (channel == null) {
        missing += " channel";
      }
      if (channelAccess == null) {
        missing += " channelAccess";
      }
      if (hasJoined == null) {
        missing += " hasJoined";
      }
      if (isModerator == null) {
        missing += " isModerator";
      }
      if (isStarred == null) {
        missing += " isStarred";
      }
      if (isMuted == null) {
        missing += " isMuted";
      }
      if (isArchived == null) {
        missing += " isArchived";
      }
      if (totalParticipantCount == null) {
        missing += " totalParticipantCount";
      }
      if (elderRequestCount == null) {
        missing += " elderRequestCount";
      }
      if (moderators == null) {
        missing += " moderators";
      }
      if (participantCount == null) {
        missing += " participantCount";
      }
      if (name == null) {
        missing += " name";
      }
      if (description == null) {
        missing += " description";
      }
      if (isLeavable == null) {
        missing += " isLeavable";
      }
      if (joinedChannels == null) {
        missing += " joinedChannels";
      }
      // Any appended name makes missing non-empty, so no instance is built with a required
      // property absent.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its values after this call, so calling build() again yields a new
      // instance equal to the first.
      return new AutoValue_ChannelSettingsData(
          this.channel,
          this.channelAccess,
          this.hasJoined,
          this.isModerator,
          this.isStarred,
          this.isMuted,
          this.isArchived,
          this.isJoinRequestPending,
          this.membershipRequestCount,
          this.sentChannelInvites,
          this.bannedUsersCount,
          this.totalParticipantCount,
          this.elderRequestCount,
          this.isModeratorRequestPending,
          this.moderators,
          this.participantCount,
          this.iconName,
          this.name,
          this.description,
          this.isLeavable,
          this.joinedChannels);
    }
  }

}
