/*
 * Extension functions turn channel, thread and create-thread models into Conversation.Channel or
 * Conversation.Thread values by copying fields across. Null message lists become empty lists. Any
 * exception while collecting participant ids gives an empty list instead of failing the whole
 * conversion.
 */
package org.solvoto.app.model.entity.channels

import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.model.entity.messenger.GWThread
import org.solvoto.app.model.entity.messenger.socket.GWCreateNewThread

fun GWChannel.toConversation() = Conversation.Channel(
        id = id,
        name = channelName,
        creatorId = creator_id,
        lastSeen = lastSeen,
        created = created,
        messages = messages ?: emptyList(),
        description = description,
        slug = slug,
        iconName = iconName,
        participantCount = participantCount,
        muted = isMuted,
        access = access,
        skill = skill
)

fun GWThread.toConversation() = Conversation.Thread(
        id = _id,
        creatorId = creator_id,
        created = created,
        starred = isStarred,
        muted = isMuted,
        unreadCount = unreadCount,
        request = isRequest,
        messages = messages ?: emptyList(),
        participantIds = try {
            // Each id is converted to Long. An exception from the list or from any getId() call
            // drops every participant id.
            participantsListWithLoggedUser.map { it.getId().toLong() }
        } catch (e: Exception) {
            listOf()
        }
)

fun GWCreateNewThread.toConversation(threadId: Long, currentUserId: Long): Conversation = Conversation.Thread(
        id = threadId,
        participantIds = (try {
            // currentUserId is appended outside the try. If this throws, the result is
            // listOf(currentUserId), for example listOf(42L) for user 42.
            participants.map { it.user_id }
        } catch (e: Exception) {
            listOf()
        }) + currentUserId
)
