/*
 * Routes a throwable to handleError of the view model it was built with.
 */
package org.solvoto.app.rx.domain.partner

class ViewModelErrorHandler55(private val receiver: PartnerViewModel.ViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = receiver.handleError(e)
}
