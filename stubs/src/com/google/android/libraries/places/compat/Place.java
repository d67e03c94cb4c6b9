// Stand-in for places-compat (not served here): a place picked in the compat autocomplete.
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    CharSequence getName();

    CharSequence getAddress();

    /** Null when the place has no coordinates (a typed place has none). */
    LatLng getLatLng();
}
