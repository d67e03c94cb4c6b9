/*
 * Clears the details loading flag that SaveNewPaymentsDetailsStartUpdate sets.
 */
package org.solvoto.app.clean_feature.wallet.presentation

internal object SaveNewPaymentsDetailsEndUpdate : DetailsUpdate {

    override fun invoke(current: DetailsUiState) = current.copy(loading = false)
}
