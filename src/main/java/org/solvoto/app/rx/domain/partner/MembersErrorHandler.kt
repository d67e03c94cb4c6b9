/*
 * Forwards each members-loading Throwable unchanged to the view model's handleError.
 */
package org.solvoto.app.rx.domain.partner

/**
 * Handles members load error
 */
internal class MembersErrorHandler(private val viewModel: PartnerViewModel.ViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
