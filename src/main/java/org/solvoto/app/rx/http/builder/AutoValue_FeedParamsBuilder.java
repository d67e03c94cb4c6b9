/*
 * Holds an immutable set of feed query parameters whose cursor and forceRegenerate are never null,
 * while keywords and mode may be null. The nested Builder collects values through chained setters,
 * and build() checks the two required fields before calling the private constructor. equals and
 * hashCode treat the required and nullable fields differently, matching that rule.
 */
package org.solvoto.app.rx.http.builder;

final class AutoValue_FeedParamsBuilder extends FeedParamsBuilder {

  /**
   * Only cursor and forceRegenerate are guaranteed non-null, because Builder.build() refuses to
   * run without them.
   */
  private final String cursor;
  private final Boolean forceRegenerate;
  private final String keywords;
  private final Integer mode;

  private AutoValue_FeedParamsBuilder(
          String cursor,
          Boolean forceRegenerate,
          String keywords,
          Integer mode) {
    this.cursor = cursor;
    this.forceRegenerate = forceRegenerate;
    this.keywords = keywords;
    this.mode = mode;
  }

  @Override
  public String cursor() {
    return cursor;
  }

  @Override
  public Boolean forceRegenerate() {
    return forceRegenerate;
  }

  @Override
  public String keywords() {
    return keywords;
  }

  @Override
  public Integer mode() {
    return mode;
  }

  @Override
  public String toString() {
    return "FeedParamsBuilder{"
            + "cursor=" + cursor + ", "
            + "forceRegenerate=" + forceRegenerate + ", "
            + "keywords=" + keywords + ", "
            + "mode=" + mode
            + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check accepts any FeedParamsBuilder, so equality holds across implementations that
    // return the same values.
    if (o instanceof FeedParamsBuilder) {
      FeedParamsBuilder that = (FeedParamsBuilder) o;
      // cursor and forceRegenerate are compared without null checks because build() guarantees
      // them, while keywords and mode use null-safe comparison.
      return (this.cursor.equals(that.cursor()))
              && (this.forceRegenerate.equals(that.forceRegenerate()))
              && ((this.keywords == null) ? (that.keywords() == null) : this.keywords.equals(that.keywords()))
              && ((this.mode == null) ? (that.mode() == null) : this.mode.equals(that.mode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in a fixed order by multiplying by 1000003 and then XOR-ing the field's
    // hash; a null keywords or mode contributes 0, which keeps the result consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= this.cursor.hashCode();
    h *= 1000003;
    h ^= this.forceRegenerate.hashCode();
    h *= 1000003;
    h ^= (keywords == null) ? 0 : this.keywords.hashCode();
    h *= 1000003;
    h ^= (mode == null) ? 0 : this.mode.hashCode();
    return h;
  }

  static final class Builder implements FeedParamsBuilder.Builder {
    private String cursor;
    private Boolean forceRegenerate;
    private String keywords;
    private Integer mode;
    Builder() {
    }
    @Override
    public FeedParamsBuilder.Builder cursor(String cursor) {
      // A null required value is rejected at once, so build() sees null here only when the setter
      // was never called.
      if (cursor == null) {
        throw new NullPointerException("Null cursor");
      }
      this.cursor = cursor;
      return this;
    }
    @Override
    public FeedParamsBuilder.Builder forceRegenerate(Boolean forceRegenerate) {
      if (forceRegenerate == null) {
        throw new NullPointerException("Null forceRegenerate");
      }
      this.forceRegenerate = forceRegenerate;
      return this;
    }
    @Override
    public FeedParamsBuilder.Builder keywords(String keywords) {
      // keywords and mode accept null, and it is stored as the absent value.
      this.keywords = keywords;
      return this;
    }
    @Override
    public FeedParamsBuilder.Builder mode(Integer mode) {
      this.mode = mode;
      return this;
    }
    @Override
    public FeedParamsBuilder build() {
      // All missing names are gathered before throwing, so one error lists every gap; if neither
      // setter was called, the message reads "Missing required properties: cursor
      // forceRegenerate".
      String missing = "";
      if (cursor == null) {
        missing += " cursor";
      }
      if (forceRegenerate == null) {
        missing += " forceRegenerate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FeedParamsBuilder(
          this.cursor,
          this.forceRegenerate,
          this.keywords,
          this.mode);
    }
  }

}
