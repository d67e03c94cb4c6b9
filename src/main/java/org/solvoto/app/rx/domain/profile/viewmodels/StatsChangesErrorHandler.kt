/*
 * Forwards each Throwable it receives to the given view model's handleError.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

class StatsChangesErrorHandler(private val receiver: UserViewModel.ViewModel): (Throwable) -> Unit {

    override fun invoke(e: Throwable)
            = receiver.handleError(e)
}
