/*
 * Clears the details loading flag and sets the given edition type in one copy.
 */
package org.solvoto.app.clean_feature.wallet.presentation

internal class PaymentUpdateSuccessUpdate(private val editionType: EditionType) : DetailsUpdate {

    override fun invoke(current: DetailsUiState) = current.copy(loading = false, editionType = editionType)
}
