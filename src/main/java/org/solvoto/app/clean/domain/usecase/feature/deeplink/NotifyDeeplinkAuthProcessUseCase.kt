/*
 * Marks the login process as started by passing true to the repository's setLoginProcessStarted on
 * every call.
 */
package org.solvoto.app.clean.domain.usecase.feature.deeplink

import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract

class NotifyDeeplinkAuthProcessUseCase (private val deeplinkRepositoryContract: DeeplinkRepositoryContract) {
    operator fun invoke() = deeplinkRepositoryContract.setLoginProcessStarted(true)
}
