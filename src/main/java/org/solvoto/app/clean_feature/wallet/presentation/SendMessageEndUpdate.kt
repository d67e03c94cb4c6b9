/*
 * Clears the receipt loading flag set by SendMessageStartUpdate; nothing else changes.
 */
package org.solvoto.app.clean_feature.wallet.presentation

internal object SendMessageEndUpdate : ReceiptUpdate {

    override fun invoke(current: ReceiptState) = current.copy(loading = false)
}
