/*
 * Converts mission response models into domain models through nested calls. A mission entry maps
 * its owner, and the owner maps its location into the app's GwLocation. Each converter catches any
 * exception and returns null instead of throwing, so a failure nulls only the level where it
 * happens.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.mission

import org.solvoto.app.clean.data.source.remote.service.feature.mission.model.Location
import org.solvoto.app.clean.data.source.remote.service.feature.mission.model.MissionEntry
import org.solvoto.app.clean.data.source.remote.service.feature.mission.model.Owner
import org.solvoto.app.clean.domain.model.feature.mission.Mission
import org.solvoto.app.rx.model.entity.GwLocation

fun MissionEntry.toDomain(): Mission? = try {
    Mission(
        banner = banner,
        cta = cta,
        icon = icon,
        name = name,
        owner = owner?.toDomain(),
        ownerId = ownerId,
        promotionScore = promotionScore
    )
} catch (e: Exception) {
    null
}


fun Owner.toDomain(): org.solvoto.app.clean.domain.model.feature.mission.Owner? = try {
    org.solvoto.app.clean.domain.model.feature.mission.Owner(
        about = about,
        displayName = displayName,
        id = id,
        interests = interests,
        isExpert = isExpert,
        location = location.toDomain(),
        organizationId = organizationId,
        organizationName = organizationName,
        organizationSlug = organizationSlug,
        picture = picture,
        pictureName = pictureName,
        promoted = promoted,
        role = role,
        slug = slug,
        type = type

    )
} catch (e: Exception) {
    null
}


fun Location.toDomain(): GwLocation? = try {
    // Fills a newly built GwLocation through also, which returns that same instance.
    GwLocation().also {
        it.adminArea1 = adminArea1
        it.country = country
        it.formattedAddress = formattedAddress
        // Location carries the id as an Int, and toLong() widens it for GwLocation.
        it.id = id.toLong()
        it.latitude = latitude
        it.locality = locality
        it.longitude = longitude
        it.shortCountryName = shortCountryName
    }
} catch (e: Exception) {
    null
}
