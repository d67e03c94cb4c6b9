/*
 * The supported payout methods, each carrying a display name.
 */
package org.solvoto.app.clean.domain.model.feature.payments

sealed class PaymentMethod(val name: String) {
    object PayPal : PaymentMethod("PayPal")
    object Chimoney : PaymentMethod("Chimoney")
}
