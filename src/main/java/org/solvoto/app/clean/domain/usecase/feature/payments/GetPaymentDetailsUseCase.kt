/*
 * Loads the current user's payment details, taking the user id from Injector at call time and
 * passing the repository's response through unchanged.
 */
package org.solvoto.app.clean.domain.usecase.feature.payments

import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.feature.payments.PaymentDetails
import org.solvoto.app.clean.domain.repository.feature.payment.PaymentRepository
import org.solvoto.app.tools.dagger.Injector

class GetPaymentDetailsUseCase(val repository: PaymentRepository) {
    suspend operator fun invoke(): BaseResponse<PaymentDetails> {
        val userId = Injector.getUserId()
        return repository.getPaymentDetails(userId)
    }
}
