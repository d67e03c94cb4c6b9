/*
 * Builds the PayPal payout config, a receiver value plus a matching recipient type, both chosen by
 * the kind of user identifier.
 */
package org.solvoto.app.clean_feature.wallet.data.repository

import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean_feature.authentication.domain.model.formatPhoneNumber
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentMethod

object PayPal : PaymentMethodData(PaymentMethod.PayPal) {
    override val name: String = "paypal"

    override fun getPlatformConfig(userIdentifier: UserIdentifier): Map<String, Any> {
        // Emails pass through unchanged, while phone numbers go through formatPhoneNumber first.
        val receiver = when (userIdentifier) {
            is UserIdentifier.Email -> userIdentifier.value
            is UserIdentifier.Phone -> formatPhoneNumber(userIdentifier.value)
        }

        // This upper-case type tag goes with the receiver, so a phone identifier gives
        // recipient_type PHONE.
        val recipient = when (userIdentifier) {
            is UserIdentifier.Email -> "EMAIL"
            is UserIdentifier.Phone -> "PHONE"
        }

        return mapOf(
            "receiver" to receiver!!,
            "recipient_type" to recipient
        )
    }
}
