/*
 * Forwards each hashtags-loading Throwable unchanged to the view model's handleError.
 */
package org.solvoto.app.rx.domain.partner

/**
 * Handles hashtags load error
 */
internal class HashtagsErrorHandler(private val viewModel: PartnerViewModel.ViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
