/*
 * Holds one channel's messenger state as an immutable value: the channel, its access status,
 * membership and moderator flags, pending join or invite flags, participant count, display texts,
 * host ids and preview messages. Values are gathered in the nested Builder. Its setters reject
 * null for required properties, and build() reports every required property still unset before
 * calling the private constructor. Four properties are optional and may be null:
 * isJoinRequestPending, iconName, hosts and previewMessages. equals and hashCode null-check only
 * those four and call the other eight directly.
 */
package org.solvoto.app.rx.domain.messenger.channel;

import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils.ChannelStatus;

/**
 * The constructor is private, so instances come only from Builder.build(), which is where
 * required-field validation happens.
 */
final class AutoValue_ChannelMessengerStateData extends ChannelMessengerStateData {

  private final GWChannel channel;
  private final ChannelStatus channelAccess;
  /**
   * Required flags: after build() these are never null. equals and hashCode call their methods
   * without a null check.
   */
  private final Boolean hasJoined;
  private final Boolean isModerator;
  /**
   * Optional, unlike the neighbouring flags, so a built value may hold null here to mean no known
   * state.
   */
  private final Boolean isJoinRequestPending;
  private final Boolean isInvitePending;
  private final Integer totalParticipantCount;
  /**
   * Optional and may be null. name and description are required.
   */
  private final String iconName;
  private final String name;
  private final String description;
  /**
   * Both lists are optional and may be null. They are kept as the references handed to the
   * builder.
   */
  private final List<Long> hosts;
  private final List<GWChannelMessage> previewMessages;

  /**
   * Stores arguments without checks and relies on the builder having already enforced non-null for
   * required properties.
   */
  private AutoValue_ChannelMessengerStateData(
      GWChannel channel,
      ChannelStatus channelAccess,
      Boolean hasJoined,
      Boolean isModerator,
      Boolean isJoinRequestPending,
      Boolean isInvitePending,
      Integer totalParticipantCount,
      String iconName,
      String name,
      String description,
      List<Long> hosts,
      List<GWChannelMessage> previewMessages) {
    this.channel = channel;
    this.channelAccess = channelAccess;
    this.hasJoined = hasJoined;
    this.isModerator = isModerator;
    this.isJoinRequestPending = isJoinRequestPending;
    this.isInvitePending = isInvitePending;
    this.totalParticipantCount = totalParticipantCount;
    this.iconName = iconName;
    this.name = name;
    this.description = description;
    this.hosts = hosts;
    this.previewMessages = previewMessages;
  }

  @Override
  public GWChannel channel() {
    return channel;
  }

  @Override
  public ChannelStatus channelAccess() {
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
  public Boolean isJoinRequestPending() {
    return isJoinRequestPending;
  }

  @Override
  public Boolean isInvitePending() {
    return isInvitePending;
  }

  @Override
  public Integer totalParticipantCount() {
    return totalParticipantCount;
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
  public List<Long> hosts() {
    return hosts;
  }

  @Override
  public List<GWChannelMessage> previewMessages() {
    return previewMessages;
  }

  @Override
  public String toString() {
    // Lists every property in declaration order, for example
    // "ChannelMessengerStateData{channel=..., channelAccess=..., ..., previewMessages=null}". A
    // null optional prints as "null".
    return "ChannelMessengerStateData{"
        + "channel=" + channel + ", "
        + "channelAccess=" + channelAccess + ", "
        + "hasJoined=" + hasJoined + ", "
        + "isModerator=" + isModerator + ", "
        + "isJoinRequestPending=" + isJoinRequestPending + ", "
        + "isInvitePending=" + isInvitePending + ", "
        + "totalParticipantCount=" + totalParticipantCount + ", "
        + "iconName=" + iconName + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "hosts=" + hosts + ", "
        + "previewMessages=" + previewMessages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches on the abstract type and reads the other side through its accessors, so any
    // ChannelMessengerStateData implementation can compare equal.
    if (o instanceof ChannelMessengerStateData) {
      ChannelMessengerStateData that = (ChannelMessengerStateData) o;
      // Required fields are compared with equals directly because build() guarantees they are
      // non-null. Optional fields treat two nulls as equal and null versus non-null as unequal.
      return (this.channel.equals(that.channel()))
           && (this.channelAccess.equals(that.channelAccess()))
           && (this.hasJoined.equals(that.hasJoined()))
           && (this.isModerator.equals(that.isModerator()))
           && (this.isJoinRequestPending == null ? that.isJoinRequestPending() == null : this.isJoinRequestPending.equals(that.isJoinRequestPending()))
           && (this.isInvitePending.equals(that.isInvitePending()))
           && (this.totalParticipantCount.equals(that.totalParticipantCount()))
           && (this.iconName == null ? that.iconName() == null : this.iconName.equals(that.iconName()))
           && (this.name.equals(that.name()))
           && (this.description.equals(that.description()))
           && (this.hosts == null ? that.hosts() == null : this.hosts.equals(that.hosts()))
           && (this.previewMessages == null ? that.previewMessages() == null : this.previewMessages.equals(that.previewMessages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field's hash in declaration order: multiply the running value by 1000003, then
    // XOR in the field hash. Overflow wraps as normal int arithmetic. Null optionals contribute 0,
    // so this stays consistent with equals. For example, the first step gives 1 * 1000003 =
    // 1000003, which is then XORed with channel.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.channel.hashCode();
    h *= 1000003;
    h ^= this.channelAccess.hashCode();
    h *= 1000003;
    h ^= this.hasJoined.hashCode();
    h *= 1000003;
    h ^= this.isModerator.hashCode();
    h *= 1000003;
    h ^= (this.isJoinRequestPending == null) ? 0 : this.isJoinRequestPending.hashCode();
    h *= 1000003;
    h ^= this.isInvitePending.hashCode();
    h *= 1000003;
    h ^= this.totalParticipantCount.hashCode();
    h *= 1000003;
    h ^= (this.iconName == null) ? 0 : this.iconName.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= (this.hosts == null) ? 0 : this.hosts.hashCode();
    h *= 1000003;
    h ^= (this.previewMessages == null) ? 0 : this.previewMessages.hashCode();
    return h;
  }

  /**
   * Mutable collector whose setters return this for chaining. build() does not reset the fields,
   * so calling it again yields another instance with the same values.
   */
  static final class Builder implements ChannelMessengerStateData.Builder {
    private GWChannel channel;
    private ChannelStatus channelAccess;
    private Boolean hasJoined;
    private Boolean isModerator;
    private Boolean isJoinRequestPending;
    private Boolean isInvitePending;
    private Integer totalParticipantCount;
    private String iconName;
    private String name;
    private String description;
    private List<Long> hosts;
    private List<GWChannelMessage> previewMessages;
    Builder() {
    }
    @Override
    public ChannelMessengerStateData.Builder channel(GWChannel channel) {
      // Fails at the setter rather than at build(), so the stack trace points at the code passing
      // null.
      if (channel == null) {
        throw new NullPointerException("Null channel");
      }
      this.channel = channel;
      return this;
    }
    @Override
    public ChannelMessengerStateData.Builder channelAccess(ChannelStatus channelAccess) {
      if (channelAccess == null) {
        throw new NullPointerException("Null channelAccess");
      }
      this.channelAccess = channelAccess;
      return this;
    }
    @Override
    public ChannelMessengerStateData.Builder hasJoined(Boolean hasJoined) {
      if (hasJoined == null) {
        throw new NullPointerException("Null hasJoined");
      }
      this.hasJoined = hasJoined;
      return this;
    }
    @Override
    public ChannelMessengerStateData.Builder isModerator(Boolean isModerator) {
      if (isModerator == null) {
        throw new NullPointerException("Null isModerator");
      }
      this.isModerator = isModerator;
      return this;
    }
    @Override
    public ChannelMessengerStateData.Builder isJoinRequestPending(Boolean isJoinRequestPending) {
      // No null check because this property is optional. Passing null clears any earlier value.
      this.isJoinRequestPending = isJoinRequestPending;
      return this;
    }
    @Override
    public ChannelMessengerStateData.Builder isInvitePending(Boolean isInvitePending) {
      if (isInvitePending == null) {
        throw new NullPointerException("Null isInvitePending");
      }
      this.isInvitePending = isInvitePending;
      return this;
    }
    @Override
    public ChannelMessengerStateData.Builder totalParticipantCount(Integer totalParticipantCount) {
      // A count is required, but no range check is made, so zero or negative values are accepted.
      if (totalParticipantCount == null) {
        throw new NullPointerException("Null totalParticipantCount");
      }
      this.totalParticipantCount = totalParticipantCount;
      return this;
    }
    @Override
    public ChannelMessengerStateData.Builder iconName(String iconName) {
      // Optional, so null is stored as given.
      this.iconName = iconName;
      return this;
    }
    @Override
    public ChannelMessengerStateData.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ChannelMessengerStateData.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public ChannelMessengerStateData.Builder hosts(List<Long> hosts) {
      // Optional. A null list is kept and later compares equal only to another null.
      this.hosts = hosts;
      return this;
    }
    @Override
    public ChannelMessengerStateData.Builder previewMessages(List<GWChannelMessage> previewMessages) {
      // Optional like hosts. Null is stored unchanged.
      this.previewMessages = previewMessages;
      return this;
    }
    @Override
    public ChannelMessengerStateData build() {
      // Collects the names of every required property still unset, each prefixed by a space. For
      // example, if channel and name were never set, the message becomes "Missing required
      // properties: channel name". The optional properties are not checked here.
      String missing = "";
      if (this.channel == null) {
        missing += " channel";
      }
      if (this.channelAccess == null) {
        missing += " channelAccess";
      }
      if (this.hasJoined == null) {
        missing += " hasJoined";
      }
      if (this.isModerator == null) {
        missing += " isModerator";
      }
      if (this.isInvitePending == null) {
        missing += " isInvitePending";
      }
      if (this.totalParticipantCount == null) {
        missing += " totalParticipantCount";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.description == null) {
        missing += " description";
      }
      // Reports all missing names in one IllegalStateException instead of stopping at the first.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments are positional and must follow the constructor's parameter order. Swapping two
      // of the Boolean or String arguments would still compile but store values in the wrong
      // properties.
      return new AutoValue_ChannelMessengerStateData(
          this.channel,
          this.channelAccess,
          this.hasJoined,
          this.isModerator,
          this.isJoinRequestPending,
          this.isInvitePending,
          this.totalParticipantCount,
          this.iconName,
          this.name,
          this.description,
          this.hosts,
          this.previewMessages);
    }
  }

}
