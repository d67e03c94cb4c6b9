/*
 * Holds one wallet transaction as an immutable value that Android can pass between components as a
 * Parcelable.
 */
package org.solvoto.app.clean_feature.wallet.domain.model

import android.icu.util.Currency
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Only amount, currency and extras have defaults, and currency falls back to US dollars when none
 * is given.
 */
@Parcelize
data class WalletTransaction(
    val id: Long,
    val userId: Long,
    val status: TransactionStatus,
    val amount: Double? = null,
    val type: TransactionType,
    val currency: Currency = Currency.getInstance("USD"),
    val insertedAt:Date,
    val lastUpdate:Date,
    val extras: TransactionExtras? = null,
):Parcelable {
    // A missing amount counts as zero
    fun isMonetaryReward(): Boolean = (amount ?: 0.0) != 0.0
}
