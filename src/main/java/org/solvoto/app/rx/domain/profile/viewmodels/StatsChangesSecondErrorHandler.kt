/*
 * Passes every received Throwable unchanged to the wrapped view model's handleError.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

class StatsChangesSecondErrorHandler(private val receiver: UserViewModel.ViewModel): (Throwable) -> Unit {

    override fun invoke(e: Throwable)
            = receiver.handleError(e)
}
