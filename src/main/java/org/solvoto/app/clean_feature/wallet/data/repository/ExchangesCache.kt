/*
 * Pairs a list of exchange rates with the time they were stored.
 */
package org.solvoto.app.clean_feature.wallet.data.repository

import org.solvoto.app.clean_feature.wallet.domain.model.Exchange

data class ExchangesCache(
    val exchanges: List<Exchange> = emptyList(),
    val lastUpdated: Long
)
