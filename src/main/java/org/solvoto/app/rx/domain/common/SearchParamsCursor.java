/*
 * Abstract value type for cursor-paged search parameters. builder() returns the concrete Builder,
 * in which cursor alone may stay null while searchType, limit and searchTerm are required.
 */
package org.solvoto.app.rx.domain.common;

public abstract class SearchParamsCursor {
    public abstract String searchType();

    public abstract Integer limit();

    public abstract String cursor();

    public abstract String searchTerm();

    public static Builder builder() {
        return new AutoValue_SearchParamsCursor.Builder();
    }

    public interface Builder {
        Builder searchType(String searchType);

        Builder limit(Integer limit);

        Builder cursor(String cursor);

        Builder searchTerm(String name);

        SearchParamsCursor build();
    }
}
