/*
 * Streams the current user's paged transaction history, limited to in-progress transactions with
 * PENDING or PENDING_APPROVAL status.
 */
package org.solvoto.app.clean_feature.wallet.domain.usecase

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionStatus
import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction
import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository
import org.solvoto.app.tools.dagger.Injector

class GetPendingTransactionsUseCase(
    val repository: WalletRepository,
) {
    operator fun invoke(): Flow<PagingData<WalletTransaction>> {
        // Each invoke uses whatever id Injector holds at that moment.
        val userId = Injector.getUserId()
        // These statuses do not overlap with the COMPLETED and ERROR filter used for completed
        // transactions.
        return repository.getTransactionsHistory(
            userId = userId,
            filters =
                listOf(
                    TransactionStatus.PENDING,
                    TransactionStatus.PENDING_APPROVAL,
                ),
        )
    }
}
