/*
 * Saves new payment details for the current user by adding the id from Injector and delegating to
 * the repository in a suspend call.
 */
package org.solvoto.app.clean_feature.wallet.domain.usecase

import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentDetails
import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository
import org.solvoto.app.tools.dagger.Injector

class UpdatePaymentDetailsUseCase(
    val repository: WalletRepository,
) {
    suspend operator fun invoke(paymentDetails: PaymentDetails): BaseResponse<Boolean> {
        val userId = Injector.getUserId()
        return repository.updatePaymentDetails(userId, paymentDetails)
    }
}
