/*
 * Serves wallet data to the domain layer by calling a remote source and keeping in-memory caches
 * for the user's wallet and the exchange rates. Both cached reads run inside cold flows, so
 * freshness is checked against the clock each time a flow is collected, not when it is created.
 * Transaction history goes through Paging, which builds a new cursor-based paging source each load
 * cycle. Single transactions, payment-detail saves and checks, and withdrawals go straight to the
 * remote source.
 */
package org.solvoto.app.clean_feature.wallet.data.repository

import android.content.Context

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.solvoto.app.clean.domain.model.feature.user.VerificationMode
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.toDomain
import org.solvoto.app.clean_feature.wallet.domain.model.Exchange
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentDetails
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionStatus
import org.solvoto.app.clean_feature.wallet.domain.model.Wallet
import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction
import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository

internal class WalletRepositoryImpl(
    private val remoteSource: WalletRemoteSource,
    private val context: Context
) : WalletRepository {

    /**
     * Holds the wallet for one user only; a request for another user misses even when the entry is
     * fresh.
     */
    private var walletCache: WalletCache? = null
    /**
     * 10 minutes is 600,000 ms, so an entry stored at time t is served until t + 599,999 and
     * refetched from t + 600,000.
     */
    private val walletCacheDuration = TimeUnit.MINUTES.toMillis(10)

    private var exchangesCache: ExchangesCache? = null
    /**
     * One day is 86,400,000 ms; within that window every collection gets the cached list with no
     * network call.
     */
    private val exchangesCacheDuration = TimeUnit.DAYS.toMillis(1)

    private var detailsCache: PaymentDetailsCache? = null

    override suspend fun updatePaymentDetails(
        userId: Long,
        paymentDetails: PaymentDetails
    ): BaseResponse<Boolean> {
        // Cleared before the remote call, so it ends up null whether or not the save succeeds.
        detailsCache = null
        return remoteSource.savePaymentDetails(userId, paymentDetails)
    }

    override fun getTransactionsHistory(
        userId: Long,
        filters: List<TransactionStatus>
    ): Flow<PagingData<WalletTransaction>> {
        // The factory runs again on every invalidation because a Paging source cannot be reused
        // once invalidated.
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = {
                WalletTransactionsPagingSource(
                    userId = userId,
                    paymentSource = remoteSource,
                    filters = filters
                )
            }).flow
    }

    override suspend fun getTransactionById(transactionId: Long): WalletTransaction? {
        // A failed response is reported as null, so callers cannot tell a missing transaction from
        // a failed request.
        return when (val dto = remoteSource.getTransactionById(transactionId)) {
            is BaseResponse.Failure -> null
            is BaseResponse.Success -> dto.data.toDomain()
        }
    }

    override fun getExchangeRates(): Flow<List<Exchange>> {
        return flow {
            val cache = exchangesCache
            if (cache != null && System.currentTimeMillis() - cache.lastUpdated < exchangesCacheDuration) {
                emit(cache.exchanges)
                return@flow
            }

            // Flags are only requested when there are no cached ones to reuse
            val fetchFlags = cache == null || cache.exchanges.isEmpty()
            // On failure an empty list is emitted and the cache is left unchanged, so the next
            // collection tries again.
            when (val exchangeDtoRaw = remoteSource.getExchangeRates(fetchFlags)) {
                is BaseResponse.Failure -> emit(emptyList())
                is BaseResponse.Success -> {
                    val exchanges = exchangeDtoRaw.data.map {
                        // A flag already cached for the same currency code wins over the fetched
                        // one; codes not yet cached keep the fetched flag.
                        val flag = if (cache != null) {
                            cache.exchanges.find { exchange -> exchange.code == it.code }?.flag
                                ?: it.flag
                        } else it.flag
                        it.copy(flag = flag)
                    }
                    exchangesCache = ExchangesCache(
                        exchanges = exchanges,
                        lastUpdated = System.currentTimeMillis()
                    )
                    emit(exchanges)
                }
            }
        }
    }

    override fun getUserWallet(userId: Long, forceUpdate: Boolean): Flow<Wallet> {
        return flow {
            val now = System.currentTimeMillis()
            val cache = walletCache
            val isCacheValid =
                cache != null && now - cache.lastUpdated < walletCacheDuration && cache.userId == userId
            // forceUpdate skips a valid cache but still refreshes it on success.
            if (cache != null && isCacheValid && !forceUpdate) {
                emit(cache.wallet)
            } else {
                // On failure nothing is emitted and the flow just completes, leaving any old cache
                // in place.
                when (val walletDto = remoteSource.getWallet(userId)) {
                    is BaseResponse.Failure -> {}
                    is BaseResponse.Success -> walletCache =
                        WalletCache(userId, walletDto.data, now).also { emit(it.wallet) }
                }
            }
        }
    }

    override suspend fun verifyPaymentDetails(code: VerificationMode.Code): BaseResponse<Unit> {
        return remoteSource.verifyPaymentDetails(code)
    }

    override suspend fun withdraw(amount: Double): BaseResponse<Double> =
        remoteSource.withdraw(amount)
}
