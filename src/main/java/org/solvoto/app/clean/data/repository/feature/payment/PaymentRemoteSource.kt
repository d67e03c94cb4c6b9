/*
 * Declares suspending calls that fetch, add and update a user's payment details, each wrapping its
 * outcome in a BaseResponse; the repository caches only the fetch.
 */
package org.solvoto.app.clean.data.repository.feature.payment

import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.feature.payments.PaymentDetails

interface PaymentRemoteSource {
    suspend fun getPaymentDetails(userId: Long): BaseResponse<PaymentDetails>
    suspend fun addPaymentDetails(userId: Long, paymentDetails: PaymentDetails): BaseResponse<Unit>
    suspend fun updatePaymentDetails(
        userId: Long,
        paymentDetails: PaymentDetails
    ): BaseResponse<Unit>
}
