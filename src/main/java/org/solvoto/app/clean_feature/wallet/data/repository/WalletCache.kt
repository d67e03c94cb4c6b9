/*
 * Stores one user's wallet along with the time it was cached.
 */
package org.solvoto.app.clean_feature.wallet.data.repository

import org.solvoto.app.clean_feature.wallet.domain.model.Wallet

data class WalletCache(
    val userId: Long,
    val wallet: Wallet,
    val lastUpdated: Long
)
