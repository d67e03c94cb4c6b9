/*
 * Immutable value holding offset-paged search parameters: search type, limit, offset and search
 * term. The nested Builder's setters reject null, and build throws unless all four were set, so
 * every field is non-null. That is why equals and hashCode dereference the fields directly.
 * Equality compares all four values, reading the other instance through its accessors.
 */
package org.solvoto.app.rx.domain.common;

final class AutoValue_SearchParams extends SearchParams {

  private final String searchType;
  private final Integer limit;
  private final Integer offset;
  private final String searchTerm;

  private AutoValue_SearchParams(
      String searchType,
      Integer limit,
      Integer offset,
      String searchTerm) {
    this.searchType = searchType;
    this.limit = limit;
    this.offset = offset;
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
  public Integer offset() {
    return offset;
  }

  @Override
  public String searchTerm() {
    return searchTerm;
  }

  @Override
  public String toString() {
    return "SearchParams{"
        + "searchType=" + searchType + ", "
        + "limit=" + limit + ", "
        + "offset=" + offset + ", "
        + "searchTerm=" + searchTerm
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchParams) {
      SearchParams that = (SearchParams) o;
      // Any SearchParams implementation with the same four values is equal to this one.
      return (this.searchType.equals(that.searchType()))
           && (this.limit.equals(that.limit()))
           && (this.offset.equals(that.offset()))
           && (this.searchTerm.equals(that.searchTerm()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1; for each field in declaration order it multiplies by 1000003 and XORs in that
    // field's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= searchType.hashCode();
    h$ *= 1000003;
    h$ ^= limit.hashCode();
    h$ *= 1000003;
    h$ ^= offset.hashCode();
    h$ *= 1000003;
    h$ ^= searchTerm.hashCode();
    return h$;
  }

  static final class Builder implements SearchParams.Builder {
    private String searchType;
    private Integer limit;
    private Integer offset;
    private String searchTerm;

    Builder() {
    }

    @Override
    public SearchParams.Builder searchType(String searchType) {
      if (searchType == null) {
        throw new NullPointerException("Null searchType");
      }
      this.searchType = searchType;
      return this;
    }

    @Override
    public SearchParams.Builder limit(Integer limit) {
      if (limit == null) {
        throw new NullPointerException("Null limit");
      }
      this.limit = limit;
      return this;
    }

    @Override
    public SearchParams.Builder offset(Integer offset) {
      if (offset == null) {
        throw new NullPointerException("Null offset");
      }
      this.offset = offset;
      return this;
    }

    @Override
    public SearchParams.Builder searchTerm(String searchTerm) {
      if (searchTerm == null) {
        throw new NullPointerException("Null searchTerm");
      }
      this.searchTerm = searchTerm;
      return this;
    }

    @Override
    public SearchParams build() {
      // Names each unset property in order. With only searchType set, the message reads "Missing
      // required properties: limit offset searchTerm".
      String missing = "";
      if (searchType == null) {
        missing += " searchType";
      }
      if (limit == null) {
        missing += " limit";
      }
      if (offset == null) {
        missing += " offset";
      }
      if (searchTerm == null) {
        missing += " searchTerm";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SearchParams(
          this.searchType,
          this.limit,
          this.offset,
          this.searchTerm);
    }
  }

}
