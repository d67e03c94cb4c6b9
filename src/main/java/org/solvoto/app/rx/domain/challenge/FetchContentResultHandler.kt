/*
 * Reacts to a finished content fetch by asking the view model to fetch entries for adjacent
 * hashtags.
 */
package org.solvoto.app.rx.domain.challenge

internal class FetchContentResultHandler(private val fetchParams: ChallengeViewModel.ChallengeFetchParams, private val model: ChallengeViewModel.ViewModel) : (ChallengeViewModel.ChallengeFetchResults?) -> Unit {
    override fun invoke(results: ChallengeViewModel.ChallengeFetchResults?) {
        // Runs only for a null or empty cursor; a null result passes a null name onward.
        if (fetchParams.cursor.isNullOrEmpty()) {
            model.fetchXpsForAdjacentHashtags(results?.hashtag?.name)
        }
    }
}
