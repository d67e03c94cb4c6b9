/*
 * Builds the one-entry Chimoney payout config from a user identifier.
 */
package org.solvoto.app.clean_feature.wallet.data.repository

import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentMethod

object Chimoney : PaymentMethodData(PaymentMethod.Chimoney) {
    override val name: String = "chimoney"

    override fun getPlatformConfig(userIdentifier: UserIdentifier): Map<String, Any> {
        // The key names the identifier kind, so a phone identifier yields "phone" mapped to its
        // unformatted value, whereas PayPal formats phone numbers.
        val mode = when (userIdentifier) {
            is UserIdentifier.Email -> "email"
            is UserIdentifier.Phone -> "phone"
        }

        return mapOf(
            mode to userIdentifier.value
        )
    }
}
