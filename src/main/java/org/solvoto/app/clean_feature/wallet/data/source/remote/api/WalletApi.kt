/*
 * Builds request envelopes for the wallet backend and turns the replies into domain values for the
 * wallet repository. Every method assembles a map with a verb, a resource, an api_version of
 * "2.0.0" and a params map. It hands the matching WalletService call to tryCall with a transform
 * that picks the result out of the response payload. Some methods also pass an errorMapper that
 * turns a numeric status and message into a DomainError.WalletError, so the same status can mean a
 * different error depending on the call. No state is kept between calls beyond the injected
 * service.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.api

import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.user.VerificationMode
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.wallet.data.repository.PaymentDataFactory
import org.solvoto.app.clean_feature.wallet.data.repository.WalletRemoteSource
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.WalletService
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.TransactionEntity
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.TransactionsHistoryEntity
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.toDomain
import org.solvoto.app.clean_feature.wallet.domain.model.Exchange
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentDetails
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionStatus
import org.solvoto.app.clean_feature.wallet.domain.model.Wallet
import timber.log.Timber

class WalletApi(
    private val service: WalletService
) : WalletRemoteSource {

    override suspend fun savePaymentDetails(userId: Long, paymentDetails: PaymentDetails): BaseResponse<Boolean> {
        // The payment method selects the platform data. Its name becomes "platform" and its config
        // is built from the user's identifier, so the factory decides what shape platform_config
        // takes.
        val paymentData = PaymentDataFactory.create(paymentDetails.paymentMethod)
        val data = mapOf(
            "verb" to "PUT",
            "resource" to "wallet",
            "api_version" to "2.0.0",
            "params" to mapOf(
                "user_id" to userId,
                "platform" to paymentData.name,
                "platform_config" to paymentData.getPlatformConfig(paymentDetails.userIdentifier)
            )
        )
        // The result is true only when the payload message equals this exact text; any other
        // message yields false, even one that is not an error.
        return tryCall({ service.updatePaymentDetails(data) }, transform = {
            it.payload.msg == "A verification code has been sent"
        }, errorMapper = { status, message ->
            when (status) {
                4002101 -> DomainError.WalletError.BadRequest
                4032101 -> DomainError.WalletError.InvalidUser
                else -> DomainError.WalletError.GeneralWalletError(status, message)
            }
        }
        )
    }

    override suspend fun getTransactionsHistory(
        userId: Long,
        filters: List<TransactionStatus>,
        cursor: String?,
        pageSize: Int
    ): BaseResponse<TransactionsHistoryEntity> {
        // Because the when is used as a value it must cover every TransactionStatus, so adding a
        // status requires adding its wire string here. An empty filter list is sent as an empty
        // status list.
        val statusValues = filters.map {
            when (it) {
                TransactionStatus.PENDING -> "pending"
                TransactionStatus.PENDING_APPROVAL -> "pending_approval"
                TransactionStatus.ERROR -> "error"
                TransactionStatus.COMPLETED -> "completed"
            }
        }
        // The map is mutable so that the cursor can be added afterwards; a null cursor leaves the
        // key out rather than sending null.
        val params = mutableMapOf<String, Any>(
            "user_id" to userId,
            "status" to statusValues
        )
        cursor?.let {
            params["cursor"] = it
        }
        val data = mapOf(
            "verb" to "GET",
            "resource" to "wallet_history",
            "api_version" to "2.0.0",
            "params" to params
        )
        return tryCall({ service.getTransactionsHistory(data) }, transform = { it.payload })
    }

    override suspend fun getTransactionById(transactionId: Long): BaseResponse<TransactionEntity> {
        val data = mapOf(
            "verb" to "GET",
            "resource" to "wallet_history",
            "api_version" to "2.0.0",
            "params" to mapOf(
                "id" to transactionId
            )
        )
        return tryCall({ service.getTransactionById(data) }, transform = { it.payload })
    }

    override suspend fun getExchangeRates(flag: Boolean): BaseResponse<List<Exchange>> {
        val data = mapOf(
            "verb" to "GET",
            "resource" to "exchange_rate",
            "api_version" to "2.0.0",
            "params" to mapOf(
                "flag" to flag
            )
        )
        // Each entry of the payload map becomes one Exchange, with the key as the first
        // constructor argument and the entry's rate and flag passed along. The list follows the
        // map's iteration order.
        return tryCall({ service.getExchangeRate(data) }, transform = {
            val result: MutableList<Exchange> = mutableListOf()
            it.payload.entries.forEach { map ->
                result.add(Exchange(map.key, map.value.rate, map.value.flag))
            }
            result
        })
    }

    override suspend fun getWallet(userId: Long): BaseResponse<Wallet> {
        val data = mapOf(
            "verb" to "GET",
            "resource" to "wallet",
            "api_version" to "2.0.0",
            "params" to mapOf(
                "user_id" to userId
            )
        )

        // Arguments are positional here, in the same order as the named calls elsewhere: service
        // call, transform, errorMapper. Every status becomes GeneralWalletError.
        return tryCall(
            { service.getWallet(data) },
            { it.payload.toDomain() },
            { status, message ->
                DomainError.WalletError.GeneralWalletError(status, message)
            }
        )
    }

    /**
     * The amount is sent as it is, fraction included. The returned value is the balance from the
     * payload.
     */
    override suspend fun withdraw(amount: Double): BaseResponse<Double> {
        val data = mapOf(
            "verb" to "PUT",
            "resource" to "wallet",
            "api_version" to "2.0.0",
            "params" to mapOf(
                "type" to "withdraw",
                "amount" to amount
            )
        )
        // Status 4002101 maps to InsufficientBalance here, whereas savePaymentDetails maps the
        // same status to BadRequest.
        return tryCall({ service.withdraw(data) }, transform = { it.payload.balance }, errorMapper = { status, message ->
            when (status) {
                4002101 -> DomainError.WalletError.InsufficientBalance
                else -> DomainError.WalletError.GeneralWalletError(status, message)
            }
        })
    }

    override suspend fun verifyPaymentDetails(code: VerificationMode.Code): BaseResponse<Unit> {
        // The transform only logs the response, so a successful call yields Unit.
        val data = mutableMapOf<String, Any>(
            "verb" to "PUT",
            "resource" to "wallet",
            "api_version" to "2.0.0",
            "params" to mapOf(
                "code" to code.code
            )
        )
        return tryCall({
            service.verifyPaymentDetails(
                data
            )
        }, transform = {
            Timber.d(it.toString())
        }, errorMapper = { status, message ->
            when (status) {
                // Only 4032101 gets its own error here; every other status, 4042101 included,
                // becomes GeneralWalletError carrying the status and message as received.
                4032101 -> DomainError.WalletError.InvalidCode
                4042101 -> DomainError.WalletError.GeneralWalletError(status, message)
                else -> DomainError.WalletError.GeneralWalletError(status, message)
            }
        })
    }
}
