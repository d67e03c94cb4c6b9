/*
 * Logs the size of the channel list returned for a hashtag, as a side-effect callback that does
 * not touch the list.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra

import timber.log.Timber

class HashtagChannelsSizeLogger(val hashtag: String): (
        List<GwContent<GwChannelExtra>>)-> Unit {

    override fun invoke(list: List<GwContent<GwChannelExtra>>) {
        Timber.d("zzzz hashtag = $hashtag returning list of size ${list.size}")
    }
}
