/*
 * Maps each PaymentMethod to its singleton config object, and the exhaustive when makes every new
 * method need a branch here.
 */
package org.solvoto.app.clean_feature.wallet.data.repository

import org.solvoto.app.clean_feature.wallet.domain.model.PaymentMethod

object PaymentDataFactory {
    fun create(method: PaymentMethod): PaymentMethodData {
        return when (method) {
            PaymentMethod.Chimoney -> Chimoney
            PaymentMethod.PayPal -> PayPal
        }
    }
}
