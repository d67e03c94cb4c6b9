/*
 * Maps the wire entity to the domain PaymentDetails. It returns null instead of throwing when the
 * platform, recipient type or email can't be mapped.
 */
@file:JvmName("PaymentDetailsEntityKt")

package org.solvoto.app.clean.data.source.remote.service.feature.payment.model

import org.solvoto.app.clean.domain.model.feature.payments.PaymentDetails
import org.solvoto.app.clean.domain.model.feature.payments.PaymentMethod
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier

fun PaymentDetailsEntity.toPaymentDetails(): PaymentDetails? {
    val paymentMethod = when (platform) {
        "chimoney" -> PaymentMethod.Chimoney
        "paypal" -> PaymentMethod.PayPal
        else -> return null
    }

    // For example, PayPalConfig with recipientType "PHONE" and receiver "x" gives
    // UserIdentifier.Phone("x"). A null Chimoney email reaches the elvis and returns null.
    val userIdentifier = when (val config = platformConfig) {
        is ChimoneyConfig -> config.email?.let { UserIdentifier.Email(it) }
        is PayPalConfig -> when (config.recipientType) {
            "EMAIL" -> UserIdentifier.Email(config.receiver)
            "PHONE" -> UserIdentifier.Phone(config.receiver)
            else -> return null
        }
    } ?: return null

    return PaymentDetails(paymentMethod, userIdentifier)
}
