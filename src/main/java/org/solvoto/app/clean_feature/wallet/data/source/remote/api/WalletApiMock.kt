/*
 * Implements WalletRemoteSource by passing each call to the wrapped WalletApi with its arguments
 * unchanged and returning the api's response. Only getWallet looks at the result. The class holds
 * no state besides the api reference, so calls need no particular order.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.api

import org.solvoto.app.clean.domain.model.feature.user.VerificationMode
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.wallet.data.repository.WalletRemoteSource
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.TransactionEntity
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.TransactionsHistoryEntity
import org.solvoto.app.clean_feature.wallet.domain.model.Exchange
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentDetails
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionStatus
import org.solvoto.app.clean_feature.wallet.domain.model.Wallet

class WalletApiMock(private val api: WalletApi) : WalletRemoteSource {
    override suspend fun savePaymentDetails(
        userId: Long,
        paymentDetails: PaymentDetails
    ): BaseResponse<Boolean> {
        return api.savePaymentDetails(userId, paymentDetails)
    }

    override suspend fun getTransactionsHistory(
        userId: Long,
        filters: List<TransactionStatus>,
        cursor: String?,
        pageSize: Int
    ): BaseResponse<TransactionsHistoryEntity> {
        // The nullable cursor and the pageSize are passed on as given, so any paging rules come
        // from api.
        return api.getTransactionsHistory(userId, filters, cursor, pageSize)
    }

    override suspend fun getTransactionById(transactionId: Long): BaseResponse<TransactionEntity> {
        return api.getTransactionById(transactionId)
    }

    override suspend fun getExchangeRates(flag: Boolean): BaseResponse<List<Exchange>> {
        return api.getExchangeRates(flag)
    }

    override suspend fun getWallet(userId: Long): BaseResponse<Wallet> {
        val response = api.getWallet(userId)

        // A Success is rebuilt around the same data object. Any other BaseResponse, such as a
        // failure, is returned as is, so callers see the api's error unchanged.
        return when (response) {
            is BaseResponse.Success -> {
                BaseResponse.Success(response.data)
            }
            else -> response
        }
    }

    override suspend fun withdraw(amount: Double): BaseResponse<Double> {
        return api.withdraw(amount)
    }

    override suspend fun verifyPaymentDetails(code: VerificationMode.Code): BaseResponse<Unit> {
        return api.verifyPaymentDetails(code)
    }
}
