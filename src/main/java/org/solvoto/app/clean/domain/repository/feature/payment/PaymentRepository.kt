/*
 * Declares suspend reads and writes of a user's payment details, keyed by a numeric user id.
 */
package org.solvoto.app.clean.domain.repository.feature.payment

import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.feature.payments.PaymentDetails

interface PaymentRepository {
    /**
     * Both the response and its payload are nullable.
     */
    suspend fun getPaymentDetails(userId: Long): BaseResponse<PaymentDetails?>?

    suspend fun updatePaymentDetails(
        userId: Long,
        paymentDetails: PaymentDetails
    ): BaseResponse<Unit>
}
