package org.solvoto.app.clean.domain.usecase.feature.user

import kotlinx.coroutines.rx2.await
import org.solvoto.app.extensions.getFlag
import org.solvoto.app.model.entity.Flag
import org.solvoto.app.tools.dagger.Injector
import timber.log.Timber

/**
 * Reads and writes the flags stored on the current user.
 */
class UserFlagUseCase {
    /**
     * The flag's value on the current user, or null when the user has no such flag.
     */
    operator fun get(key: String): Any? =
        Injector.getAppComponent().provideCurrentUser().person?.getFlag(key)

    suspend fun set(flag: Flag) {
        try {
            Injector.getConnectedComponent().provideUserRepository().putFlag(flag).await()
        } catch (e: Exception) {
            // A failed flag update is only logged.
            Timber.e(e)
        }
    }
}
