/*
 * A user's wallet state alongside profile fields, plus one rule that decides whether a withdrawal
 * is allowed.
 */
package org.solvoto.app.clean_feature.wallet.domain.model

import java.util.Date

//wallet data
data class Wallet(
    val userId: Long,
    val balance: Double = 0.0,
    val threshold: Double = 0.0,
    val profilePicture: String? = null,
    val phone: Long? = null,
    val birthday: Date? = null,
    val verified: Boolean = false,
    val platform: String? = null,
    val paymentDetails: PaymentDetails? = null,
    val requirementsOnceMet: Boolean = false
) {
    /**
     * All five checks must hold. A balance equal to the threshold passes, e.g. 10.0 against 10.0.
     */
    fun canWithdraw() =
        birthday != null && profilePicture != null &&
                phone != null && balance >= threshold &&
                verified

}
