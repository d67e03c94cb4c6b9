/*
 * Forwards each groups-loading Throwable unchanged to the view model's handleError.
 */
package org.solvoto.app.rx.domain.partner

/**
 * Handles groups load error
 */
internal class GroupsErrorHandler(private val viewModel: PartnerViewModel.ViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
