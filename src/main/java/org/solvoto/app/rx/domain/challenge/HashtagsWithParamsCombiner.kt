/*
 * Pairs a fetched hashtag list with the fetch params that produced it, as an RxJava BiFunction, so
 * a later consumer receives both together.
 */
package org.solvoto.app.rx.domain.challenge

import io.reactivex.functions.BiFunction
import org.solvoto.app.rx.model.entity.hashtag.Hashtag

internal class HashtagsWithParamsCombiner<T1, T2, R> : BiFunction<List<Hashtag>, ChallengeViewModel.ChallengeFetchParams, Pair<List<Hashtag>, ChallengeViewModel.ChallengeFetchParams>> {
    override fun apply(hashtags: List<Hashtag>, params: ChallengeViewModel.ChallengeFetchParams): Pair<List<Hashtag>, ChallengeViewModel.ChallengeFetchParams> {
        return Pair(hashtags, params)
    }
}
