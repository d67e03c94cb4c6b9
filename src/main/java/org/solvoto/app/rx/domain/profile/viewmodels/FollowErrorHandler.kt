/*
 * Follow error callback that passes each Throwable unchanged to the receiver's handleError method.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

internal class FollowErrorHandler(val receiver: UserViewModel.ViewModel) : ((Throwable) -> Unit) {
    override fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
