/*
 * Requests a withdrawal of the given amount by calling the repository's suspend withdraw directly.
 */
package org.solvoto.app.clean_feature.wallet.domain.usecase

import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository

class WithdrawUseCase(
    val repository: WalletRepository,
) {
    suspend operator fun invoke(amount: Double) = repository.withdraw(amount)
}
