/*
 * Immutable state of the payment-details form: the chosen method, the parsed identifier or its
 * error, and the completion and loading flags; the defaults describe an empty first-time entry.
 */
package org.solvoto.app.clean.presentation.feature.payments.viewmodel

import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier

data class DetailsUiState(
    val methodUi: PaymentMethodUi? = null,
    val identifier: UserIdentifier? = null,
    val identifierError: DomainError.PaymentError? = null,
    val completeForm: Boolean = false,
    val loading: Boolean = false,
    val editionType: EditionType = EditionType.FIRST_TIME
)
