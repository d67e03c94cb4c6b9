/*
 * Accepts each fetch result and discards it with no side effect.
 */
package org.solvoto.app.rx.domain.challenge

internal object NoOpResultsHandler : (ChallengeViewModel.ChallengeFetchResults) -> Unit {
    override fun invoke(results: ChallengeViewModel.ChallengeFetchResults) {}
}
