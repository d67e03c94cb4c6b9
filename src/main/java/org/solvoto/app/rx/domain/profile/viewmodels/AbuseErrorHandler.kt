/*
 * Forwards each Throwable it receives straight to the receiver's handleError method.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

internal class AbuseErrorHandler(val receiver: UserViewModel.ViewModel) : ((Throwable) -> Unit) {
    override fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
