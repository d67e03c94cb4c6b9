/*
 * Error callback that hands every Throwable unchanged to the receiver's handleError.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

internal class AbuseReportErrorHandler(val receiver: UserViewModel.ViewModel) : ((Throwable) -> Unit) {
    override fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
