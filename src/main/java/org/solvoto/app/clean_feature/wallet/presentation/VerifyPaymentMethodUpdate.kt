/*
 * Sets only the verified flag in VerificationState to the given value.
 */
package org.solvoto.app.clean_feature.wallet.presentation

internal class VerifyPaymentMethodUpdate(private val verified: Boolean) : VerifyUpdate {

    override operator fun invoke(current: VerificationState) = current.copy(verified = verified)
}
