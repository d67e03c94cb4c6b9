/*
 * Converts chat domain conversations into the older GWThread and GWChannel entities. Each call
 * builds a fresh instance and copies every value into it inside apply, so no state is shared.
 */
package org.solvoto.app.clean.presentation.feature.chat

import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.model.entity.messenger.GWThread

fun Conversation.Thread.toGwThread() = GWThread().apply {
        // Inside apply the GWThread is the innermost receiver, so same-named values need the
        // this@toGwThread label. Without it, unreadCount = unreadCount would assign the new
        // object's own field to itself.
        _id = this@toGwThread.id
        lastSeen = lastMessageDate
        unreadCount = this@toGwThread.unreadCount
        creator_id = creatorId
        messages = this@toGwThread.messages
        participants = participantIds
        isStarred = this@toGwThread.starred
        isRequest = this@toGwThread.request
        created = this@toGwThread.created
    }

fun Conversation.Channel.toGwChannel() = GWChannel().apply {
    id = this@toGwChannel.id
    slug = this@toGwChannel.slug
    participantCount = this@toGwChannel.participantCount
    channelName = name
    iconName = this@toGwChannel.iconName
    description = this@toGwChannel.description
    access = this@toGwChannel.access
    created = this@toGwChannel.created
    isMuted = this@toGwChannel.muted
    lastSeen = this@toGwChannel.lastSeen
    skill = this@toGwChannel.skill
}
