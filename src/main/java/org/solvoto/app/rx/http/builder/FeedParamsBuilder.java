/*
 * Declares the feed query parameters as an immutable value with a builder. builder() hands out the
 * concrete builder; cursor and forceRegenerate must be set before build(), while keywords and mode
 * are optional.
 */
package org.solvoto.app.rx.http.builder;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FeedParamsBuilder {
    /**
     * Every call returns a new, empty builder, so builders are never shared.
     */
    public static Builder builder() {
        return new AutoValue_FeedParamsBuilder.Builder();
    }

    public abstract String cursor();

    public abstract Boolean forceRegenerate();

    public abstract String keywords();

    public abstract Integer mode();

    @AutoValue.Builder
    public interface Builder {
        Builder cursor(String value);

        Builder forceRegenerate(Boolean value);

        Builder keywords(String value);

        Builder mode(Integer value);

        FeedParamsBuilder build();
    }
}
