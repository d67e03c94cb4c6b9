/*
 * Sends a payment-details verification code to the repository and returns its BaseResponse
 * unchanged, without adding a user id here.
 */
package org.solvoto.app.clean_feature.wallet.domain.usecase

import org.solvoto.app.clean.domain.model.feature.user.VerificationMode
import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository

class VerifyPaymentDetailsUseCase(
    val repository: WalletRepository,
) {
    suspend operator fun invoke(code: VerificationMode.Code) = repository.verifyPaymentDetails(code)
}
