/*
 * Immutable value holding the parameters of an opportunities search: limit, cursor, search term,
 * location and tab. Instances come only from the nested Builder. Its setters reject null, and
 * build throws unless every property was set, so all five fields are non-null. This lets equals,
 * hashCode and toString use the fields without null checks. Two instances are equal when all five
 * values match.
 */
package org.solvoto.app.rx.domain.common;

import org.solvoto.app.rx.model.entity.GwLocation;

final class AutoValue_SearchOpportunities extends SearchOpportunities {

  private final Integer limit;
  private final String cursor;
  private final String searchTerm;
  private final GwLocation location;
  /**
   * Primitive here, while the Builder keeps it boxed so that an unset tab can be told apart from
   * zero.
   */
  private final int searchTab;

  private AutoValue_SearchOpportunities(
      Integer limit,
      String cursor,
      String searchTerm,
      GwLocation location,
      int searchTab) {
    this.limit = limit;
    this.cursor = cursor;
    this.searchTerm = searchTerm;
    this.location = location;
    this.searchTab = searchTab;
  }

  @Override
  public Integer limit() {
    return limit;
  }

  @Override
  public String cursor() {
    return cursor;
  }

  @Override
  public String searchTerm() {
    return searchTerm;
  }

  @Override
  public GwLocation location() {
    return location;
  }

  @Override
  public int searchTab() {
    return searchTab;
  }

  @Override
  public String toString() {
    return "SearchOpportunities{"
        + "limit=" + limit + ", "
        + "cursor=" + cursor + ", "
        + "searchTerm=" + searchTerm + ", "
        + "location=" + location + ", "
        + "searchTab=" + searchTab
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchOpportunities) {
      SearchOpportunities that = (SearchOpportunities) o;
      // Reads the other side through its accessors, so any SearchOpportunities implementation with
      // the same five values counts as equal.
      return (this.limit.equals(that.limit()))
           && (this.cursor.equals(that.cursor()))
           && (this.searchTerm.equals(that.searchTerm()))
           && (this.location.equals(that.location()))
           && (this.searchTab == that.searchTab());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash. The first step turns 1
    // into 1000003 before mixing in limit, so the field order shapes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= limit.hashCode();
    h$ *= 1000003;
    h$ ^= cursor.hashCode();
    h$ *= 1000003;
    h$ ^= searchTerm.hashCode();
    h$ *= 1000003;
    h$ ^= location.hashCode();
    h$ *= 1000003;
    // The int tab is mixed in directly, since it has no hashCode of its own.
    h$ ^= searchTab;
    return h$;
  }

  static final class Builder implements SearchOpportunities.Builder {
    private Integer limit;
    private String cursor;
    private String searchTerm;
    private GwLocation location;
    /**
     * Boxed so that null means searchTab was never called.
     */
    private Integer searchTab;

    Builder() {
    }

    @Override
    public SearchOpportunities.Builder limit(Integer limit) {
      if (limit == null) {
        throw new NullPointerException("Null limit");
      }
      this.limit = limit;
      return this;
    }

    @Override
    public SearchOpportunities.Builder cursor(String cursor) {
      if (cursor == null) {
        throw new NullPointerException("Null cursor");
      }
      this.cursor = cursor;
      return this;
    }

    @Override
    public SearchOpportunities.Builder searchTerm(String searchTerm) {
      if (searchTerm == null) {
        throw new NullPointerException("Null searchTerm");
      }
      this.searchTerm = searchTerm;
      return this;
    }

    @Override
    public SearchOpportunities.Builder location(GwLocation location) {
      if (location == null) {
        throw new NullPointerException("Null location");
      }
      this.location = location;
      return this;
    }

    @Override
    public SearchOpportunities.Builder searchTab(int searchTab) {
      this.searchTab = searchTab;
      return this;
    }

    @Override
    public SearchOpportunities build() {
      // Collects the name of each unset property. With only limit and cursor set, the message
      // reads "Missing required properties: searchTerm location searchTab".
      String missing = "";
      if (limit == null) {
        missing += " limit";
      }
      if (cursor == null) {
        missing += " cursor";
      }
      if (searchTerm == null) {
        missing += " searchTerm";
      }
      if (location == null) {
        missing += " location";
      }
      if (searchTab == null) {
        missing += " searchTab";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SearchOpportunities(
          this.limit,
          this.cursor,
          this.searchTerm,
          this.location,
          this.searchTab);
    }
  }

}
