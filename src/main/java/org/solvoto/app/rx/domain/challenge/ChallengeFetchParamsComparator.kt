/*
 * Two fetch params count as equal when their hashtag names and cursors match; null hashtags on
 * both sides also match.
 */
package org.solvoto.app.rx.domain.challenge

internal object ChallengeFetchParamsComparator : (ChallengeViewModel.ChallengeFetchParams, ChallengeViewModel.ChallengeFetchParams) -> Boolean {
    override fun invoke(t1: ChallengeViewModel.ChallengeFetchParams, t2: ChallengeViewModel.ChallengeFetchParams): Boolean {
        return t1.hashtag?.name == t2.hashtag?.name &&
                t1.cursor == t2.cursor
    }
}
