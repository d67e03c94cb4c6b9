/*
 * Passes every throwable on to handleError of the held view model.
 */
package org.solvoto.app.rx.domain.partner

class ViewModelErrorHandler30(private val receiver: PartnerViewModel.ViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = receiver.handleError(e)
}
