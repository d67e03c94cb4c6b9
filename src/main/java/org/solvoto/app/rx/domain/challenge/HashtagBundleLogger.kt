/*
 * Logs a fixed debug message through Timber; the bundle and hashtag pair it receives is not read.
 */
package org.solvoto.app.rx.domain.challenge

import android.os.Bundle
import org.solvoto.app.rx.model.entity.hashtag.Hashtag
import timber.log.Timber

internal object HashtagBundleLogger : (Pair<Bundle, ArrayList<Hashtag>>) -> Unit {
    override fun invoke(bundleWithHashtags: Pair<Bundle, ArrayList<Hashtag>>) {
        Timber.d("hehehehehehello?")
    }
}
