/*
 * Holds one message in a thread; unlike ChannelMessage, its body is non-null and it compares by
 * value.
 */
package org.solvoto.app.clean.domain.model.feature.chat

import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.MessageIndexResponse

data class ThreadMessage(
    val attachment: MessageIndexResponse.Attachment?,
    val author: ChatUser?,
    val body: String,
    val created: String,
    val id: Long,
    val mentionedUserIds: List<Long>,
    val mentionedUsers: List<ChatUser>,
    val threadId: Int,
)
