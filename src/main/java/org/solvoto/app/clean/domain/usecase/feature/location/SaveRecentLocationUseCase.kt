/*
 * Suspends while the location repository stores a chosen location among the recent ones; the
 * result type is inferred from saveRecentLocation and passed back unchanged.
 */
package org.solvoto.app.clean.domain.usecase.feature.location

import org.solvoto.app.clean.domain.repository.feature.location.LocationRepositoryContract
import org.solvoto.app.rx.model.entity.GwLocation

class SaveRecentLocationUseCase(
    private val locationRepositoryContract: LocationRepositoryContract
) {
    /**
     * Adds the location to the recent ones.
     */
    suspend operator fun invoke(location: GwLocation) = locationRepositoryContract.saveRecentLocation(location)
}
