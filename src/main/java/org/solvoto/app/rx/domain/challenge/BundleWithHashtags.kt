/*
 * Passes the bundle through as is; the hashtag list argument is not read.
 */
package org.solvoto.app.rx.domain.challenge

import android.os.Bundle
import org.solvoto.app.rx.model.entity.hashtag.Hashtag

internal object BundleWithHashtags : (Bundle, ArrayList<Hashtag>) -> Bundle {
    override fun invoke(bundle: Bundle, hashtagLikes: ArrayList<Hashtag>): Bundle {
        return bundle
    }
}
