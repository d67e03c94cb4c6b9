/*
 * Hands the fetched popular hashtags, possibly null, to mentions.defaultHashtag on the watcher's
 * activity.
 */
package org.solvoto.app.rx.domain.posts.activities

import io.reactivex.functions.Consumer

internal class HashtagConsumer(private val watcher: InitPostBodyTextWatcher) : Consumer<List<String>> {
    override fun accept(value: List<String>?) {
        watcher.activity.mentions.defaultHashtag(value)
    }

}
