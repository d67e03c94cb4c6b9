/*
 * Loads the user's transaction history one page at a time for Paging, using an opaque String
 * cursor from the server as the page key. The first load has a null key, and each later page asks
 * with the cursor from the previous response. Paging only runs forward, and a refresh always
 * restarts from the first page.
 */
package org.solvoto.app.clean_feature.wallet.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState

import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.toDomain
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionStatus
import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction

internal class WalletTransactionsPagingSource(
    private val userId: Long,
    private val paymentSource: WalletRemoteSource,
    private val filters: List<TransactionStatus>
) : PagingSource<String, WalletTransaction>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, WalletTransaction> {
        val pageNumber = params.key
        return try {
            // Requests PAGE_SIZE items, not the size given in params.
            val historyResult = paymentSource.getTransactionsHistory(
                userId = userId,
                filters = filters,
                cursor = pageNumber,
                pageSize = PAGE_SIZE
            )
            when (historyResult) {
                is BaseResponse.Failure -> LoadResult.Error(historyResult.throwable)
                is BaseResponse.Success -> {
                    val transactions = historyResult.data.entries
                        .mapNotNull { it?.toDomain() }

                    LoadResult.Page(
                        data = transactions,
                        prevKey = null,
                        nextKey = if (transactions.isEmpty()) null else historyResult.data.cursor
                    )
                }
            }
        } catch (e: Exception) {
            // Thrown errors become LoadResult.Error, as failed responses do, so Paging can show
            // the error and allow a retry.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, WalletTransaction>): String? {
        // Returning null means a refresh reloads from the first page, not from where the user had
        // scrolled.
        return null
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
