/*
 * Callbacks the prize adapter calls when a status label, challenge name, redeem button or terms
 * link is tapped.
 */
package org.solvoto.app.clean.presentation.feature.payments.adapter

import org.solvoto.app.clean.domain.model.feature.payments.ChallengePrize

interface PrizeActionsListener {
    fun onMissingDetailsClicked()
    fun onPricedClicked(prize: ChallengePrize)
    fun onRedeemRewardClicked(redeemLink: String)
    fun onTermsAndConditionsClicked()
}
