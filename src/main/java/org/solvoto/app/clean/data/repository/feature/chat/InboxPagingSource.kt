/*
 * Loads one page of a user's inbox and merges threads and channels into a single list of
 * conversations, newest first. load fetches the inbox with the page's cursor. It converts raw
 * threads and channels against the users and messages shared in the payload. It then asks the
 * settings API about channels, then threads, before sorting. Paging only moves forward: each
 * response's cursor becomes the next key.
 */
package org.solvoto.app.clean.data.repository.feature.chat

import androidx.paging.PagingSource
import androidx.paging.PagingState
import org.solvoto.app.clean.data.repository.feature.puno.PunoApiContract
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.toModelChannel
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.toModelThread
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class InboxPagingSource(
    private val chatApi: ChatApiContract,
    private val punoApiContract: PunoApiContract,
    private val userId: Long
) : PagingSource<String, Conversation>() {


    /**
     * The key is the inbox cursor and goes straight to getUserInbox with the requested page size.
     * A Failure response and any thrown exception both end as LoadResult.Error.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, Conversation> = try {
        when (val result = chatApi.getUserInbox(userId, params.loadSize, params.key)) {
            is BaseResponse.Failure -> {
                LoadResult.Error(
                    throwable = result.throwable
                )
            }

            is BaseResponse.Success -> {

                val inboxRaw = result.data.payload
                val users = inboxRaw.users

                // mapNotNull drops any raw thread whose conversion yields null, so a page can hold
                // fewer items than were fetched.
                val threads: List<Conversation.Thread> = inboxRaw.threads.mapNotNull {
                    it.toModelThread(
                        messages = result.data.payload.threadMessages,
                        users = users
                    )
                }

                val channels: List<Conversation.Channel> = inboxRaw.channels.mapNotNull {
                    it.toModelChannel(
                        messages = result.data.payload.channelMessages,
                        users = users
                    )
                }

                // This call is made even when channels is empty, with ids in converted order.
                val channelPunoResult =
                    punoApiContract.getChannelPunoSetting(channels.map { it.id })

                // muted is the inverse of the pair's second value. A first value that toLong()
                // cannot parse fails the whole page through the catch below. If the setting call
                // fails, channels keep their converted muted.
                val funnelChannels = if (channelPunoResult is BaseResponse.Success) {
                    channels.map { channel ->
                        channelPunoResult.data.find { pair -> pair.first.toLong() == channel.id }
                            ?.let {
                                channel.copy(
                                    muted = !it.second
                                )
                            } ?: channel
                    }
                } else {
                    channels
                }

                // Threads follow the same rules as channels: without a matching pair, a thread
                // keeps its converted muted value.
                val threadPunoResult = punoApiContract.getThreadPunoSetting(threads.map { it.id })
                val funnelThreads = if (threadPunoResult is BaseResponse.Success) {
                    threads.map { thread ->
                        threadPunoResult.data.find { pair -> pair.first.toLong() == thread.id }
                            ?.let {
                                thread.copy(
                                    muted = !it.second
                                )
                            } ?: thread
                    }
                } else {
                    threads
                }


                // Threads and channels interleave by date, not by type: a thread newer than every
                // channel comes first.
                val data = (funnelThreads + funnelChannels).sortedByDescending {
                    it.lastMessageDate
                }

                // An empty merged page ends paging by leaving nextKey null, even if the response
                // carried a cursor.
                LoadResult.Page(
                    data = data,
                    prevKey = null,
                    nextKey = if (data.isEmpty()) null else result.data.payload.cursor
                )
            }
        }
    } catch (exception: java.lang.Exception) {
        LoadResult.Error(exception)
    }


    /**
     * Returning null makes a refresh start again from the initial key instead of near the current
     * scroll position.
     */
    override fun getRefreshKey(state: PagingState<String, Conversation>): String? {
        return null
    }

}
