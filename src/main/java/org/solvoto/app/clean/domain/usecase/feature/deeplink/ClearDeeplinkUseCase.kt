/*
 * Asks the repository contract to drop the stored deeplink and returns whatever clearDeepLink
 * returns.
 */
package org.solvoto.app.clean.domain.usecase.feature.deeplink

import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract

class ClearDeeplinkUseCase(private val deeplinkRepositoryContract: DeeplinkRepositoryContract) {
    operator fun invoke() = deeplinkRepositoryContract.clearDeepLink()
}
