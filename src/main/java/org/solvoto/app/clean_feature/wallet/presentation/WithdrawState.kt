/*
 * Immutable withdraw screen state whose defaults describe an idle screen with zero amounts and no
 * error.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import org.solvoto.app.clean.domain.model.DomainError

data class WithdrawState(
    val withdrawAmount: Double = 0.0,
    val canWithdraw: Boolean = false,
    val available: Double = 0.0,
    val error: DomainError.WalletError? = null,
    val loading: Boolean = false
)
