/*
 * Sets the receipt loading flag, leaving the transaction and other fields untouched.
 */
package org.solvoto.app.clean_feature.wallet.presentation

internal object SendMessageStartUpdate : ReceiptUpdate {

    override fun invoke(current: ReceiptState) = current.copy(loading = true)
}
