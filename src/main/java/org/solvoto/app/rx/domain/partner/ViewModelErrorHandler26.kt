/*
 * Sends each throwable it gets to handleError on its receiver view model.
 */
package org.solvoto.app.rx.domain.partner

class ViewModelErrorHandler26(private val receiver: PartnerViewModel.ViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = receiver.handleError(e)
}
