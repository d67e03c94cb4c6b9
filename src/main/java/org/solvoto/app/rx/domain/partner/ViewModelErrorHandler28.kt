/*
 * Forwards a throwable to the receiver view model's handleError and returns Unit.
 */
package org.solvoto.app.rx.domain.partner

class ViewModelErrorHandler28(private val receiver: PartnerViewModel.ViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = receiver.handleError(e)
}
