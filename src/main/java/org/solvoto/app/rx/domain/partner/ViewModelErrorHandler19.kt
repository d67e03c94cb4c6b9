/*
 * Passes a throwable straight to handleError on the wrapped view model.
 */
package org.solvoto.app.rx.domain.partner

class ViewModelErrorHandler19(private val receiver: PartnerViewModel.ViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = receiver.handleError(e)
}
