/*
 * Connects the Google Places SDK with the app's location models. Both start functions build the
 * same city-only autocomplete intent and use one shared request code, so the result comes back to
 * onActivityResult under that code. A picked Place is converted into a GwLocation from its
 * coordinates and address components, and an autocomplete prediction becomes a LocationPrediction.
 */
package org.solvoto.app.extensions

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.solvoto.app.clean.domain.model.feature.location.LocationPrediction
import org.solvoto.app.rx.data.key.GwRequestCode
import org.solvoto.app.rx.model.entity.GwLocation

/**
 * Retrieve the geoposition Bounds of this place, taking only the first 3 decimal places
 */
fun Place.getReducedLatLngBounds(): LatLngBounds {

    val otherSymbols = DecimalFormatSymbols(Locale.US)
    val decimalFormat = DecimalFormat("0.000", otherSymbols)
    // A missing latLng becomes 0.0. For example, 48.85661 formats to "48.857" and parses back as
    // 48.857.
    val lat = decimalFormat.format(latLng?.latitude ?: 0.0).toDouble()
    val lng = decimalFormat.format(latLng?.longitude ?: 0.0).toDouble()

    // Built from a single point, so the bounds have the same southwest and northeast corners.
    return LatLngBounds.Builder().include(LatLng(lat, lng)).build()
}

fun Activity.startAutocompletePlacesActivity(mode: AutocompleteActivityMode, initialQuery: String? = null) =
        startActivityForResult(createPlacesIntent(mode, initialQuery).build(this), GwRequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)

fun Fragment.startAutocompletePlacesActivity(mode: AutocompleteActivityMode, initialQuery: String? = null) =
        startActivityForResult(createPlacesIntent(mode, initialQuery).build(requireContext()), GwRequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)


private fun createPlacesIntent(mode: AutocompleteActivityMode, initialQuery: String?): Autocomplete.IntentBuilder {
    // toGwLocation reads only these fields, so anything it uses must be requested here.
    val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS, Place.Field.ADDRESS)
    return Autocomplete.IntentBuilder(mode, fields)
            .setTypesFilter(listOf("(cities)"))
            .setInitialQuery(initialQuery)
}


fun Place.toGwLocation(): GwLocation {
    // Takes the first component tagged "country" or "locality". If none exists, the matching
    // GwLocation fields stay null.
    val country: AddressComponent? = addressComponents?.asList()?.firstOrNull { it.types.contains("country") }
    val locality: AddressComponent? = addressComponents?.asList()?.firstOrNull { it.types.contains("locality") }

    return GwLocation().apply {
        latitude = latLng?.latitude
        longitude = latLng?.longitude
        formattedAddress = address
        this.locality = locality?.name
        this.country = country?.name
        this.shortCountryName = country?.shortName
    }
}

fun AutocompletePrediction.toGwLocation(): LocationPrediction {
    // Passing null as the style returns the text without highlighting the matched substrings.
    return LocationPrediction(placeId,
            getPrimaryText(null).toString(),
            getSecondaryText(null).toString())
}
