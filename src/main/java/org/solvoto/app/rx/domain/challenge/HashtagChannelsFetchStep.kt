/*
 * Decides whether a hashtag's stored channel entries can cover the requested page. When they fall
 * short, it asks the view model for ten more entries from the stored cursor, picks the stored or
 * fetched list through FetchedChannelsSelector and logs the size. Otherwise it emits the stored
 * list as is.
 */
package org.solvoto.app.rx.domain.challenge

import io.reactivex.Observable
import io.reactivex.ObservableSource
import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent

import timber.log.Timber

class HashtagChannelsFetchStep(val hashtag: String,
                               val lastIndex: Int, val size: Int,
                               val model: ChallengeViewModel.ViewModel) :
    (GwRecommendedContent<GwContent<GwChannelExtra>> )
        -> ObservableSource<ArrayList<GwContent<GwChannelExtra>>> {

    override fun invoke(response:
        GwRecommendedContent<GwContent<GwChannelExtra>>):
            Observable<ArrayList<GwContent<GwChannelExtra>>> {
        Timber.d("zzzz hashtag = $hashtag, lastIndex = $lastIndex")
        Timber.d("zzzz hashtag = $hashtag size = $size")
        Timber.d("zzzz hashtag = $hashtag it.entries?.size = ${response.entries?.size ?: 0}")
        // Not enough stored entries to fill the requested page: fetch more from the backend
        if (response.entries?.size ?: -1 <= lastIndex + size) {
            // A null entries list counts as -1. With 15 entries, lastIndex 10 and size 5 (15 <=
            // 15), a fetch runs; with 16 entries it does not.
            return model.prepareToFetchChannelsFromBE(hashtag, response.cursor, 10)
                    .map(FetchedChannelsSelector(response))
                    .doOnNext(HashtagChannelsLogger(hashtag))
        } else {
            Timber.d("zzzz hashtag = $hashtag entries returned from store = ${response.entries?.size ?: 0}")
            // Here the entries outnumber lastIndex + size, so the stored list can fill the page.
            return Observable.just(response.entries)
        }
    }
}
