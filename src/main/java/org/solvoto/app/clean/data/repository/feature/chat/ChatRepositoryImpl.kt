/*
 * Adapts the chat API into the domain models and results used by chat features. Most suspend
 * methods call ChatApiContract directly and pass Failure through unchanged; on Success a few of
 * them map the payload DTOs into domain types. The inbox and invites lists are Paging flows built
 * from stored factory lambdas. Each getInbox or getInboxInvites call invalidates the source the
 * previous call created before it installs a new factory, so that state is shared mutably on the
 * instance. Unread thread ids come from an RxJava observable on the app store, bridged into a
 * Flow.
 */
package org.solvoto.app.clean.data.repository.feature.chat

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import org.solvoto.app.clean.data.repository.feature.puno.PunoApiContract
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.getChannels
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.getThreads
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.toModel
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.toModelChannel
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.toModelThread
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.toModelUser
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.model.feature.chat.InvitesPreview
import org.solvoto.app.clean.domain.model.feature.chat.MessageIndex
import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.messenger.GwAttachment
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.tools.dagger.Injector

class ChatRepositoryImpl(
    private val chatApi: ChatApiContract,
    private val punoApiContract: PunoApiContract,
) : ChatRepositoryContract {

    override suspend fun getMessageIndex(userId: Long): BaseResponse<MessageIndex> {
        // A Failure comes back unchanged. On Success, each user is mapped one to one, but threads
        // and channels go through mapNotNull, so an entry whose conversion gives null is dropped
        // and the rest of the index is still returned.
        return when(val response = chatApi.getUserInbox(userId, 10)) {
            is BaseResponse.Failure -> { response }
            is BaseResponse.Success -> {
                val users = response.data.payload.users.map { it.toModelUser() }
                val threads = response.data.payload.threads.mapNotNull { it.toModelThread() }
                val channels = response.data.payload.channels.mapNotNull { it.toModelChannel() }
                BaseResponse.Success(
                    MessageIndex(
                        users = users,
                        threads = threads,
                        channels = channels,
                    )
                )
            }
        }
    }

    override suspend fun searchUsers(query: String): BaseResponse<List<Conversation.Suggestion>> {
        // Every entry in the payload is mapped, and the order of the response is kept.
        return when(val response = chatApi.searchUsers(query)) {
            is BaseResponse.Failure -> { response }
            is BaseResponse.Success -> { BaseResponse.Success(response.data.payload.entries.map { it.toModel() }) }
        }
    }

    override suspend fun sendChannelMessage(
        message: String,
        attachment: GwAttachment?,
        userId: Long,
        channelId: Long,
        replyToId: Long?,
        mentions: List<UserAbstract>,
    ): BaseResponse<Any> {
        // A pure pass-through: the arguments reach the API unchanged, including a null attachment
        // or a null replyToId.
        return chatApi.sendChannelMessage(
            message,
            attachment,
            userId,
            channelId,
            replyToId,
            mentions,
        )
    }

    override suspend fun sendThreadMessage(
        message: String,
        attachment: GwAttachment?,
        userId: Long,
        threadId: Long,
        mentions: List<UserAbstract>,
    ): BaseResponse<Long> {
        return chatApi.sendThreadMessage(
            message,
            attachment,
            userId,
            threadId,
            mentions,
        )
    }

    override suspend fun searchThread(userId: Long, userIds: List<Long>): BaseResponse<List<Conversation.Thread>> {
        return when(val response = chatApi.searchThread(userId, userIds)) {
            is BaseResponse.Failure -> { response }
            is BaseResponse.Success -> {
                // The null-safe chain through payload, data and threads turns a missing level into
                // an empty list. So a Success with an empty list can mean either that there are no
                // matching threads or that the payload was absent.
                BaseResponse.Success(
                    response.data.payload?.data?.threads?.map { it.toModelThread() } ?: emptyList()
                )
            }
        }
    }

    override suspend fun createThread(
        userId: Long,
        participants: List<Long>,
        messages: List<String>
    ): BaseResponse<Long> {
        return chatApi.createThread(userId, participants, messages)
    }

    /**
     * Holds the factory lambda from the latest getInbox call; the Pager calls it each time it
     * needs a fresh source after an invalidation.
     */
    private var inboxPagingSourceFactory: (() -> InboxPagingSource)? = null
    /**
     * Holds the last source the factory created. The lambda sets it through also, so it follows
     * refreshes the Pager triggers, and it is what the next getInbox call invalidates.
     */
    private var inboxPagingSource: InboxPagingSource? = null

    override fun getInbox(userId: Long): Flow<PagingData<Conversation>> {
        // Invalidate the previous source before the factory is replaced
        inboxPagingSource?.invalidate()
        // The lambda captures userId. Every source built for this Pager therefore loads the same
        // user's inbox until getInbox is called again.
        inboxPagingSourceFactory = { InboxPagingSource(chatApi, punoApiContract, userId).also { inboxPagingSource = it } }
        // Pages hold 20 items and placeholders are off. The !! cannot fail, because the factory
        // was assigned on the line above.
        return Pager(PagingConfig(pageSize = 20, enablePlaceholders = false), pagingSourceFactory = inboxPagingSourceFactory!!).flow
    }

    private var inboxInvitesPagingSourceFactory: (() -> InboxInvitesPagingSource)? = null
    private var inboxInvitesPagingSource: InboxInvitesPagingSource? = null

    override fun getInboxInvites(userId: Long): Flow<PagingData<Conversation>> {
        // Same ordering as getInbox: the previous source is invalidated before the factory is
        // replaced.
        inboxInvitesPagingSource?.invalidate()
        // Works like getInbox, except the invites source is built without punoApiContract.
        inboxInvitesPagingSourceFactory = { InboxInvitesPagingSource(chatApi, userId).also { inboxInvitesPagingSource = it } }
        return Pager(PagingConfig(pageSize = 20, enablePlaceholders = false), pagingSourceFactory = inboxInvitesPagingSourceFactory!!).flow
    }

    override suspend fun getInboxInvitesPreview(userId: Long): InvitesPreview {
        // On Failure the error is discarded and a default InvitesPreview is returned, so callers
        // see no error value from this method.
        return when (val invites = chatApi.getUserInboxInvites(userId, 3)) {
            is BaseResponse.Failure -> {
                InvitesPreview()
            }
            is BaseResponse.Success -> {
                val threads = invites.data.getThreads()
                val channels = invites.data.getChannels()
                // Thread and channel invites are merged and ordered newest first by
                // lastMessageDate. totalCount comes from payload.total, not from the preview
                // size, and is 0 when total is absent.
                InvitesPreview(
                    invitesPreview = (threads + channels).sortedByDescending { it.lastMessageDate },
                    totalCount = invites.data.payload.total ?: 0,
                )
            }
        }
    }

    /**
     * This method and the other invite and leave methods below forward directly to the API and
     * return its BaseResponse untouched.
     */
    override suspend fun acceptChannelInvite(userId: Long, channelId: Long): BaseResponse<Unit> {
        return chatApi.acceptChannelInvite(userId, channelId)
    }

    override suspend fun declineChannelInvite(userId: Long, channelId: Long): BaseResponse<Unit> {
        return chatApi.declineChannelInvite(userId, channelId)
    }

    override suspend fun acceptThreadInvite(userId: Long, threadId: Long): BaseResponse<Unit> {
        return chatApi.acceptThreadInvite(userId, threadId)
    }

    override suspend fun leaveThread(userId: Long, threadId: Long): BaseResponse<Unit> {
        return chatApi.leaveThread(userId, threadId)
    }

    override fun getUnreadThreads(): Flow<List<Long>> {
        // Each collection opens a new Rx subscription. Values are pushed with trySend, which does
        // not suspend. An Rx error closes the channel with that exception, and the catch below
        // then emits one empty list and completes the flow instead of throwing to the collector.
        return callbackFlow<List<Long>> {
            // The store is looked up through the global Injector every time the flow is collected.
            // Subscription work runs on the io scheduler, and emissions are delivered on the
            // Android main thread before they reach the channel.
            val sub: Disposable = Injector.getAppComponent().provideStore().outputs().userState()
                .unreadThreadListObservable()
                .map { optionalList -> optionalList }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { invites ->
                        trySend(invites.map { it })
                    },
                    { e ->
                        close(e)
                    }
                )

            // awaitClose keeps the producer suspended until the collector cancels or the channel
            // closes, and then disposes the subscription. Without it, callbackFlow would fail with
            // an IllegalStateException and the subscription would leak.
            awaitClose {
                sub.dispose()
            }
        }.catch { emit(emptyList()) }
    }
}
