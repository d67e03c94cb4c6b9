/*
 * Switches the payment method in DetailsUiState and, in the same copy, sets the identifier and its
 * error, both nullable, so passing null clears whatever the previous method left.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean_feature.wallet.presentation.payment_details.PaymentMethodUi

internal class ChangeMethodUpdate(
    private val methodUi: PaymentMethodUi,
    private val userIdentifier: UserIdentifier?,
    private val userIdentifierError: DomainError.WalletError?
) : DetailsUpdate {

    override fun invoke(current: DetailsUiState) = current.copy(
        methodUi = methodUi,
        identifier = userIdentifier,
        identifierError = userIdentifierError
    )
}
