/*
 * Delegates each throwable to the receiver view model's handleError method.
 */
package org.solvoto.app.rx.domain.partner

class ViewModelErrorHandler34(private val receiver: PartnerViewModel.ViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = receiver.handleError(e)
}
