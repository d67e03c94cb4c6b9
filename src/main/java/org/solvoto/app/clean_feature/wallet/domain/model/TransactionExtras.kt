/*
 * Sealed, parcelable payloads holding the type-specific details of a wallet transaction. Each
 * subclass is a @Parcelize data class, so it can travel in an Android Bundle or Intent without a
 * hand-written parceler.
 */
package org.solvoto.app.clean_feature.wallet.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Because the subclasses are nested in a sealed class, a `when` over the extras kinds can be
 * exhaustive.
 */
sealed class TransactionExtras : Parcelable {
    @Parcelize
    data class ReferralExtras(
        val name: String?,
    ) : TransactionExtras()

    /**
     * Every field defaults to null, so a competition payload can be built from only the values
     * that are known.
     */
    @Parcelize
    data class CompetitionExtras(
        val id: Long? = null,
        val mission: String? = null,
        val pictureNames: List<String>? = null,
        val slug: String? = null,
        val winningDate: Date? = null,
        val creationDate: Date? = null,
    ) : TransactionExtras()

    @Parcelize
    data class SurveyExtras(
        val surveyId: String?,
        val surveyTitle: String?,
    ) : TransactionExtras()

    @Parcelize
    data class WithdrawExtras(
        val paymentDetails: PaymentDetails?,
        val redeemLink: String?,
    ) : TransactionExtras()
}
