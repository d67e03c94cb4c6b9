/*
 * Pages the user's pending invites for Paging 3, keyed by the server's string cursor. Each load
 * asks ChatApiContract for one page and merges its threads and channels into one list, sorted by
 * newest last message first. API failures and thrown exceptions both become LoadResult.Error.
 * Paging moves forward only, and a refresh restarts from the first page.
 */
package org.solvoto.app.clean.data.repository.feature.chat

import androidx.paging.PagingSource
import androidx.paging.PagingState
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.getChannels
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.getThreads
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class InboxInvitesPagingSource(
    private val chatApi: ChatApiContract,
    private val userId: Long,
) : PagingSource<String, Conversation>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, Conversation> {
        val nextPage = params.key
        return try {
            val response = chatApi.getUserInboxInvites(
                userId = userId,
                cursor = nextPage,
                pageSize = params.loadSize)
            when (response) {
                is BaseResponse.Failure -> {
                    LoadResult.Error(response.throwable)
                }
                is BaseResponse.Success -> {
                    val threads: List<Conversation.Thread> = response.data.getThreads()
                    val channels = response.data.getChannels()
                    val conversations: List<Conversation> = threads + channels
                    // Sorting is done per page, so the order holds within a page but not across
                    // pages. An empty page ends paging with a null nextKey, even if the server
                    // sent a cursor.
                    LoadResult.Page(data = conversations.sortedByDescending { it.lastMessageDate },
                        prevKey = null,
                        nextKey = if (conversations.isEmpty()) null else response.data.payload.cursor)
                }
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, Conversation>): String? = null
}
