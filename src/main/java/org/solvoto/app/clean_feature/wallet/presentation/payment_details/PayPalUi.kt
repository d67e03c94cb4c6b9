/*
 * Gives the payment-details screen its rules for a method that accepts either an e-mail or a phone
 * number. The e-mail check runs before the phone check in both getIdentifier and
 * getIdentifierError.
 */
package org.solvoto.app.clean_feature.wallet.presentation.payment_details

import android.content.Context
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean_feature.authentication.domain.model.isValidEmail
import org.solvoto.app.clean_feature.authentication.domain.model.isValidPhoneNumber
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentMethod

internal object PayPalUi : PaymentMethodUi(PaymentMethod.PayPal) {
    override val packageName = "com.paypal.android.p2pmobile"
    override val url = "https://www.paypal.com"

    override fun isValidIdentifier(identifier: String) =
        isValidEmail(identifier) || isValidPhoneNumber(identifier)

    /**
     * E-mail is tested first, so input that passes both checks becomes an Email. Null or empty
     * input, or input that fails both checks, gives null.
     */
    override fun getIdentifier(identifier: String?): UserIdentifier? {
        return when {
            identifier.isNullOrEmpty() -> null
            isValidEmail(identifier) -> UserIdentifier.Email(identifier)
            isValidPhoneNumber(identifier) -> UserIdentifier.Phone(identifier)
            else -> null
        }
    }

    /**
     * Null or empty input, or input passing either check, gives no error. Otherwise letters decide
     * the kind: input that fails both checks and contains any letter gives InvalidEmail, while one
     * made only of digits or symbols gives InvalidNumber.
     */
    override fun getIdentifierError(identifier: String?): DomainError.WalletError? {
        return when {
            identifier.isNullOrEmpty() ||
                    isValidEmail(identifier) ||
                    isValidPhoneNumber(identifier) -> null
            // Any letter means the input was meant as an e-mail rather than a phone number
            identifier.any { it.isLetter() } -> DomainError.WalletError.InvalidEmail
            else -> DomainError.WalletError.InvalidNumber
        }
    }

    override fun getName(context: Context) =
        context.getString(R.string.paypal)

    override fun noAccountMessage(context: Context) =
        context.getText(R.string.create_paypal_account_message)

    override fun getTextFieldTitle(context: Context) =
        context.getString(R.string.your_paypal_account)

    /**
     * The hint names both accepted forms, matching isValidIdentifier.
     */
    override fun getHint(context: Context) =
        context.getString(R.string.email_or_phone_number)
}
