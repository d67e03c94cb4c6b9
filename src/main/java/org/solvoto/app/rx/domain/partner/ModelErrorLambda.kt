/*
 * Forwards any throwable to handleError on the view model passed in.
 */
package org.solvoto.app.rx.domain.partner

class ModelErrorLambda(private val viewModel: PartnerViewModel.ViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = viewModel.handleError(e)
}
