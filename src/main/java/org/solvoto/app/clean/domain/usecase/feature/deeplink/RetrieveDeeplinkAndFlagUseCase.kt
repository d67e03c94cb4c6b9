/*
 * Returns a Pair with the repository's login-started flag as first and the retrieved deeplink as
 * second, read in that order.
 */
package org.solvoto.app.clean.domain.usecase.feature.deeplink

import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract

class RetrieveDeeplinkAndFlagUseCase (private val deeplinkRepositoryContract: DeeplinkRepositoryContract) {
    operator fun invoke() = Pair(
        deeplinkRepositoryContract.isLoginStarted(),
        deeplinkRepositoryContract.retrieveDeeplink()
    )
}
