// Stand-in for Google Places (its served build is unusable here): an autocomplete search. The stand-in's client (see
// Places) predicts from the typed query alone, so the type filter and session are not kept.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import java.util.List;

public final class FindAutocompletePredictionsRequest {

    private final String query;

    private FindAutocompletePredictionsRequest(String query) {
        this.query = query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public static final class Builder {

        private String query;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setTypesFilter(List<String> typesFilter) {
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query);
        }
    }
}
