/*
 * Maps each PaymentMethod to its UI object. The when has no else branch, so a new PaymentMethod
 * value fails to compile until it gets a branch here.
 */
package org.solvoto.app.clean_feature.wallet.presentation.payment_details

import org.solvoto.app.clean_feature.wallet.domain.model.PaymentMethod

internal object PaymentMethodUiFactory {
    fun create(method: PaymentMethod) = when (method) {
        PaymentMethod.Chimoney -> ChimoneyUi
        PaymentMethod.PayPal -> PayPalUi
    }
}
