/*
 * Immutable holder for one smart feed: the five parts are fixed at construction and read back
 * through accessors, and equality, hashing and the text form are all derived from those five
 * fields. Callers fill a Builder whose build method rejects a missing inspirationOfTheDay or
 * experiences list, so those two fields are never null in a built instance, while the challenge,
 * influencers and opportunities may be null. The lists are stored as passed in, so whoever
 * supplies them shares them with this object.
 */
package org.solvoto.app.rx.domain.community.adapters;

import java.util.List;

import org.solvoto.app.model.entity.challenge.Challenge;
import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

final class AutoValue_SmartFeedData extends SmartFeedData {

  private final List<GwExperienceEntry> inspirationOfTheDay;
  private final Challenge challengeOfTheDay;
  private final List<GwExperienceEntry> experiences;
  private final List<GwAuthor> influencers;
  private final List<GwCareerOpportunity> opportunities;

  /**
   * Private so that instances come only from Builder.build, which has already checked the two
   * required lists.
   */
  private AutoValue_SmartFeedData(
      List<GwExperienceEntry> inspirationOfTheDay,
      Challenge challengeOfTheDay,
      List<GwExperienceEntry> experiences,
      List<GwAuthor> influencers,
      List<GwCareerOpportunity> opportunities) {
    this.inspirationOfTheDay = inspirationOfTheDay;
    this.challengeOfTheDay = challengeOfTheDay;
    this.experiences = experiences;
    this.influencers = influencers;
    this.opportunities = opportunities;
  }

  @Override
  public List<GwExperienceEntry> inspirationOfTheDay() {
    return inspirationOfTheDay;
  }

  @Override
  public Challenge challengeOfTheDay() {
    return challengeOfTheDay;
  }

  @Override
  public List<GwExperienceEntry> experiences() {
    return experiences;
  }

  @Override
  public List<GwAuthor> influencers() {
    return influencers;
  }

  @Override
  public List<GwCareerOpportunity> opportunities() {
    return opportunities;
  }

  @Override
  public String toString() {
    return "SmartFeedData{"
        + "inspirationOfTheDay=" + inspirationOfTheDay + ", "
        + "challengeOfTheDay=" + challengeOfTheDay + ", "
        + "experiences=" + experiences + ", "
        + "influencers=" + influencers + ", "
        + "opportunities=" + opportunities
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SmartFeedData can compare equal, because the other side is read through its accessors
    // rather than its fields.
    if (o instanceof SmartFeedData) {
      SmartFeedData that = (SmartFeedData) o;
      // inspirationOfTheDay and experiences are compared without a null guard because build never
      // lets them be null; the other three fields treat two nulls as equal.
      return (this.inspirationOfTheDay.equals(that.inspirationOfTheDay()))
           && ((this.challengeOfTheDay == null) ? (that.challengeOfTheDay() == null) : this.challengeOfTheDay.equals(that.challengeOfTheDay()))
           && (this.experiences.equals(that.experiences()))
           && ((this.influencers == null) ? (that.influencers() == null) : this.influencers.equals(that.influencers()))
           && ((this.opportunities == null) ? (that.opportunities() == null) : this.opportunities.equals(that.opportunities()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ fieldHash, with 0 for a null optional field.
    // For example, an empty inspiration list hashes to 1, so after the first step h is 1000003 ^ 1
    // = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.inspirationOfTheDay.hashCode();
    h$ *= 1000003;
    h$ ^= (challengeOfTheDay == null) ? 0 : this.challengeOfTheDay.hashCode();
    h$ *= 1000003;
    h$ ^= this.experiences.hashCode();
    h$ *= 1000003;
    h$ ^= (influencers == null) ? 0 : this.influencers.hashCode();
    h$ *= 1000003;
    h$ ^= (opportunities == null) ? 0 : this.opportunities.hashCode();
    return h$;
  }

  /**
   * Mutable collector for the five fields; each build call makes a new value from whatever is set
   * at that moment, so one builder can produce several values.
   */
  static final class Builder implements SmartFeedData.Builder {
    private List<GwExperienceEntry> inspirationOfTheDay;
    private Challenge challengeOfTheDay;
    private List<GwExperienceEntry> experiences;
    private List<GwAuthor> influencers;
    private List<GwCareerOpportunity> opportunities;
    Builder() {
    }
    @Override
    public SmartFeedData.Builder inspirationOfTheDay(List<GwExperienceEntry> inspirationOfTheDay) {
      // Required setters fail fast with NullPointerException, while the optional setters accept
      // null.
      if (inspirationOfTheDay == null) {
        throw new NullPointerException("Null inspirationOfTheDay");
      }
      this.inspirationOfTheDay = inspirationOfTheDay;
      return this;
    }
    @Override
    public SmartFeedData.Builder challengeOfTheDay(Challenge challengeOfTheDay) {
      this.challengeOfTheDay = challengeOfTheDay;
      return this;
    }
    @Override
    public SmartFeedData.Builder experiences(List<GwExperienceEntry> experiences) {
      if (experiences == null) {
        throw new NullPointerException("Null experiences");
      }
      this.experiences = experiences;
      return this;
    }
    @Override
    public SmartFeedData.Builder influencers(List<GwAuthor> influencers) {
      this.influencers = influencers;
      return this;
    }
    @Override
    public SmartFeedData.Builder opportunities(List<GwCareerOpportunity> opportunities) {
      this.opportunities = opportunities;
      return this;
    }
    @Override
    public SmartFeedData build() {
      // Every missing required name is gathered before throwing. With neither list set, the
      // message reads "Missing required properties: inspirationOfTheDay experiences". Since the
      // setters reject null, this case arises only when a setter was never called.
      String missing = "";
      if (this.inspirationOfTheDay == null) {
        missing += " inspirationOfTheDay";
      }
      if (this.experiences == null) {
        missing += " experiences";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SmartFeedData(
          this.inspirationOfTheDay,
          this.challengeOfTheDay,
          this.experiences,
          this.influencers,
          this.opportunities);
    }
  }

}
