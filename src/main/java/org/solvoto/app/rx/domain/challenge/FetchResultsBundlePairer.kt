/*
 * Combines fetch results and an Android Bundle into one Pair, as an RxJava BiFunction that
 * operators taking two sources can use.
 */
package org.solvoto.app.rx.domain.challenge

import android.os.Bundle

import io.reactivex.functions.BiFunction

class FetchResultsBundlePairer: BiFunction<ChallengeViewModel.ChallengeFetchResults, Bundle,
Pair<ChallengeViewModel.ChallengeFetchResults, Bundle>> {
    override fun apply(t1: ChallengeViewModel.ChallengeFetchResults, t2: Bundle):
            Pair<ChallengeViewModel.ChallengeFetchResults, Bundle> {
        // Order is kept: results first, bundle second.
        return Pair(t1, t2)
    }
}
