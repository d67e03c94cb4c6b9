/*
 * Receipt screen state: it starts loading with no transaction until one is supplied.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction

data class ReceiptState(
    val loading: Boolean = true,
    val transaction: WalletTransaction? = null
)
