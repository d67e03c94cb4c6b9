/*
 * Feed entry that holds either a channel or a post, with an optional hashtag.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.hashtag.Hashtag

class HashtagFeedItem(
        val type: Type,
        val content: Any,
        val hashtag: Hashtag?
) {
    enum class Type {
        Channel, Post
    }

    /**
     * Builds "Type__slug", so content must be a GwContent for Channel and a GwExperienceEntry for
     * Post, or the cast throws ClassCastException.
     */
    override fun toString(): String {
        return if (type == Type.Channel)
            "${type}__${(content as GwContent<*>).slug}"
        else
            "${type}__${(content as GwExperienceEntry).slug}"
    }
}
