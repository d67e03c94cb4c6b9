// Stand-in for Google Places (its served build is unusable here): starts the place-search screen
// (AutocompleteActivity) and reads the place it returned.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        String text = intent.getStringExtra(AutocompleteActivity.EXTRA_PLACE_TEXT);
        return new Place(null, text, text, null, null);
    }

    /** The search screen never fails with a status of its own. */
    public static Status getStatusFromIntent(Intent intent) {
        return new Status(CommonStatusCodes.ERROR);
    }

    public static class IntentBuilder {
        private String initialQuery;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        /** Only typed text comes back, so there is nothing to filter. */
        public IntentBuilder setTypesFilter(List<String> typesFilter) {
            return this;
        }

        public IntentBuilder setInitialQuery(String initialQuery) {
            this.initialQuery = initialQuery;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(AutocompleteActivity.EXTRA_INITIAL_QUERY, initialQuery);
        }
    }
}
