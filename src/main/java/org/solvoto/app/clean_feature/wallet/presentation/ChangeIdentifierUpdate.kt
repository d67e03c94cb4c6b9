/*
 * Replaces the identifier and its error in a DetailsUiState with the constructor values through
 * copy; the error parameter is non-nullable, so this update always sets one.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier

internal class ChangeIdentifierUpdate(
    private val newUserIdentifier: UserIdentifier,
    private val userIdentifierError: DomainError.WalletError
) : DetailsUpdate {

    override fun invoke(current: DetailsUiState) = current.copy(
        identifier = newUserIdentifier,
        identifierError = userIdentifierError
    )
}
