/*
 * Sets the selected payment method and takes the identifier from the given payment details,
 * leaving identifierError unchanged, unlike ChangeMethodUpdate.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import org.solvoto.app.clean_feature.wallet.domain.model.PaymentDetails
import org.solvoto.app.clean_feature.wallet.presentation.payment_details.PaymentMethodUi

internal class UpdateSelectedPaymentDetailsUpdate(
    private val methodUi: PaymentMethodUi,
    private val details: PaymentDetails?
) : DetailsUpdate {

    override fun invoke(current: DetailsUiState) = current.copy(
        methodUi = methodUi,
        identifier = details?.userIdentifier
    )
}
