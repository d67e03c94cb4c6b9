/*
 * Declares the wallet data operations that the use cases call: exchange rates, paged transaction
 * history filtered by status, the user's wallet, and actions on payment details and withdrawals.
 * Ongoing data is returned as a Flow, while one-shot actions are suspend calls that return a
 * BaseResponse.
 */
package org.solvoto.app.clean_feature.wallet.domain.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean.domain.model.feature.user.VerificationMode
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.wallet.domain.model.Exchange
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentDetails
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionStatus
import org.solvoto.app.clean_feature.wallet.domain.model.Wallet
import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction

interface WalletRepository {
    // Exchange rates
    fun getExchangeRates(): Flow<List<Exchange>>

    // Transactions
    fun getTransactionsHistory(
        userId: Long,
        filters: List<TransactionStatus>,
    ): Flow<PagingData<WalletTransaction>>

    /**
     * The nullable result leaves callers to handle a transaction that cannot be returned.
     */
    suspend fun getTransactionById(transactionId: Long): WalletTransaction?

    // Wallet
    fun getUserWallet(
        userId: Long,
        forceUpdate: Boolean,
    ): Flow<Wallet>

    // Actions
    suspend fun updatePaymentDetails(
        userId: Long,
        paymentDetails: PaymentDetails,
    ): BaseResponse<Boolean>

    /**
     * Unlike updatePaymentDetails, it takes no user id.
     */
    suspend fun verifyPaymentDetails(code: VerificationMode.Code): BaseResponse<Unit>

    /**
     * The requested amount is passed as a Double, and the response also carries a Double.
     */
    suspend fun withdraw(amount: Double): BaseResponse<Double>
}
