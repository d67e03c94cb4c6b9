/*
 * Declares suspending location operations: predictions for a query, recent locations, lookup by
 * place id, and saving a recent location. The lookup returns a nullable GwLocation, so callers
 * must handle a place id that resolves to nothing.
 */
package org.solvoto.app.clean.domain.repository.feature.location

import org.solvoto.app.clean.domain.model.feature.location.LocationPrediction
import org.solvoto.app.rx.model.entity.GwLocation

interface LocationRepositoryContract {
    suspend fun searchLocations(query: String): List<LocationPrediction>
    suspend fun getRecentLocations(): List<GwLocation>
    suspend fun getLocation(placeId: String): GwLocation?
    suspend fun saveRecentLocation(location: GwLocation)
}
