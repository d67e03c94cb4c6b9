/*
 * Returns a copy of a withdraw state marked as loading, with withdrawal disabled.
 */
package org.solvoto.app.clean_feature.wallet.presentation

object StartWithdrawLoading : (WithdrawState) -> WithdrawState {
    override fun invoke(current: WithdrawState) = current.copy(canWithdraw = false, loading = true)
}
