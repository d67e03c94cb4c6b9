/*
 * Closed set of wallet flags, each a singleton object that exposes its string identifier through
 * key.
 */
package org.solvoto.app.clean_feature.wallet.domain.model

sealed class WalletFlag(val key: String) {
    object FirstTime : WalletFlag("wallet_first_time")
    object Requirements : WalletFlag("how_to_withdraw")

    object UserCurrency : WalletFlag("user_currency")
}
