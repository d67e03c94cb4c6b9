/*
 * Fetches the saved deeplink through the repository's checkAndRetrieveDeeplink and returns the
 * result unchanged.
 */
package org.solvoto.app.clean.domain.usecase.feature.deeplink

import org.solvoto.app.clean.domain.model.feature.deeplink.DeeplinkInfo
import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract

class RetrieveDeeplinkUseCase(private val deeplinkRepositoryContract: DeeplinkRepositoryContract) {
    /**
     * The result is nullable, so callers must handle the case where no deeplink comes back.
     */
    operator fun invoke(): DeeplinkInfo? =
        deeplinkRepositoryContract.checkAndRetrieveDeeplink()
}
