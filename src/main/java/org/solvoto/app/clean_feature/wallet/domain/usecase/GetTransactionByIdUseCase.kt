/*
 * Fetches a single transaction by id with a suspend call to the repository and yields null when
 * the repository returns none.
 */
package org.solvoto.app.clean_feature.wallet.domain.usecase

import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository

class GetTransactionByIdUseCase(
    val repository: WalletRepository,
) {
    suspend operator fun invoke(transactionId: Long) = repository.getTransactionById(transactionId)
}
