/*
 * Returns a copy of a withdraw state with loading cleared.
 */
package org.solvoto.app.clean_feature.wallet.presentation

object StopWithdrawLoading : (WithdrawState) -> WithdrawState {
    override fun invoke(current: WithdrawState) = current.copy(loading = false)
}
