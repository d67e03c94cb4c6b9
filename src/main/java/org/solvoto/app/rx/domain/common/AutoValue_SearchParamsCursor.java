/*
 * Immutable value holding cursor-paged search parameters: search type, limit, cursor and search
 * term. The nested Builder requires searchType, limit and searchTerm, rejecting null for each.
 * cursor alone may be null, either explicitly or by never being set, which fits a request for the
 * first page. Because of that, equals and hashCode treat cursor with null checks and the other
 * three fields directly.
 */
package org.solvoto.app.rx.domain.common;

final class AutoValue_SearchParamsCursor extends SearchParamsCursor {

  private final String searchType;
  private final Integer limit;
  /**
   * The only nullable field; a null cursor contributes 0 to the hash.
   */
  private final String cursor;
  private final String searchTerm;

  private AutoValue_SearchParamsCursor(
      String searchType,
      Integer limit,
      String cursor,
      String searchTerm) {
    this.searchType = searchType;
    this.limit = limit;
    this.cursor = cursor;
    this.searchTerm = searchTerm;
  }

  @Override
  public String searchType() {
    return searchType;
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
  public String toString() {
    return "SearchParamsCursor{"
        + "searchType=" + searchType + ", "
        + "limit=" + limit + ", "
        + "cursor=" + cursor + ", "
        + "searchTerm=" + searchTerm
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchParamsCursor) {
      SearchParamsCursor that = (SearchParamsCursor) o;
      return (this.searchType.equals(that.searchType()))
           && (this.limit.equals(that.limit()))
           && ((this.cursor == null) ? (that.cursor() == null) : this.cursor.equals(that.cursor()))
           && (this.searchTerm.equals(that.searchTerm()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= searchType.hashCode();
    h$ *= 1000003;
    h$ ^= limit.hashCode();
    h$ *= 1000003;
    h$ ^= (cursor == null) ? 0 : cursor.hashCode();
    h$ *= 1000003;
    h$ ^= searchTerm.hashCode();
    return h$;
  }

  static final class Builder implements SearchParamsCursor.Builder {
    private String searchType;
    private Integer limit;
    private String cursor;
    private String searchTerm;

    Builder() {
    }

    @Override
    public SearchParamsCursor.Builder searchType(String searchType) {
      if (searchType == null) {
        throw new NullPointerException("Null searchType");
      }
      this.searchType = searchType;
      return this;
    }

    @Override
    public SearchParamsCursor.Builder limit(Integer limit) {
      if (limit == null) {
        throw new NullPointerException("Null limit");
      }
      this.limit = limit;
      return this;
    }

    /**
     * Accepts null, unlike the other setters, so a caller may clear a cursor it set earlier.
     */
    @Override
    public SearchParamsCursor.Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public SearchParamsCursor.Builder searchTerm(String searchTerm) {
      if (searchTerm == null) {
        throw new NullPointerException("Null searchTerm");
      }
      this.searchTerm = searchTerm;
      return this;
    }

    @Override
    public SearchParamsCursor build() {
      // cursor is deliberately absent from this check. Missing searchType and limit gives "Missing
      // required properties: searchType limit".
      String missing = "";
      if (searchType == null) {
        missing += " searchType";
      }
      if (limit == null) {
        missing += " limit";
      }
      if (searchTerm == null) {
        missing += " searchTerm";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SearchParamsCursor(
          this.searchType,
          this.limit,
          this.cursor,
          this.searchTerm);
    }
  }

}
