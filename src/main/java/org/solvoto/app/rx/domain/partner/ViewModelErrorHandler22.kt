/*
 * Hands each throwable to handleError of the view model given at construction.
 */
package org.solvoto.app.rx.domain.partner

class ViewModelErrorHandler22(private val receiver: PartnerViewModel.ViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = receiver.handleError(e)
}
