/*
 * Represents a mention suggestion as a user or a hashtag, keyed by user id or hashtag value.
 */
package org.solvoto.app.clean.presentation.customview.mentions

import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.model.entity.other.MentionableHashtag

sealed class Mention(val id: String) {
    data class UserMention(val user: UserAbstract) : Mention(user.id)
    data class HashtagMention(val hashtag: MentionableHashtag) : Mention(hashtag.value)
}
