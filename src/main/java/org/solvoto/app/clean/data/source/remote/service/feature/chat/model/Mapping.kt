/*
 * Converts chat API response objects into domain chat models. getThreads and getChannels walk the
 * payload's thread and channel lists and pass each one the payload's shared message and user
 * lists. Each conversation's last message is found by looking up the first id in its own
 * message-id list, and authors and participants are resolved by matching user ids. Thread, channel
 * and message conversions catch any exception and return null. The two payload helpers drop those
 * nulls, so one bad entry leaves the rest of the list intact.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.chat.model

import org.solvoto.app.clean.domain.model.feature.chat.ChannelMessage
import org.solvoto.app.clean.domain.model.feature.chat.ChatUser
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.model.feature.chat.ThreadMessage

fun MessageIndexResponse.User.toModelUser() = ChatUser(
    displayName = this.displayName,
    expert = this.expert,
    id = this.id,
    moderator = this.moderator,
    pictureName = this.pictureName,
    slug = this.slug,
    type = this.type
)

/**
 * Participants come from filtering users by the participant ids, so an id with no matching user is
 * dropped silently. For example, ids [1, 2, 5] with users 1 and 5 give two participants but three
 * participantIds. lastMessage uses the first entry of this.messages: with ids [7, 3], the supplied
 * message whose id is 7 is chosen, or null if none matches.
 */
fun MessageIndexResponse.Thread.toModelThread(messages: List<MessageIndexResponse.ThreadMessage>? = emptyList(),
                                              users: List<MessageIndexResponse.User> = emptyList()): Conversation.Thread? {
    return try {
        Conversation.Thread(
            created = created,
            creatorId = creatorId,
            id = id,
            participantIds = participants ?: emptyList(),
            participants = users.filter { it.id in (participants ?: emptyList()) }.map { it.toModelUser() },
            lastMessageDate = lastMsg,
            lastMessage = messages?.firstOrNull { it.id == this.messages?.firstOrNull() }?.toModel(users),
            unreadCount = unreadCount,
            messages = this.messages ?: emptyList(),
            starred = starred,
            request = request,
        )
    } catch (error: Exception) { null }
}

/**
 * Creator and inviter are null when their id is absent from users; lastMessage is null when the
 * channel has no message ids or the first id is not among the supplied messages.
 */
fun Channel.toModelChannel(messages: List<MessageIndexResponse.ChannelMessage>? = emptyList(),
                           users: List<MessageIndexResponse.User> = emptyList()): Conversation.Channel? {
    // Any exception while building the channel makes the whole channel null, which getChannels
    // then filters out.
    return try {
        Conversation.Channel(
            access = access,
            created = created,
            creator = users.firstOrNull { it.id == this.creatorId }?.toModelUser(),
            inviter = users.firstOrNull { it.id == invitedById }?.toModelUser(),
            description = description,
            hashtags = hashtags?: emptyList(),
            iconName = iconName,
            id = id,
            lastMessageDate = lastMsgDate,
            lastSeen = lastSeenDate,
            messages = this.messages ?: emptyList(),
            name = name,
            participantCount = participantCount,
            region = region,
            slug = slug,
            starred = starred,
            unreadCount = unreadCount,
            lastMessage = messages?.firstOrNull { it.id == this.messages?.firstOrNull() }?.toModel(users),
            muted = muted
        )
    } catch (e: Exception) {
        null
    }
}

/**
 * author is null when authorId has no match in users. mentionedUsers is mapped from the message's
 * own embedded user list, not from the users parameter.
 */
fun MessageIndexResponse.ChannelMessage.toModel(users: List<MessageIndexResponse.User>): ChannelMessage? {
    return try {
        ChannelMessage(
            attachment = attachment,
            author = users.firstOrNull { it.id == this.authorId }?.toModelUser(),
            body = body,
            channelId = channelId,
            created = created,
            hasPinnedReplies = hasPinnedReplies,
            id = id,
            mentionedUserIds = mentionedUserIds,
            mentionedUsers = mentionedUsers.map { it.toModelUser() },
            pinned = pinned,
            replyCount = replyCount,
            replyToId = replyToId,
            score = score,
            vote = vote,
            voteCount = voteCount
        )
    } catch (e: Exception) {
        null
    }
}

/**
 * Uses the same author lookup and embedded mention mapping as the channel-message conversion. A
 * failure returns null, which leaves the owning thread's lastMessage null.
 */
fun MessageIndexResponse.ThreadMessage.toModel(users: List<MessageIndexResponse.User>): ThreadMessage? {
    return try {
        ThreadMessage(
            attachment = attachment,
            author = users.firstOrNull { it.id == this.authorId }?.toModelUser(),
            body = body,
            created = created,
            id = id,
            mentionedUserIds = mentionedUserIds,
            mentionedUsers = mentionedUsers.map { it.toModelUser() },
            threadId = threadId
        )
    } catch (e: Exception) {
        null
    }
}

/**
 * The output can be shorter than payload.threads because threads whose conversion threw are
 * removed by mapNotNull.
 */
fun MessageIndexResponse.getThreads(): List<Conversation.Thread> {
    return this.payload.threads.mapNotNull { it.toModelThread(this.payload.threadMessages, this.payload.users) }
}

/**
 * Channels are paired with channelMessages rather than threadMessages. Channels that fail to
 * convert are dropped.
 */
fun MessageIndexResponse.getChannels(): List<Conversation.Channel> {
    return this.payload.channels.mapNotNull { it.toModelChannel(this.payload.channelMessages, this.payload.users) }
}

/**
 * Unlike the other conversions, this one has no try/catch, so a failure here propagates to the
 * caller. The avatar, hashtag and count fields are all null when extras is null.
 */
fun SuggestionsResponse.Entry.toModel(): Conversation.Suggestion {
    return Conversation.Suggestion(
        id = id,
        name = mainText,
        description = secondaryText,
        pictureName = picture,
        access = access,
        type = type,
        avatars = this.extras?.avatars,
        hashtags = this.extras?.hashtags,
        expertCount = this.extras?.expertCount,
        participantCount =  this.extras?.participantCount,
        slug = slug
    )
}
