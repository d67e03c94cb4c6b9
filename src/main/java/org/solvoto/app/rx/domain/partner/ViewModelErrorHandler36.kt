/*
 * Hands any throwable it receives to handleError on the wrapped view model.
 */
package org.solvoto.app.rx.domain.partner

class ViewModelErrorHandler36(private val receiver: PartnerViewModel.ViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = receiver.handleError(e)
}
