/*
 * Declares the suspending remote calls for direct threads and channels: paged inbox and invite
 * listings, user search, thread lookup and creation, sending messages, and accepting, declining or
 * leaving conversations. Every result is wrapped in BaseResponse, so callers branch on success or
 * failure.
 */
package org.solvoto.app.clean.data.repository.feature.chat

import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.MessageIndexResponse
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.SearchThreadResponse
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.SuggestionsResponse
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.messenger.GwAttachment
import org.solvoto.app.model.entity.user.UserAbstract

interface ChatApiContract {
    /**
     * Paging is cursor based, and the default null cursor is what a first load passes.
     */
    suspend fun getUserInbox(
        userId: Long,
        pageSize: Int,
        cursor: String? = null,
    ): BaseResponse<MessageIndexResponse>

    suspend fun getUserInboxInvites(
        userId: Long,
        pageSize: Int,
        cursor: String? = null,
    ): BaseResponse<MessageIndexResponse>

    suspend fun searchUsers(query: String): BaseResponse<SuggestionsResponse>

    suspend fun searchThread(
        userId: Long,
        userIds: List<Long>,
    ): BaseResponse<SearchThreadResponse>

    suspend fun createThread(
        userId: Long,
        participants: List<Long>,
        messages: List<String>,
    ): BaseResponse<Long>

    /**
     * Text and attachment are each nullable, and mentions is a list that may be empty.
     */
    suspend fun sendThreadMessage(
        message: String?,
        attachment: GwAttachment?,
        userId: Long,
        threadId: Long,
        mentions: List<UserAbstract>,
    ): BaseResponse<Long>

    /**
     * Unlike sendThreadMessage, this takes an optional replyToId and returns BaseResponse<Any>
     * instead of a Long.
     */
    suspend fun sendChannelMessage(
        message: String?,
        attachment: GwAttachment?,
        userId: Long,
        channelId: Long,
        replyToId: Long?,
        mentions: List<UserAbstract>,
    ): BaseResponse<Any>

    /**
     * The invite and leave calls return BaseResponse<Unit>, so they report only success or
     * failure.
     */
    suspend fun acceptThreadInvite(
        userId: Long,
        threadId: Long,
    ): BaseResponse<Unit>

    suspend fun acceptChannelInvite(
        userId: Long,
        channelId: Long,
    ): BaseResponse<Unit>

    suspend fun declineChannelInvite(
        userId: Long,
        channelId: Long,
    ): BaseResponse<Unit>

    suspend fun leaveThread(
        userId: Long,
        threadId: Long,
    ): BaseResponse<Unit>
}
