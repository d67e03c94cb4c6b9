// Stand-in for places-compat (not served here): the place-type filter of the compat autocomplete. The search screen
// stand-in returns what the user typed, so there is nothing to filter and the filter keeps nothing.
package com.google.android.libraries.places.compat;

public final class AutocompleteFilter {

    public static final int TYPE_FILTER_CITIES = 5;

    private AutocompleteFilter() {
    }

    public static final class Builder {

        public Builder setTypeFilter(int typeFilter) {
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter();
        }
    }
}
