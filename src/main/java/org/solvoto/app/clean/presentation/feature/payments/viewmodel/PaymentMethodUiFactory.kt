/*
 * Maps a domain PaymentMethod to its UI object. With no else branch, the when fails to compile
 * until every method has a mapping.
 */
package org.solvoto.app.clean.presentation.feature.payments.viewmodel

import org.solvoto.app.clean.domain.model.feature.payments.PaymentMethod

object PaymentMethodUiFactory {

    fun create(method: PaymentMethod): PaymentMethodUi = when(method) {
        PaymentMethod.Chimoney -> ChimoneyUi
        PaymentMethod.PayPal -> PayPalUi
    }
}
