/*
 * Passes the given DeeplinkInfo unchanged to the repository's saveDeeplink.
 */
package org.solvoto.app.clean.domain.usecase.feature.deeplink

import org.solvoto.app.clean.domain.model.feature.deeplink.DeeplinkInfo
import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract

class SaveDeeplinkUseCase (private val deeplinkRepositoryContract: DeeplinkRepositoryContract) {
    /**
     * The declared Unit return type means callers get no result back from saving.
     */
    operator fun invoke(deeplinkInfo: DeeplinkInfo): Unit =
        deeplinkRepositoryContract.saveDeeplink(deeplinkInfo)
}
