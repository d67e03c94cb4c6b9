/*
 * Records a chosen hashtag in the caller's list, then posts it to the view model for navigation.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.rx.model.entity.hashtag.Hashtag

internal class HashtagSelectedHandler(private val hashtags: ArrayList<Hashtag>, private val model: ChallengeViewModel.ViewModel) : (Hashtag) -> Unit {
    override fun invoke(hashtag: Hashtag) {
        // Inserted at index 0, so the latest pick comes first; a hashtag already in the list is
        // added again.
        hashtags.add(0, hashtag)
        model.navigateToHashtag.postValue(hashtag)
    }
}
