// Stand-in for Google Places (its served build is unusable here): entry point of the Places client. There is no
// Places service here, so the client answers from what is typed: a search predicts the typed place itself
// ("lisbon, portugal": "Lisbon" in "Portugal"), and fetching a prediction gives that place, in the country named
// after the last comma, else in the device's country, at coordinates 0,0 (the stand-in has no map).
package com.google.android.libraries.places.api;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class Places {

    private static volatile boolean initialized;

    private Places() {
    }

    /**
     * The context and API key are ignored and only the flag is set, so no key is checked here,
     * unlike Google Places, which uses the key to authorise its requests.
     */
    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * No initialisation check is made, so a client comes back even before initialize, whereas
     * Google Places throws IllegalStateException in that case.
     */
    public static PlacesClient createClient(Context context) {
        return new PlacesClient() {
            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                    FindAutocompletePredictionsRequest request) {
                String query = request.getQuery() == null ? "" : request.getQuery().trim();
                List<AutocompletePrediction> found = query.isEmpty()
                        ? Collections.emptyList() : Collections.singletonList(prediction(query));
                return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(found));
            }

            @Override
            public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
                String id = request.getPlaceId() == null ? "" : request.getPlaceId().trim();
                if (id.isEmpty()) {
                    return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "No such place")));
                }
                // The place gets every field whatever the request lists, while Google Places fills
                // in only the requested fields.
                return Tasks.forResult(FetchPlaceResponse.newInstance(place(id)));
            }
        };
    }

    /** The typed text split at its first comma: the place, then where it lies, each word capitalised as place names are. */
    private static String[] parts(String text) {
        int comma = text.indexOf(',');
        return comma < 0 ? new String[]{capitalised(text), ""}
                : new String[]{capitalised(text.substring(0, comma)), capitalised(text.substring(comma + 1))};
    }

    private static String capitalised(String text) {
        StringBuilder out = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            if (out.length() > 0) out.append(' ');
            out.append(word.substring(0, 1).toUpperCase(Locale.ROOT)).append(word.substring(1));
        }
        return out.toString();
    }

    private static AutocompletePrediction prediction(String query) {
        String[] parts = parts(query);
        return new AutocompletePrediction() {
            @Override
            public String getPlaceId() {
                return query;
            }

            @Override
            public SpannableString getPrimaryText(CharacterStyle matchStyle) {
                return new SpannableString(parts[0]);
            }

            @Override
            public SpannableString getSecondaryText(CharacterStyle matchStyle) {
                return new SpannableString(parts[1]);
            }
        };
    }

    private static Place place(String placeId) {
        String[] parts = parts(placeId);
        String named = parts[1].contains(",") ? parts[1].substring(parts[1].lastIndexOf(',') + 1).trim() : parts[1];
        Locale country = Locale.getDefault();
        for (String code : Locale.getISOCountries()) {
            Locale candidate = new Locale("", code);
            if (candidate.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(named) || code.equalsIgnoreCase(named)) {
                country = candidate;
            }
        }
        List<AddressComponent> components = new ArrayList<>();
        components.add(component(parts[0], parts[0], "locality"));
        components.add(component(country.getDisplayCountry(Locale.ENGLISH), country.getCountry(), "country"));
        AddressComponents address = new AddressComponents() {
            @Override
            public List<AddressComponent> asList() {
                return components;
            }
        };
        String formatted = parts[0] + ", " + country.getDisplayCountry(Locale.ENGLISH);
        return new Place(placeId, parts[0], formatted, new LatLng(0, 0), address);
    }

    private static AddressComponent component(String name, String shortName, String type) {
        return new AddressComponent() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getShortName() {
                return shortName;
            }

            @Override
            public List<String> getTypes() {
                return Arrays.asList(type, "political");
            }
        };
    }
}
