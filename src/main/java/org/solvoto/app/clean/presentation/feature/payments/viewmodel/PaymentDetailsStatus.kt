package org.solvoto.app.clean.presentation.feature.payments.viewmodel

import org.solvoto.app.clean.domain.model.feature.payments.PaymentMethod
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier

/**
 * The user's payment method and identifier, and whether they have been loaded
 */
data class PaymentDetailsStatus(
    val paymentMethod: PaymentMethod? = null,
    val userIdentifier: UserIdentifier? = null,
    val loaded: Boolean = false
)
