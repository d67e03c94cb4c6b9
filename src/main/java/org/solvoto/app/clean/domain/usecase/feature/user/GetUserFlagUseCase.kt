package org.solvoto.app.clean.domain.usecase.feature.user

import org.solvoto.app.extensions.getFlag
import org.solvoto.app.tools.dagger.Injector

class GetUserFlagUseCase {
    /**
     * The flag's value on the current user, or null when the user has no such flag.
     */
    operator fun invoke(key: String): Any? =
        Injector.getAppComponent().provideCurrentUser().person?.getFlag(key)
}
