/*
 * Serves payment details through a single in-memory entry kept for five minutes, otherwise
 * fetching remotely and storing in shared preferences whether details are missing. Updates drop
 * the entry first so the next read refetches.
 */
package org.solvoto.app.clean.data.repository.feature.payment

import android.content.Context
import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.payments.PaymentDetails
import org.solvoto.app.clean.domain.repository.feature.payment.PaymentRepository
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper

class PaymentRepositoryImpl(
    private val remoteSource: PaymentRemoteSource,
    private val context: Context
) : PaymentRepository {
    private var cache: PaymentDetailsCache? = null

    companion object {
        private const val CACHE_DURATION = 5 * 60 * 1000 // 5 minutes
    }

    override suspend fun getPaymentDetails(userId: Long): BaseResponse<PaymentDetails> {
        // Only one user is cached; asking for another id discards the entry.
        if (cache?.userId != userId) cache = null

        // An entry stored at t is reused while now minus t is under 300000 ms.
        val cachedData = cache?.takeIf {
            System.currentTimeMillis() - it.lastUpdated < CACHE_DURATION
        }

        if (cachedData != null) return cachedData.paymentResponse

        val response = remoteSource.getPaymentDetails(userId)
        // Failures are cached too and replayed until the entry expires.
        cache = PaymentDetailsCache(userId, response, System.currentTimeMillis())

        // Runs only on a remote fetch; any outcome other than a MissingDetails failure resets the
        // flag to false.
        SharedUserPreferencesHelper.setMissingPaymentDetails(
            context,
            response is BaseResponse.Failure && response.throwable is DomainError.PaymentError.MissingDetails
        )

        return response
    }

    override suspend fun updatePaymentDetails(
        userId: Long,
        paymentDetails: PaymentDetails
    ): BaseResponse<Unit> {
        cache = null // Invalidate cache on update
        return remoteSource.updatePaymentDetails(userId, paymentDetails)
    }
}
