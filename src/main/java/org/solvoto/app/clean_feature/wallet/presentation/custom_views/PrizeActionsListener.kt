/*
 * Callbacks a host implements to react to a tap on a wallet transaction row or on a reward's
 * redeem link.
 */
package org.solvoto.app.clean_feature.wallet.presentation.custom_views

import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction

interface PrizeActionsListener {
    fun onTransactionClicked(transaction: WalletTransaction)
    fun onRedeemRewardClicked(redeemLink: String)
}
