/*
 * Sends payment-detail requests to PaymentService and turns the replies into BaseResponse results.
 * Each method builds a map with verb, resource, api_version and a nested params map, then passes
 * it to the service inside tryCall or nullableTryCall. Reading converts the reply payload to
 * PaymentDetails and maps error codes to payment domain errors. Add and update build the same map,
 * both with verb PUT, and differ only in which service method they call.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.payments

import org.solvoto.app.clean.data.repository.feature.payment.PaymentDataFactory
import org.solvoto.app.clean.data.repository.feature.payment.PaymentRemoteSource
import org.solvoto.app.clean.data.source.remote.api.util.nullableTryCall
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.feature.payment.PaymentService
import org.solvoto.app.clean.data.source.remote.service.feature.payment.model.toPaymentDetails
import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.payments.PaymentDetails

class PaymentApi(
    private val service: PaymentService
) : PaymentRemoteSource {

    override suspend fun getPaymentDetails(userId: Long): BaseResponse<PaymentDetails> {
        // The user id sits inside the nested params map, not at the top level.
        val params = mapOf(
            "verb" to "GET",
            "resource" to "payment_details",
            "api_version" to "2.0.0",
            "params" to mapOf<String, Any>(
                "user_id" to userId
            )
        )

        return nullableTryCall(
            call = { service.getPaymentDetails(params) },
            transform = { it.payload.toPaymentDetails() },
            mapError = { code ->
                when (code) {
                    // Only code 4042102 means missing details; every other code becomes the
                    // general payment error.
                    4042102 -> DomainError.PaymentError.MissingDetails
                    else -> DomainError.PaymentError.GeneralPaymentError
                }
            }
        )
    }

    override suspend fun addPaymentDetails(
        userId: Long,
        paymentDetails: PaymentDetails
    ): BaseResponse<Unit> {
        // The factory picks a handler for the payment method; its name and the config built from
        // userIdentifier fill the platform fields, and the config may be null.
        val data = PaymentDataFactory.create(paymentDetails.paymentMethod)
        val params = mapOf(
            "verb" to "PUT",
            "resource" to "payment_details",
            "api_version" to "2.0.0",
            "params" to mapOf<String, Any?>(
                "user_id" to userId,
                "platform" to data.name,
                "platform_config" to data.getPlatformConfig(paymentDetails.userIdentifier)
            )
        )

        // The empty transform gives Unit, so a success carries no data.
        return tryCall(
            call = { service.addPaymentDetails(params) },
            transform = { }
        )
    }

    override suspend fun updatePaymentDetails(
        userId: Long,
        paymentDetails: PaymentDetails
    ): BaseResponse<Unit> {
        val data = PaymentDataFactory.create(paymentDetails.paymentMethod)
        val params = mapOf(
            "verb" to "PUT",
            "resource" to "payment_details",
            "api_version" to "2.0.0",
            "params" to mapOf<String, Any?>(
                "user_id" to userId,
                "platform" to data.name,
                "platform_config" to data.getPlatformConfig(paymentDetails.userIdentifier)
            )
        )

        return tryCall(
            call = { service.updatePaymentDetails(params) },
            transform = { }
        )
    }
}
