/*
 * Handles each received Wallet: stores it in the card status first, then recomputes the estimated
 * value and updates the selected payment details and requirements state from that wallet.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.clean_feature.wallet.domain.model.Wallet

internal class LoadWalletCollector(
    private val viewModel: WalletViewModel
) : suspend (Wallet) -> Unit {

    override suspend fun invoke(wallet: Wallet) {
        viewModel.run {
            _cardStatus.updateCopy(LoadWalletCardStatusUpdate(wallet))

            updateEstimatedValue()

            updateSelectedPaymentDetails(wallet.paymentDetails)
            updateRequirementsMet(wallet)
        }
    }
}
