/*
 * Abstract value type for opportunity search parameters. builder() returns the concrete Builder,
 * whose build throws unless limit, cursor, searchTerm, location and searchTab have all been set to
 * non-null values.
 */
package org.solvoto.app.rx.domain.common;

import org.solvoto.app.rx.model.entity.GwLocation;

public abstract class SearchOpportunities {
    public abstract Integer limit();
    public abstract String cursor();
    public abstract String searchTerm();
    public abstract GwLocation location();
    public abstract int searchTab();

    public static Builder builder() {
        return new AutoValue_SearchOpportunities.Builder();
    }

    public interface Builder {
        Builder limit(Integer limit);
        Builder cursor(String cursor);
        Builder searchTerm(String searchTerm);
        Builder location(GwLocation location);
        Builder searchTab(int searchTab);
        SearchOpportunities build();
    }
}
