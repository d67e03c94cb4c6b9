package org.solvoto.app.clean.domain.usecase.feature.location

import org.solvoto.app.clean.domain.repository.feature.location.LocationRepositoryContract
import org.solvoto.app.rx.model.entity.GwLocation

class GetLocationByIdUseCase(
    private val locationRepositoryContract: LocationRepositoryContract
) {
    /**
     * The place's details as a location, or null when it cannot be resolved.
     */
    suspend operator fun invoke(placeId: String): GwLocation? = locationRepositoryContract.getLocation(placeId)
}
