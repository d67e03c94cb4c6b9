/*
 * Publishes a fetched hashtag list, then has the view model refresh one hashtag: the one whose
 * name matches the requested hashtag, or else the first in the list.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.rx.model.entity.hashtag.Hashtag

internal class HashtagsFetchedConsumer(private val model: ChallengeViewModel.ViewModel) : (Pair<List<Hashtag>, ChallengeViewModel.ChallengeFetchParams>) -> Unit {
    override fun invoke(hashtagsWithParams: Pair<List<Hashtag>, ChallengeViewModel.ChallengeFetchParams>) {
        // A copy is emitted, so later changes to the source list do not reach subscribers; an
        // empty list is still emitted but causes no refresh.
        model.hashtagsFetched.onNext(ArrayList(hashtagsWithParams.first))
        if (hashtagsWithParams.first.isNotEmpty()) {
            val hasSelectedHashtag = hashtagsWithParams.first
                    .find { it.name == hashtagsWithParams.second.hashtag?.name }
            if (hasSelectedHashtag != null) {
                model.forceRefreshCurrentHashtag(hasSelectedHashtag)
            } else {
                // Example: a request for "c" against fetched [a, b] refreshes a.
                model.forceRefreshCurrentHashtag(hashtagsWithParams.first[0])
            }
        }
    }
}
