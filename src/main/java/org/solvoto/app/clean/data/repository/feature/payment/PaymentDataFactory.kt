package org.solvoto.app.clean.data.repository.feature.payment

import org.solvoto.app.clean.domain.model.feature.payments.PaymentMethod

/**
 * Factory object that creates the appropriate [PaymentMethodData] based on the payment method.
 *
 * This factory ensures that the payment data created is correct for the selected [PaymentMethod].
 */
object PaymentDataFactory {
    /**
     * Creates a [PaymentMethodData] instance based on the given [method].
     *
     * @param method The payment method to create data for.
     * @return A [PaymentMethodData] instance if the method matches; otherwise, throws an exception.
     */
    fun create(method: PaymentMethod): PaymentMethodData = when (method) {
        // The when has no else branch, so adding a PaymentMethod stops compilation here until it
        // is mapped. It returns shared singleton objects, not new instances.
        PaymentMethod.Chimoney -> Chimoney
        PaymentMethod.PayPal -> PayPal
    }
}
