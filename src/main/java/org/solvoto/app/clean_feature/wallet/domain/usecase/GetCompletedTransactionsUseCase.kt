/*
 * Streams the current user's paged transaction history, limited to finished transactions with
 * COMPLETED or ERROR status.
 */
package org.solvoto.app.clean_feature.wallet.domain.usecase

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionStatus
import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction
import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository
import org.solvoto.app.tools.dagger.Injector

class GetCompletedTransactionsUseCase(
    val repository: WalletRepository,
) {
    operator fun invoke(): Flow<PagingData<WalletTransaction>> {
        // The user id is read from the global Injector on every call rather than stored in the use
        // case.
        val userId = Injector.getUserId()
        // ERROR is listed with COMPLETED, so failed transactions appear alongside successful ones.
        return repository.getTransactionsHistory(
            userId = userId,
            filters =
                listOf(
                    TransactionStatus.COMPLETED,
                    TransactionStatus.ERROR,
                ),
        )
    }
}
