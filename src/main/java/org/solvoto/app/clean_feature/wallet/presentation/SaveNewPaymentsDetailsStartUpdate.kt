/*
 * Sets the details loading flag; SaveNewPaymentsDetailsEndUpdate clears it again.
 */
package org.solvoto.app.clean_feature.wallet.presentation

internal object SaveNewPaymentsDetailsStartUpdate : DetailsUpdate {

    override fun invoke(current: DetailsUiState) = current.copy(loading = true)
}
