/*
 * Forwards each Throwable to the receiver's handleError and adds no handling of its own.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

internal class AbuseUnblockErrorHandler(val receiver: UserViewModel.ViewModel) : ((Throwable) -> Unit) {
    override fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
