/*
 * Forwards each opportunities-loading Throwable unchanged to the view model's handleError.
 */
package org.solvoto.app.rx.domain.partner

/**
 * Handles opportunities load error
 */
internal class OpportunitiesErrorHandler(private val viewModel: PartnerViewModel.ViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
