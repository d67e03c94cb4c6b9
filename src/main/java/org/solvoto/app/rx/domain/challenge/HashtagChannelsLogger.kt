/*
 * Logs how many channel entries a hashtag has after a backend fetch, as a doOnNext side effect
 * that leaves the list unchanged.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra

import timber.log.Timber

class HashtagChannelsLogger(val hashtag: String):
        (ArrayList<GwContent<GwChannelExtra>>) -> Unit {

    override fun invoke(list: ArrayList<GwContent<GwChannelExtra>>) {
        Timber.d("zzzz hashtag = $hashtag it.entries.size after fetching from BE= ${list.size}")
    }
}
