/*
 * Abstract value type for offset-paged search parameters. builder() returns the concrete Builder,
 * whose build throws unless searchType, limit, offset and searchTerm are all set.
 */
package org.solvoto.app.rx.domain.common;

public abstract class SearchParams {
    public abstract String searchType();

    public abstract Integer limit();

    public abstract Integer offset();

    public abstract String searchTerm();

    public static Builder builder() {
        return new AutoValue_SearchParams.Builder();
    }

    public interface Builder {
        Builder searchType(String searchType);

        Builder limit(Integer limit);

        Builder offset(Integer offset);

        Builder searchTerm(String name);

        SearchParams build();
    }
}
