/*
 * Routes each Throwable it is invoked with to the receiver's handleError.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

class ViewVisibilityErrorHandler(private val receiver: UserViewModel.ViewModel): (Throwable) -> Unit {

    override fun invoke(e: Throwable)
            = receiver.handleError(e)
}
