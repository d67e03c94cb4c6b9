/*
 * Gives the payment-details screen its rules for a method that accepts only an e-mail: input is
 * checked with isValidEmail and turned into an Email identifier, and every label comes from string
 * resources.
 */
package org.solvoto.app.clean_feature.wallet.presentation.payment_details

import android.content.Context
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean_feature.authentication.domain.model.isValidEmail
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentMethod

internal object ChimoneyUi : PaymentMethodUi(PaymentMethod.Chimoney) {
    /**
     * Null means no app package is tied to this method.
     */
    override val packageName = null
    override val url = "https://www.chimoney.com"

    override fun isValidIdentifier(identifier: String) =
        isValidEmail(identifier)

    /**
     * Returns an Email only for non-empty input that passes isValidEmail; null, empty or invalid
     * input gives null.
     */
    override fun getIdentifier(identifier: String?): UserIdentifier.Email? {
        return if (identifier.isNullOrEmpty() || !isValidEmail(identifier)) null
        else UserIdentifier.Email(identifier)
    }

    override fun getIdentifierError(identifier: String?): DomainError.WalletError.InvalidEmail? {
        // Null or empty input gives no error, so a blank field is not flagged, even though
        // getIdentifier still returns null for it.
        return if (identifier.isNullOrEmpty() || isValidEmail(identifier)) null
        else DomainError.WalletError.InvalidEmail
    }

    override fun getName(context: Context) =
        context.getString(R.string.chimoney)

    /**
     * getText rather than getString keeps any styling in the resource.
     */
    override fun noAccountMessage(context: Context) =
        context.getText(R.string.no_chimoney_account_message)

    override fun getTextFieldTitle(context: Context) =
        context.getString(R.string.insert_your_email)

    override fun getHint(context: Context) =
        context.getString(R.string.email)
}
