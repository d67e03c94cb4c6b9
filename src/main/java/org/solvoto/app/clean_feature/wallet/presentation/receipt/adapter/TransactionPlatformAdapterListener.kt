/*
 * Callbacks for the withdrawal receipt row: redeeming a link and tapping the platform block.
 */
package org.solvoto.app.clean_feature.wallet.presentation.receipt.adapter

import org.solvoto.app.clean_feature.wallet.domain.model.TransactionExtras

interface TransactionPlatformAdapterListener {

    fun onRedeem(redeemLink: String)
    fun onPlatformClick(extras: TransactionExtras.WithdrawExtras)
}
