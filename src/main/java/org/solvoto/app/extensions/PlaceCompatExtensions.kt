package org.solvoto.app.extensions

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.compat.Place
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Retrieve the geoposition Bounds of a place from the compat picker, taking only the first 3
 * decimal places, as Place.getReducedLatLngBounds() does.
 */
fun getReducedLatLngBounds(place: Place): LatLngBounds {

    val otherSymbols = DecimalFormatSymbols(Locale.US)
    val decimalFormat = DecimalFormat("0.000", otherSymbols)
    val lat = decimalFormat.format(place.latLng?.latitude ?: 0.0).toDouble()
    val lng = decimalFormat.format(place.latLng?.longitude ?: 0.0).toDouble()

    return LatLngBounds.Builder().include(LatLng(lat, lng)).build()
}
