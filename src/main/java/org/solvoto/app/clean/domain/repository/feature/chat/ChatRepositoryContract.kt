/*
 * Declares the chat operations the domain layer relies on. Suspend calls for sending, searching,
 * creating threads and answering invites each wrap their outcome in BaseResponse, except
 * getInboxInvitesPreview, which returns a bare model. Inbox and invites stream as PagingData
 * flows, and unread thread ids stream as a Flow of lists.
 */
package org.solvoto.app.clean.domain.repository.feature.chat

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.model.feature.chat.InvitesPreview
import org.solvoto.app.clean.domain.model.feature.chat.MessageIndex
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.messenger.GwAttachment
import org.solvoto.app.model.entity.user.UserAbstract

interface ChatRepositoryContract {
    /**
     * attachment defaults to null and mentions to an empty list, so a text-only send needs just
     * message, userId and threadId.
     */
    suspend fun sendThreadMessage(
        message: String,
        attachment: GwAttachment? = null,
        userId: Long,
        threadId: Long,
        mentions: List<UserAbstract> = listOf()
    ): BaseResponse<Long>

    /**
     * Takes the same defaults as thread sends, plus an optional replyToId that thread sends do not
     * accept.
     */
    suspend fun sendChannelMessage(
        message: String,
        attachment: GwAttachment? = null,
        userId: Long,
        channelId: Long,
        replyToId: Long? = null,
        mentions: List<UserAbstract> = listOf()
    ): BaseResponse<Any>

    suspend fun searchThread(userId: Long, userIds: List<Long>): BaseResponse<List<Conversation.Thread>>

    suspend fun getMessageIndex(userId: Long): BaseResponse<MessageIndex>

    suspend fun createThread(userId: Long, participants: List<Long>, messages: List<String>): BaseResponse<Long>

    suspend fun searchUsers(query: String): BaseResponse<List<Conversation.Suggestion>>

    /**
     * This is the only call here that takes no userId.
     */
    fun getUnreadThreads(): Flow<List<Long>>

    suspend fun getInboxInvitesPreview(userId: Long): InvitesPreview

    fun getInboxInvites(userId: Long): Flow<PagingData<Conversation>>

    fun getInbox(userId: Long): Flow<PagingData<Conversation>>

    suspend fun acceptChannelInvite(userId: Long, channelId: Long): BaseResponse<Unit>

    suspend fun acceptThreadInvite(userId: Long, threadId: Long): BaseResponse<Unit>

    suspend fun declineChannelInvite(userId: Long, channelId: Long): BaseResponse<Unit>

    suspend fun leaveThread(userId: Long, threadId: Long): BaseResponse<Unit>
}
