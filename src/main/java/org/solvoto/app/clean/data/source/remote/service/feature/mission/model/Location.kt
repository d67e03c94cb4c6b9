/*
 * Gson model of a location in mission data, with SerializedName mapping snake_case keys such as
 * admin_area_1. The fields are non-null Kotlin types, but Gson sets them by reflection, so a
 * missing string key can still leave a null value.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.mission.model

import com.google.gson.annotations.SerializedName

data class Location(

    @SerializedName("admin_area_1")
    val adminArea1: String,
    @SerializedName("admin_area_2")
    val adminArea2: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("formatted_address")
    val formattedAddress: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("locality")
    val locality: String,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("short_country_name")
    val shortCountryName: String
)
