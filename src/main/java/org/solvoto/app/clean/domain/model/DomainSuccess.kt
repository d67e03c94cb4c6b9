/*
 * Success outcomes are typed as Throwable, so they fit wherever a Throwable is accepted; every
 * shown one keeps code at -1.
 */
package org.solvoto.app.clean.domain.model

sealed class DomainSuccess(val code: Int = -1) : Throwable() {

    sealed class WalletSuccess : DomainSuccess() {
        data class MessageSent(val threadId: Long) : WalletSuccess()
        object WithdrawalSuccess : WalletSuccess()
        object PaymentMethodUpdateSuccess : WalletSuccess()
    }
}
