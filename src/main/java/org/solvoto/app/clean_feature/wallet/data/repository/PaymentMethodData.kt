/*
 * Sealed base for payout methods, where each subclass binds a PaymentMethod, a name, and a mapping
 * from user identifier to payout settings.
 */
package org.solvoto.app.clean_feature.wallet.data.repository

import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentMethod

sealed class PaymentMethodData(
    val method: PaymentMethod
) {
    abstract val name: String

    abstract fun getPlatformConfig(userIdentifier: UserIdentifier): Map<String, Any>
}
