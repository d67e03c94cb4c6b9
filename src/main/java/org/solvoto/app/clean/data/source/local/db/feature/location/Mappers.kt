/*
 * Converts a location between the GwLocation model and the Room LocationEntity row in both
 * directions, copying eight fields, with formattedAddress stored as address and adminArea1 as
 * adminArea.
 */
package org.solvoto.app.clean.data.source.local.db.feature.location

import org.solvoto.app.clean.data.source.local.db.feature.location.entity.LocationEntity
import org.solvoto.app.rx.model.entity.GwLocation

/**
 * Arguments are positional, so their order must match the LocationEntity constructor parameters.
 */
fun GwLocation.toEntity() = LocationEntity(
    latitude,
    longitude,
    formattedAddress,
    locality,
    country,
    shortCountryName,
    adminArea1,
    postalCode
)

/**
 * Inside apply the receiver is the new GwLocation, so same-named entity fields need the
 * this@toGwLocation qualifier.
 */
fun LocationEntity.toGwLocation() = GwLocation().apply {
    latitude = this@toGwLocation.latitude
    longitude = this@toGwLocation.longitude
    formattedAddress = address
    locality = this@toGwLocation.locality
    country = this@toGwLocation.country
    shortCountryName = this@toGwLocation.shortCountryName
    adminArea1 = adminArea
    postalCode = this@toGwLocation.postalCode
}
