/*
 * Passes a hashtag list only when it has at least one element.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.rx.model.entity.hashtag.Hashtag

internal object NonEmptyHashtagsFilter : (ArrayList<Hashtag>) -> Boolean {
    override fun invoke(hashtags: ArrayList<Hashtag>): Boolean = !hashtags.isEmpty()
}
