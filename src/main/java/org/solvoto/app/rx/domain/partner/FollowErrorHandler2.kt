/*
 * Same as FollowErrorHandler: passes every Throwable straight to the view model's handleError.
 */
package org.solvoto.app.rx.domain.partner

/**
 * Handles follow click error
 */
internal class FollowErrorHandler2(private val viewModel: PartnerViewModel.ViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
