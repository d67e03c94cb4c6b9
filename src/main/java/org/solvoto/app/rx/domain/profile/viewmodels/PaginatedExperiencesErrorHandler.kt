/*
 * Passes every throwable it receives unchanged to the view model's handleError.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

class PaginatedExperiencesErrorHandler(
        private val viewModel: UserViewModel.ViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = viewModel.handleError(e)
}
