// Stand-in for Google Places (its served build is unusable here): an autocomplete search. The service-less client
// (see Places) finds nothing for any search, so the request keeps nothing.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import java.util.List;

public final class FindAutocompletePredictionsRequest {

    private FindAutocompletePredictionsRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        public Builder setQuery(String query) {
            return this;
        }

        public Builder setTypesFilter(List<String> typesFilter) {
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest();
        }
    }
}
