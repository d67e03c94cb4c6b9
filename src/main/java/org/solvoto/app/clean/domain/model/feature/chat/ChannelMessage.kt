/*
 * Holds one channel message with its author, attachment, mentions, pin and reply state, and vote
 * tallies.
 */
package org.solvoto.app.clean.domain.model.feature.chat

import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.MessageIndexResponse

/**
 * As a plain class rather than a data class, two instances compare by identity.
 */
class ChannelMessage(
    val attachment: MessageIndexResponse.Attachment?,
    val author: ChatUser?,
    val body: String?,
    val channelId: Int,
    val created: String,
    val hasPinnedReplies: Boolean,
    val id: Long,
    val mentionedUserIds: List<Long>,
    val mentionedUsers: List<ChatUser>,
    val pinned: Boolean,
    val replyCount: Int,
    val replyToId: Int?,
    val score: Int,
    val vote: Any?,
    val voteCount: Int,
)
