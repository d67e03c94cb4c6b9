/*
 * Forwards each posts-loading Throwable unchanged to the view model's handleError.
 */
package org.solvoto.app.rx.domain.partner

/**
 * Handles posts load error
 */
internal class PostsErrorHandler(private val viewModel: PartnerViewModel.ViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
