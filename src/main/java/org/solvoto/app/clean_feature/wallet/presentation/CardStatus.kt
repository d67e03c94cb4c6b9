/*
 * Holds a wallet card's display state; its value defaults to zero US dollars, and history loading
 * starts true.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import android.icu.util.Currency
import org.solvoto.app.clean_feature.wallet.domain.model.Wallet

data class CardStatus(
    val wallet: Wallet? = null,
    val estimatedValue: Double = 0.0,
    val currency: Currency = Currency.getInstance("USD"),
    val loadingHistory: Boolean = true
)
