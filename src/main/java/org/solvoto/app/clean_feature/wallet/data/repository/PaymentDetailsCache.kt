/*
 * Holds one user's payment-details BaseResponse as received, keyed by user id and stamped with its
 * store time.
 */
package org.solvoto.app.clean_feature.wallet.data.repository

import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentDetails

data class PaymentDetailsCache(
    val userId: Long,
    val paymentResponse: BaseResponse<PaymentDetails>,
    val lastUpdated: Long
)
