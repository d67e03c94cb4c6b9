/*
 * Saves the given payment details for the current user, with the user id taken from Injector at
 * call time, and returns the repository's response as it is.
 */
package org.solvoto.app.clean.domain.usecase.feature.payments

import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.feature.payments.PaymentDetails
import org.solvoto.app.clean.domain.repository.feature.payment.PaymentRepository
import org.solvoto.app.tools.dagger.Injector

class UpdatePaymentDetailsUseCase(val repository: PaymentRepository) {
    suspend operator fun invoke(paymentDetails: PaymentDetails): BaseResponse<Unit> {
        val userId = Injector.getUserId()
        return repository.updatePaymentDetails(userId, paymentDetails)
    }
}
