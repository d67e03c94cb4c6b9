/*
 * Relays a throwable to handleError on the view model captured at construction.
 */
package org.solvoto.app.rx.domain.partner

class ViewModelErrorHandler32(private val receiver: PartnerViewModel.ViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = receiver.handleError(e)
}
