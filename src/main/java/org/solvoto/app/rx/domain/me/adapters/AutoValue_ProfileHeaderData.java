/*
 * Immutable value holding a profile header's person, notifications count and follow status, all
 * required and non-null. Instances come only from the nested Builder. Each setter rejects null at
 * once, and build() reports every unset property together. equals, hashCode and toString use all
 * three fields, and equals accepts any ProfileHeaderData by reading its accessors.
 */
package org.solvoto.app.rx.domain.me.adapters;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;

final class AutoValue_ProfileHeaderData extends ProfileHeaderData {
  private final Person person;
  private final Integer notificationsCount;
  private final GwFollowStatus followStatus;

  /**
   * Private, so build() is the only caller, and it never passes null.
   */
  private AutoValue_ProfileHeaderData(
      Person person,
      Integer notificationsCount,
      GwFollowStatus followStatus) {
    this.person = person;
    this.notificationsCount = notificationsCount;
    this.followStatus = followStatus;
  }

  @Override
  public Person person() {
    return person;
  }

  @Override
  public Integer notificationsCount() {
    return notificationsCount;
  }

  @Override
  public GwFollowStatus followStatus() {
    return followStatus;
  }

  @Override
  public String toString() {
    return "ProfileHeaderData{"
        + "person=" + person + ", "
        + "notificationsCount=" + notificationsCount + ", "
        + "followStatus=" + followStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compared through accessors, so another ProfileHeaderData implementation with equal values
    // counts as equal. The fields need no null checks, since build() forbids null.
    if (o instanceof ProfileHeaderData) {
      ProfileHeaderData that = (ProfileHeaderData) o;
      return (this.person.equals(that.person()))
           && (this.notificationsCount.equals(that.notificationsCount()))
           && (this.followStatus.equals(that.followStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each step multiplies by 1000003 and then XORs in one field's hash; int
    // overflow just wraps. The field order matters, because swapping two fields changes the
    // result.
    int h1 = 1;
    h1 *= 1000003;
    h1 ^= person.hashCode();
    h1 *= 1000003;
    h1 ^= notificationsCount.hashCode();
    h1 *= 1000003;
    h1 ^= followStatus.hashCode();
    return h1;
  }

  static final class Builder implements ProfileHeaderData.Builder {
    private Person person;
    private Integer notificationsCount;
    private GwFollowStatus followStatus;
    Builder() {
    }
    @Override
    public ProfileHeaderData.Builder person(Person person) {
      // Null fails here, at the setter, not later at build.
      if (person == null) {
        throw new NullPointerException("Null person");
      }
      this.person = person;
      return this;
    }
    @Override
    public ProfileHeaderData.Builder notificationsCount(Integer notificationsCount) {
      if (notificationsCount == null) {
        throw new NullPointerException("Null notificationsCount");
      }
      this.notificationsCount = notificationsCount;
      return this;
    }
    @Override
    public ProfileHeaderData.Builder followStatus(GwFollowStatus followStatus) {
      if (followStatus == null) {
        throw new NullPointerException("Null followStatus");
      }
      this.followStatus = followStatus;
      return this;
    }
    @Override
    public ProfileHeaderData build() {
      // Collects every missing name so that one exception lists them all. Example: with only
      // person set, the message is "Missing required properties: notificationsCount followStatus".
      String missing = "";
      if (person == null) {
        missing += " person";
      }
      if (notificationsCount == null) {
        missing += " notificationsCount";
      }
      if (followStatus == null) {
        missing += " followStatus";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProfileHeaderData(
          person,
          notificationsCount,
          followStatus);
    }
  }

}
