/*
 * Forwards each throwable, unchanged, to handleError on the view model it holds.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

class ResumeSectionErrorHandler7(
        private val viewModel: UserViewModel.ViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = viewModel.handleError(e)
}
