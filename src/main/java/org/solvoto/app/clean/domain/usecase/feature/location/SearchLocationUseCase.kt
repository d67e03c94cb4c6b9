/*
 * Suspends while the location repository turns a query into place predictions; the query goes
 * through untouched and the list comes back as the repository returns it.
 */
package org.solvoto.app.clean.domain.usecase.feature.location

import org.solvoto.app.clean.domain.model.feature.location.LocationPrediction
import org.solvoto.app.clean.domain.repository.feature.location.LocationRepositoryContract

class SearchLocationUseCase(
    private val locationRepositoryContract: LocationRepositoryContract
) {
    /**
     * Place predictions for the query.
     */
    suspend operator fun invoke(query: String): List<LocationPrediction> = locationRepositoryContract.searchLocations(query)
}
