/*
 * Streams the current user's wallet, taking the user id from Injector and passing the caller's
 * forceUpdate flag straight to the repository.
 */
package org.solvoto.app.clean_feature.wallet.domain.usecase

import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean_feature.wallet.domain.model.Wallet
import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository
import org.solvoto.app.tools.dagger.Injector

class GetUserWalletUseCase(
    val repository: WalletRepository,
) {
    operator fun invoke(forceUpdate: Boolean): Flow<Wallet> {
        val userId = Injector.getUserId()
        return repository.getUserWallet(userId, forceUpdate)
    }
}
