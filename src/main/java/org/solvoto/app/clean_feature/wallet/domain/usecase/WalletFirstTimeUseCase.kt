package org.solvoto.app.clean_feature.wallet.domain.usecase

import org.solvoto.app.clean_feature.wallet.domain.model.WalletFlag
import org.solvoto.app.extensions.getFlag
import org.solvoto.app.tools.dagger.Injector

/**
 * WalletFirstTimeUseCase is a UseCase object in the wallet feature which checks if the wallet feature has been used before.
 */
class WalletFirstTimeUseCase {
    operator fun invoke(): Boolean {
        val user = Injector.getAppComponent().provideCurrentUser()
        // A missing person, or a null flag value, counts as first use and returns true.
        val flag = user.person?.getFlag(WalletFlag.FirstTime.key) ?: return true

        return flag.toString().toBoolean()
    }
}
