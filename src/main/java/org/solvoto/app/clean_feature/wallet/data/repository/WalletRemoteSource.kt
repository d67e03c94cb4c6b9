/*
 * Declares the suspending remote calls for wallet data, and each call wraps its result in
 * BaseResponse. They cover wallet and exchange-rate reads, saving and then verifying payment
 * details, withdrawal, and cursor-paged, status-filtered transaction history.
 */
package org.solvoto.app.clean_feature.wallet.data.repository

import org.solvoto.app.clean.domain.model.feature.user.VerificationMode
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.TransactionEntity
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.TransactionsHistoryEntity
import org.solvoto.app.clean_feature.wallet.domain.model.Exchange
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentDetails
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionStatus
import org.solvoto.app.clean_feature.wallet.domain.model.Wallet

interface WalletRemoteSource {
    suspend fun getWallet(userId: Long): BaseResponse<Wallet>
    suspend fun getExchangeRates(refresh: Boolean): BaseResponse<List<Exchange>>

    // Payment Details
    suspend fun savePaymentDetails(userId: Long, paymentDetails: PaymentDetails): BaseResponse<Boolean>
    /**
     * Takes only the code, so no user id or details are passed here, unlike savePaymentDetails.
     */
    suspend fun verifyPaymentDetails(code: VerificationMode.Code): BaseResponse<Unit>

    // Withdraw
    suspend fun withdraw(amount: Double): BaseResponse<Double>

    // Transactions
    suspend fun getTransactionsHistory(
        userId: Long,
        filters: List<TransactionStatus>,
        cursor: String?,
        pageSize: Int
    ): BaseResponse<TransactionsHistoryEntity>

    /**
     * Returns the raw TransactionEntity rather than a domain model, unlike the wallet and rate
     * calls.
     */
    suspend fun getTransactionById(transactionId: Long): BaseResponse<TransactionEntity>
}
