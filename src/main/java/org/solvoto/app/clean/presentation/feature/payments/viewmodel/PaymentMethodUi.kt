/*
 * Each payment method object implements this contract to validate and parse the typed identifier,
 * choose its error and supply localized texts. The companion lists the available methods.
 */
package org.solvoto.app.clean.presentation.feature.payments.viewmodel

import android.content.Context
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.payments.PaymentMethod
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier

sealed class PaymentMethodUi(
    val method: PaymentMethod
) {

    abstract fun isValidIdentifier(identifier: String): Boolean
    abstract fun getIdentifier(trimmedId: String?): UserIdentifier?
    abstract fun getIdentifierError(trimmedId: String?): DomainError.PaymentError?
    abstract fun getName(context: Context): String
    abstract fun noAccountMessage(context: Context): CharSequence
    abstract fun getTextFieldTitle(requireContext: Context): String
    abstract fun getHint(requireContext: Context): String

    companion object {

        /**
         * Subclasses are listed by hand, PayPalUi first and then ChimoneyUi, so a new method
         * object must also be added here.
         */
        fun values(): List<PaymentMethodUi> = listOf(
            PayPalUi, ChimoneyUi
        )
    }
}
