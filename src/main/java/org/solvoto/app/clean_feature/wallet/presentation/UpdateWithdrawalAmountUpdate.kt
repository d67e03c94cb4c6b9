/*
 * Stores a withdrawal amount, its canWithdraw flag and the remaining balance in WithdrawState.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import org.solvoto.app.clean.domain.model.DomainError

internal class UpdateWithdrawalAmountUpdate(
    private val amount: Double,
    private val canWithdraw: Boolean,
    private val balance: Double
) : WithdrawalAmountUpdate {

    override fun invoke(current: WithdrawState) = current.copy(
        withdrawAmount = amount,
        canWithdraw = canWithdraw,
        available = balance - amount,
        error = if (amount > balance) DomainError.WalletError.InsufficientBalance else null
    )
}
