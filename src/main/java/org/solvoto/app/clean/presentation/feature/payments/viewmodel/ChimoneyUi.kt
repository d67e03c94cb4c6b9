/*
 * Chimoney payment-method behaviour for the UI: identifiers are email addresses, validated with
 * isValidEmail, and every label or message comes from an Android string resource.
 */
package org.solvoto.app.clean.presentation.feature.payments.viewmodel

import android.content.Context
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.auth.isValidEmail
import org.solvoto.app.clean.domain.model.feature.payments.PaymentMethod
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier

object ChimoneyUi : PaymentMethodUi(PaymentMethod.Chimoney) {
    override fun isValidIdentifier(identifier: String) = isValidEmail(identifier)

    override fun getIdentifier(trimmedId: String?): UserIdentifier.Email? =
        if (!trimmedId.isNullOrEmpty() && isValidEmail(trimmedId)) {
            UserIdentifier.Email(trimmedId)
        } else {
            null
        }

    /**
     * Reports InvalidEmail only for non-empty input that fails validation, so a null or empty
     * field yields neither an identifier nor an error.
     */
    override fun getIdentifierError(trimmedId: String?): DomainError.PaymentError.InvalidEmail? =
        if (!trimmedId.isNullOrEmpty() && !isValidEmail(trimmedId)) {
            DomainError.PaymentError.InvalidEmail
        } else {
            null
        }

    override fun getName(context: Context) = context.getString(R.string.chimoney)

    /**
     * getText keeps any styling in the resource, which is why this returns CharSequence rather
     * than String.
     */
    override fun noAccountMessage(context: Context) =
        context.getText(R.string.no_chimoney_account_message)

    override fun getTextFieldTitle(requireContext: Context) =
        requireContext.getString(R.string.insert_your_email)

    override fun getHint(requireContext: Context) = requireContext.getString(R.string.email)
}
