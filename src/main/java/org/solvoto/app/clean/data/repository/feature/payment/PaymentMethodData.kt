/*
 * Sealed base for payment method descriptors, each pairing a PaymentMethod with a name and
 * per-user platform settings.
 */
package org.solvoto.app.clean.data.repository.feature.payment

import org.solvoto.app.clean.domain.model.feature.payments.PaymentMethod
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier

sealed class PaymentMethodData(val method: PaymentMethod) {
    abstract val name: String
    abstract fun getPlatformConfig(userIdentifier: UserIdentifier): Map<String, Any>
}
