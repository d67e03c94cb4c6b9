/*
 * Stores a flag via the user repository from the connected component and awaits the Rx result; any
 * Exception is logged rather than passed to the caller.
 */
package org.solvoto.app.clean.domain.usecase.feature.user

import kotlinx.coroutines.rx2.await
import org.solvoto.app.model.entity.Flag
import org.solvoto.app.tools.dagger.Injector
import timber.log.Timber

class SetUserFlagUseCase {
    suspend operator fun invoke(flag: Flag) {
        try {
            Injector.getConnectedComponent().provideUserRepository().putFlag(flag).await()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
