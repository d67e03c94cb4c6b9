/*
 * Marks the receipt as loading and drops any previously held transaction.
 */
package org.solvoto.app.clean_feature.wallet.presentation

internal object LoadReceiptResetUpdate : ReceiptUpdate {

    override fun invoke(current: ReceiptState): ReceiptState = current.copy(loading = true, transaction = null)
}
