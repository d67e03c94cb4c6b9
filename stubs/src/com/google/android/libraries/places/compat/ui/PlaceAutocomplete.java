// Stand-in for places-compat (not served here): the old autocomplete API, opening the same place-search screen as
// Places' widget (com.google.android.libraries.places.widget.AutocompleteActivity) and reading the place it returned.
package com.google.android.libraries.places.compat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.widget.AutocompleteActivity;

public final class PlaceAutocomplete {

    public static final int MODE_FULLSCREEN = 1;

    // The extras of AutocompleteActivity.
    private static final String EXTRA_INITIAL_QUERY = "places_initial_query";
    private static final String EXTRA_PLACE_TEXT = "places_place_text";

    private PlaceAutocomplete() {
    }

    public static Place getPlace(Context context, Intent intent) {
        String text = intent.getStringExtra(EXTRA_PLACE_TEXT);
        return new Place() {
            @Override
            public CharSequence getName() {
                return text;
            }

            @Override
            public CharSequence getAddress() {
                return text;
            }

            @Override
            public com.google.android.gms.maps.model.LatLng getLatLng() {
                return null;
            }
        };
    }

    public static class IntentBuilder {
        private String initialQuery;

        /**
         * The mode is ignored, so the search screen looks the same for any mode, unlike the Places
         * API, where full-screen and overlay modes differ.
         */
        public IntentBuilder(int mode) {
        }

        /** Only typed text comes back, so there is nothing to filter. */
        public IntentBuilder setFilter(AutocompleteFilter filter) {
            return this;
        }

        public IntentBuilder setInitialQuery(String initialQuery) {
            this.initialQuery = initialQuery;
            return this;
        }

        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(activity, AutocompleteActivity.class).putExtra(EXTRA_INITIAL_QUERY, initialQuery);
        }
    }
}
