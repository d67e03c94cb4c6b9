// Stand-in for Google Places (its served build is unusable here): a request for one place's details. The
// service-less client (see Places) fetches no place, so the request keeps nothing.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public final class FetchPlaceRequest {

    private FetchPlaceRequest() {
    }

    public static FetchPlaceRequest newInstance(String placeId, List<Place.Field> placeFields) {
        return new FetchPlaceRequest();
    }
}
