/*
 * Writes a new estimated value and its currency into CardStatus in a single copy, so the two are
 * replaced together.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import android.icu.util.Currency

internal class UpdateEstimatedValueUpdate(
    private val estimatedValue: Double,
    private val currency: Currency
) : CardStatusUpdate {

    override operator fun invoke(current: CardStatus) = current.copy(
        estimatedValue = estimatedValue,
        currency = currency
    )
}
