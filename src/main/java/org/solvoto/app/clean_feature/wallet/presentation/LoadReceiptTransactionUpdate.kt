/*
 * Ends the receipt loading state and stores the given transaction, the counterpart of
 * LoadReceiptResetUpdate.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction

internal class LoadReceiptTransactionUpdate(private val transaction: WalletTransaction) : ReceiptUpdate {

    override fun invoke(current: ReceiptState) = current.copy(loading = false, transaction = transaction)
}
