/*
 * Performs the app's chat network requests by wrapping each one in a map envelope of verb,
 * resource, api_version and params, then handing it to a ChatService method inside tryCall. Each
 * method passes two lambdas to tryCall: call sends the envelope, and transform turns the service
 * result into the returned value. That value is either the response unchanged, the thread id of
 * the first returned thread message, or Unit. Apart from the injected service there is no shared
 * state, and the methods do not depend on being called in any order.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.chat

import java.util.Date
import org.solvoto.app.clean.data.repository.feature.chat.ChatApiContract
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.feature.chat.ChatService
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.MessageIndexResponse
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.messenger.GwAttachment
import org.solvoto.app.model.entity.user.UserAbstract

class ChatApi(private val chatService: ChatService) : ChatApiContract {

    /**
     * The page size is fixed at 50 results and the search type is "sharing". The query sits in a
     * second "params" map nested inside the envelope's own "params".
     */
    override suspend fun searchUsers(query: String) = tryCall(
        call = { chatService.getSuggestions(mapOf(
            "verb" to "GET",
            "resource" to "suggestions",
            "api_version" to "2.0.0",
            "params" to mapOf(
                "params" to mapOf(
                    "size" to 50,
                    "value" to query,
                ),
                "type" to "sharing",
            )
        )) },
        transform = { it }
    )

    /**
     * Sent through chatService.sendThreadMessage, the same service method that thread messages
     * use; the resource "channel_message" selects the target. Mentions are sent twice, once as the
     * full UserAbstract objects and once as their ids. "pinned" is always false, and replyToId,
     * message and attachment may be null in the map.
     */
    override suspend fun sendChannelMessage(
        message: String?,
        attachment: GwAttachment?,
        userId: Long,
        channelId: Long,
        replyToId: Long?,
        mentions: List<UserAbstract>
    ) = tryCall(
        call = { chatService.sendThreadMessage(mapOf(
            "verb" to "POST",
            "resource" to "channel_message",
            "api_version" to "2.2.0",
            "params" to mapOf(
                "channel_id" to channelId,
                "channel_message" to mapOf(
                    "reply_to_id" to replyToId,
                    "author_id" to userId,
                    "body" to message,
                    "attachment" to attachment,
                    "pinned" to false,
                    "mentioned_users" to mentions,
                    "mentioned_user_ids" to mentions.map { it.id }
                )
            )
        )) },
        transform = { it }
    )

    /**
     * Unlike channel messages, the user id is given at the params level rather than as the message
     * author, and only mention ids are sent. The transform reads the first element of
     * threadMessages; first() throws NoSuchElementException if that list is empty.
     */
    override suspend fun sendThreadMessage(
        message: String?,
        attachment: GwAttachment?,
        userId: Long,
        threadId: Long,
        mentions: List<UserAbstract>
    ) = tryCall(
        call = { chatService.sendThreadMessage(mapOf(
            "verb" to "POST",
            "resource" to "thread_message",
            "api_version" to "2.2.0",
            "params" to mapOf(
                "thread_id" to threadId,
                "user_id" to userId,
                "thread_message" to mapOf(
                    "body" to message,
                    "mentioned_user_ids" to mentions.map { it.id },
                )
            )
        )) },
        transform = { it.payload.data.threadMessages.first().threadId }
    )

    /**
     * Uses the "SEARCH" verb. The userIds list is sent as is under "users", alongside the caller's
     * own id.
     */
    override suspend fun searchThread(userId: Long, userIds: List<Long>) = tryCall(
        call = { chatService.searchThread(mapOf(
            "verb" to "SEARCH",
            "resource" to "thread",
            "api_version" to "2.0.0",
            "params" to mapOf(
                "user_id" to userId,
                "users" to userIds
            )
        )) },
        transform = { it }
    )

    /**
     * Each id and text is wrapped in a one-key object, so participants [3, 7] become [{"user_id":
     * 3}, {"user_id": 7}] and each message becomes {"body": text}. The new thread id is taken from
     * the first returned thread message, the same way as in sendThreadMessage.
     */
    override suspend fun createThread(userId: Long, participants: List<Long>, messages: List<String>) = tryCall(
        call = { chatService.createThread(mapOf(
            "verb" to "POST",
            "resource" to "thread",
            "api_version" to "2.0.0",
            "params" to mapOf(
                "user_id" to userId,
                "thread" to mapOf(
                    "participants" to participants.map { mapOf("user_id" to it) },
                    "messages" to messages.map { mapOf("body" to it) }
                )
            )
        )) },
        transform = { it.payload.data.threadMessages.first().threadId }
    )

    override suspend fun getUserInbox(userId: Long, pageSize: Int, cursor: String?): BaseResponse<MessageIndexResponse> {
        // The map's value type is Any, which cannot hold null. "archived" is fixed at false here
        // and is absent from the invites request.
        val queryParams = mutableMapOf<String, Any>("size" to pageSize, "user_id" to userId, "archived" to false)
        // The cursor is added only when it is non-null, so a first-page request with a null cursor
        // has no "cursor" key.
        cursor?.let { queryParams["cursor"] = it }
        return tryCall(
            call = { chatService.messageIndex(mapOf(
                "verb" to "GET",
                "resource" to "message_index",
                "api_version" to "2.0.0",
                "params" to queryParams
            )) },
            transform = { it }
        )
    }

    /**
     * Uses the same service method and paging rules as getUserInbox, but targets the
     * "invites_index" resource and sends no archived filter.
     */
    override suspend fun getUserInboxInvites(userId: Long, pageSize: Int, cursor: String?): BaseResponse<MessageIndexResponse> {
        val queryParams = mutableMapOf<String, Any>("size" to pageSize, "user_id" to userId)
        cursor?.let { queryParams["cursor"] = it }
        return tryCall(
            call = { chatService.messageIndex(mapOf(
                "verb" to "GET",
                "resource" to "invites_index",
                "api_version" to "2.0.0",
                "params" to queryParams
            )) },
            transform = { it }
        )
    }

    /**
     * Accepting and declining share the "channel_invitation" resource and differ only in the
     * action string, "accept" here and "deny" in declineChannelInvite. The response is discarded,
     * so callers get Unit.
     */
    override suspend fun acceptChannelInvite(userId: Long, channelId: Long): BaseResponse<Unit> {
        return tryCall(
            call = { chatService.updateChannelInvite(mapOf(
                "verb" to "PUT",
                "resource" to "channel_invitation",
                "api_version" to "2.0.0",
                "params" to mapOf(
                    "channel_id" to channelId,
                    "user_id" to userId,
                    "action" to "accept"
                )
            )) },
            transform = { }
        )
    }

    override suspend fun declineChannelInvite(userId: Long, channelId: Long): BaseResponse<Unit> {
        return tryCall(
            call = { chatService.updateChannelInvite(mapOf(
                "verb" to "PUT",
                "resource" to "channel_invitation",
                "api_version" to "2.0.0",
                "params" to mapOf(
                    "channel_id" to channelId,
                    "user_id" to userId,
                    "action" to "deny"
                )
            )) },
            transform = { }
        )
    }

    /**
     * Sets "request" to false and stamps "last_seen" with the device's current time. The Date
     * object goes into the map as is.
     */
    override suspend fun acceptThreadInvite(userId: Long, threadId: Long): BaseResponse<Unit> {
        return tryCall(
            call = { chatService.updateThreadInvite(mapOf(
                "verb" to "PUT",
                "resource" to "thread_participant",
                "api_version" to "2.0.0",
                "params" to mapOf(
                    "thread_id" to threadId,
                    "user_id" to userId,
                    "thread" to mapOf(
                        "last_seen" to Date(),
                        "request" to false,
                    )
                )
            )) },
            transform = { }
        )
    }

    /**
     * Sends "DELETE" to "thread_participant", the same resource that acceptThreadInvite updates,
     * identified by the same thread and user ids.
     */
    override suspend fun leaveThread(userId: Long, threadId: Long): BaseResponse<Unit> {
        return tryCall(
            call = { chatService.leaveThread(mapOf(
                "verb" to "DELETE",
                "resource" to "thread_participant",
                "api_version" to "2.0.0",
                "params" to mapOf(
                    "thread_id" to threadId,
                    "user_id" to userId
                )
            )) },
            transform = { }
        )
    }
}
