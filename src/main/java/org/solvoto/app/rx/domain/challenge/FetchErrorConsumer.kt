/*
 * Forwards any stream error to the view model's handleError, unchanged.
 */
package org.solvoto.app.rx.domain.challenge

internal class FetchErrorConsumer(private val model: ChallengeViewModel.ViewModel): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.handleError(throwable)
    }
}
