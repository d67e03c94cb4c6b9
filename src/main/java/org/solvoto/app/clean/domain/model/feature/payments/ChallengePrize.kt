/*
 * A prize won in a challenge. needToRedeem is true only while the status is PROCESSING and a
 * redeem link is present.
 */
package org.solvoto.app.clean.domain.model.feature.payments

import android.icu.util.Currency

data class ChallengePrize(
    val challenge: String,
    val amount: Double?,
    val currency: Currency,
    val status: PrizeStatus?,
    val managedManually: Boolean,
    val redeemLink: String?
) {
    fun needToRedeem(): Boolean = status == PrizeStatus.PROCESSING && redeemLink != null
}
