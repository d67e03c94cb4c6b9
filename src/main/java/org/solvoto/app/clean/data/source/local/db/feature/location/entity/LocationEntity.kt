/*
 * One saved user location: its coordinates and optional address parts, stored as a row of
 * user_locations.
 */
package org.solvoto.app.clean.data.source.local.db.feature.location.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_locations")
data class LocationEntity(

    @PrimaryKey
    val latitude: Double,
    val longitude: Double,
    val address: String?,
    val locality: String?,
    val country: String?,
    val shortCountryName: String?,
    val adminArea: String?,
    val postalCode: String?
)
