/*
 * Holds one user's payment-details response with the millisecond time it was stored, for freshness
 * checks.
 */
package org.solvoto.app.clean.data.repository.feature.payment

import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.feature.payments.PaymentDetails

data class PaymentDetailsCache(
    val userId: Long,
    val paymentResponse: BaseResponse<PaymentDetails>,
    val lastUpdated: Long
)
