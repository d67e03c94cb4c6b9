package org.solvoto.app.clean.domain.usecase.feature.location

import org.solvoto.app.clean.domain.repository.feature.location.LocationRepositoryContract
import org.solvoto.app.rx.model.entity.GwLocation

class GetRecentLocationsUseCase(
    private val locationRepositoryContract: LocationRepositoryContract
) {
    /**
     * The locations the user picked before, from the local database.
     */
    suspend operator fun invoke(): List<GwLocation> = locationRepositoryContract.getRecentLocations()
}
