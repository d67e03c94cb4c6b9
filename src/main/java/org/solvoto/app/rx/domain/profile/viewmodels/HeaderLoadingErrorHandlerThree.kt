package org.solvoto.app.rx.domain.profile.viewmodels

/**
 * Handle header loading error
 * */
internal class HeaderLoadingErrorHandlerThree(
        /**
         * Bound view model
         */
        private val viewModel: UserViewModel.ViewModel
) : (Throwable) -> Unit {
    /**
     * Error handling
     * @param error error
     */
    override fun invoke(error: Throwable) {
        // Passes every header error to the view model, which decides how to show it.
        viewModel.handleHeaderLoadingError(error)
    }
}
