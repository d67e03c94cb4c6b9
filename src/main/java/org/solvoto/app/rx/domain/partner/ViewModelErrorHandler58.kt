/*
 * Passes each throwable through to the stored view model's handleError.
 */
package org.solvoto.app.rx.domain.partner

class ViewModelErrorHandler58(private val receiver: PartnerViewModel.ViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = receiver.handleError(e)
}
