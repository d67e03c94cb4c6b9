/*
 * Disables the view model's follow button each time it receives a subscription's Disposable.
 */
package org.solvoto.app.rx.domain.partner

import io.reactivex.disposables.Disposable

/**
 * Handles follow click disposable
 */
internal class FollowClickedDisposableHandler(private val viewModel: PartnerViewModel.ViewModel) : (Disposable) -> Unit {
    override fun invoke(subscription: Disposable) {
        // The Disposable itself is ignored; only the button state changes.
        viewModel.enableFollowButton.postValue(false)
    }
}
