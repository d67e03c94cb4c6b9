/*
 * Defines the Gson model of a post's location: its coordinates plus address parts.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.createpost.model

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so a missing key leaves strings null and numbers zero.
 */
data class Location(

    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("country")
val country: String,
    @SerializedName("formatted_address")
val formattedAddress: String,
    @SerializedName("postal_code")
val postalCode: Int,
    @SerializedName("short_country_name")
val shortCountryName: String,
    @SerializedName("admin_area_1")
val adminArea1: String
)
