/*
 * Form state for entering payment details: the chosen method, the typed identifier with its
 * validation error, a loading flag and an edit mode that defaults to first-time entry. The
 * completeness check compares these with saved details, so resubmitting unchanged data never
 * counts as complete.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentDetails
import org.solvoto.app.clean_feature.wallet.presentation.payment_details.PaymentMethodUi

/**
 * Example: saved method X with identifier "a"; picking X and typing "a" again leaves the form
 * incomplete, while changing either one completes it.
 */
data class DetailsUiState(
    val methodUi: PaymentMethodUi? = null,
    val identifier: UserIdentifier? = null,
    val identifierError: DomainError.WalletError? = null,
    val loading: Boolean = false,
    val editionType: EditionType = EditionType.FIRST_TIME
) {
    // Complete only when a valid identifier is set and it differs from the saved details
    fun isPaymentDetailsFormComplete(currentDetails: PaymentDetails?): Boolean =
        identifier != null && identifierError == null && !(methodUi?.method == currentDetails?.paymentMethod && identifier?.value == currentDetails?.userIdentifier?.value)
}
