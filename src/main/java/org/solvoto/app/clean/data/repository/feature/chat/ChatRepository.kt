/*
 * Turns chat API calls into the domain results that ChatRepositoryContract promises. Each read
 * method returns a Failure from the API unchanged and, on Success, maps the response payload into
 * domain models. The send and create methods pass their arguments straight to the API, turning a
 * null list into an empty one. The only state is the injected chatApi, so the methods can be
 * called in any order.
 */
package org.solvoto.app.clean.data.repository.feature.chat

import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.MessageIndexResponse
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.SearchThreadResponse
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.toModelChannel
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.toModelThread
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.toModelUser
import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.model.feature.chat.MessageIndex
import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract
import org.solvoto.app.model.entity.messenger.GwAttachment
import org.solvoto.app.model.entity.user.UserAbstract

class ChatRepository(
    private val chatApi: ChatApiContract
) : ChatRepositoryContract {
    override suspend fun getMessageIndex(userId: Long): BaseResponse<MessageIndex> {
        // The second argument is fixed at 10 here, so callers of getMessageIndex cannot change it.
        val response = chatApi.getUserInbox(userId, 10)
        // A Failure is returned as the API gave it, so the caller gets the original error without
        // any extra wrapping.
        return when (response) {
            is BaseResponse.Failure -> response
            is BaseResponse.Success -> {
                val payload = response.data.payload
                // The three lists are mapped separately, each keeping the API's order and size.
                // Users from the payload become participants.
                BaseResponse.Success(
                    MessageIndex(
                        participants = payload.users.map { it.toModelUser() },
                        threads = payload.threads.map { it.toModelThread() },
                        channels = payload.channels.map { it.toModelChannel() }
                    )
                )
            }
        }
    }

    override suspend fun searchUsers(query: String): BaseResponse<List<Conversation.Suggestion>> =
        when (val response = chatApi.searchUsers(query)) {
            is BaseResponse.Failure -> response
            is BaseResponse.Success -> {
                val entries = response.data.payload.entries
                BaseResponse.Success(
                    entries.map {
                        // Each entry is copied field by field into a Suggestion, so an empty
                        // entries list gives a Success holding an empty list.
                        Conversation.Suggestion(
                            id = it.id,
                            mainText = it.mainText,
                            picture = it.picture,
                            access = it.access,
                            type = it.type
                        )
                    }
                )
            }
        }

    /**
     * A null mentions list is sent as an empty list, so the API always gets a non-null value.
     * replyToId is passed on as it is, null included.
     */
    override suspend fun sendChannelMessage(
        message: String,
        attachment: GwAttachment?,
        userId: Long,
        channelId: Long,
        replyToId: Long?,
        mentions: List<UserAbstract>?
    ): BaseResponse<*> = chatApi.sendChannelMessage(
        message = message,
        attachment = attachment,
        userId = userId,
        channelId = channelId,
        replyToId = replyToId,
        mentions = mentions.orEmpty()
    )

    /**
     * Works like sendChannelMessage but without a reply target. Null mentions become an empty
     * list.
     */
    override suspend fun sendThreadMessage(
        message: String,
        attachment: GwAttachment?,
        userId: Long,
        threadId: Long,
        mentions: List<UserAbstract>?
    ): BaseResponse<*> = chatApi.sendThreadMessage(
        message = message,
        attachment = attachment,
        userId = userId,
        threadId = threadId,
        mentions = mentions.orEmpty()
    )

    override suspend fun searchThread(
        userId: Long,
        userIds: List<Long>
    ): BaseResponse<List<Conversation.Thread>> = when (val response = chatApi.searchThread(userId = userId, userIds = userIds)) {
            is BaseResponse.Failure -> response
            is BaseResponse.Success -> {
                // If payload, data or threads is null, the result is an empty list, so a Success
                // response never turns into a Failure here.
                val threads = response.data.payload?.data?.threads?.map(SearchThreadResponse.Thread::toModelThread).orEmpty()
                BaseResponse.Success(threads)
            }
        }

    /**
     * Null messages are sent as an empty list, so a thread can be created with participants only.
     */
    override suspend fun createThread(
        userId: Long,
        participants: List<Long>,
        messages: List<String>?
    ): BaseResponse<*> = chatApi.createThread(
        userId = userId,
        participants = participants,
        messages = messages.orEmpty()
    )
}
