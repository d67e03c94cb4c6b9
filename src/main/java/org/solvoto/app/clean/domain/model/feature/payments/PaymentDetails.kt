/*
 * Pairs a chosen payment method with the identifier of the user it belongs to.
 */
package org.solvoto.app.clean.domain.model.feature.payments

import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier

data class PaymentDetails(
    val paymentMethod: PaymentMethod,
    val userIdentifier: UserIdentifier
)
