/*
 * Error callback that passes any Throwable, unchanged, to the receiver's handleError method.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

internal class AbuseBlockErrorHandler(val receiver: UserViewModel.ViewModel) : ((Throwable) -> Unit) {
    override fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
