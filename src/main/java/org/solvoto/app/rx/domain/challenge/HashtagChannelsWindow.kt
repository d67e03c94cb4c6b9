/*
 * Cuts a page of at most size channel entries, starting at lastIndex, out of a hashtag's list, and
 * logs which of three cases applied.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra

import timber.log.Timber

class HashtagChannelsWindow(val lastIndex: Int, val size: Int, val hashtag: String):
        (ArrayList<GwContent<GwChannelExtra>>) -> List<GwContent<GwChannelExtra>>  {

    override fun invoke(list: ArrayList<GwContent<GwChannelExtra>>): List<GwContent<GwChannelExtra>>  {
        // Full page: with 30 entries, lastIndex 10 and size 10, 29 >= 20 holds and entries 10 to
        // 19 come back.
        if (list.size - 1 >= lastIndex + size) {
            Timber.d("zzzz hashtag = $hashtag we have lots of entries! = ${list.size}, lastIndex = $lastIndex, size = $size")
            // subList returns a view backed by the input list, not a copy.
            return list.subList(lastIndex, lastIndex + size)
        } else if (lastIndex < list.size) {
            Timber.d("zzzz hashtag = $hashtag we're nearing the end of the list = ${list.size}, lastIndex = $lastIndex, size = $size")
            // Partial page: with 15 entries, lastIndex 10 and size 10, entries 10 to 14 come back.
            return list.subList(lastIndex, list.size)
        } else {
            Timber.d("zzzz hashtag = $hashtag no entries left = ${list.size}, lastIndex = $lastIndex, size = $size")
            return arrayListOf()
        }
    }
}
