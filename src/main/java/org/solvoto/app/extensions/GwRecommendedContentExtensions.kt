package org.solvoto.app.extensions

import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent

fun <T> GwRecommendedContent<T>.appendForImmersiveFeedCache(appendMe: GwRecommendedContent<T>) {
    val newEntries = arrayListOf<T>()
    newEntries.addAll(this.entries)
    newEntries.addAll(appendMe.entries)
    this.entries = newEntries
    this.size = appendMe.size
    this.total = appendMe.total
    this.count = appendMe.count
    this.regenerated = appendMe.regenerated
    // Once every entry is loaded, mark the cursor as the end of the feed
    if (this.entries.size >= appendMe.total) {
        // The sentinel is written into appendMe itself and then copied into this on the next line,
        // so both objects end up holding it.
        appendMe.cursor = "__END__"
    }
    this.cursor = appendMe.cursor
    this.id = appendMe.id
}
