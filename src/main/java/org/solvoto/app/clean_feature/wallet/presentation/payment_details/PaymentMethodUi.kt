/*
 * Defines, for each payment method, how the screen validates and converts the typed identifier and
 * which texts it shows. The sealed class has exactly two objects, PayPalUi and ChimoneyUi.
 */
package org.solvoto.app.clean_feature.wallet.presentation.payment_details

import android.content.Context
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentMethod

sealed class PaymentMethodUi(
    val method: PaymentMethod
) {
    abstract val packageName: String?
    abstract val url: String

    abstract fun getName(context: Context): String

    abstract fun isValidIdentifier(identifier: String): Boolean

    /**
     * Both implementations return null for blank input and for any input that getIdentifierError
     * would flag.
     */
    abstract fun getIdentifier(identifier: String?): UserIdentifier?

    abstract fun getIdentifierError(identifier: String?): DomainError.WalletError?

    abstract fun noAccountMessage(context: Context): CharSequence

    abstract fun getTextFieldTitle(context: Context): String

    abstract fun getHint(context: Context): String

    companion object {
        /**
         * Fixed order with PayPalUi first; a new subclass must be added here by hand.
         */
        fun values(): List<PaymentMethodUi> = listOf(PayPalUi, ChimoneyUi)
    }
}
