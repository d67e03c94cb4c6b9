/*
 * Loads search entries page by page for Paging 3. It turns each key into an item offset and asks
 * SearchApiContract for a fixed page of 20 items starting at that offset. Failures reported inside
 * BaseResponse and exceptions thrown by the call both become LoadResult.Error, so the pager shows
 * an error state instead of crashing.
 */
package org.solvoto.app.clean.data.repository.feature.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import org.solvoto.app.clean.domain.model.feature.search.SearchEntryType
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.module.search.GwSearchEntry

internal class SearchEntryPagingSource(
    private val searchApi: SearchApiContract,
    private val query: String,
    private val type: SearchEntryType,
    private val mainTextOnly: Boolean,
    private val onlyPublic: Boolean
) : PagingSource<Int, GwSearchEntry>() {

    /**
     * Returning null makes every refresh start again from offset 0 instead of near the last item
     * the user viewed.
     */
    override fun getRefreshKey(state: PagingState<Int, GwSearchEntry>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GwSearchEntry> {
        // A null key means this is the first load, so it starts at offset 0.
        val offset = params.key ?: 0

        return try {
            val result = searchApi.searchEntries(
                query = query,
                type = type,
                mainTextOnly = mainTextOnly,
                onlyPublic = onlyPublic,
                size = PAGE_SIZE,
                startIndex = offset
            )
            when (result) {
                is BaseResponse.Failure -> {
                    LoadResult.Error(result.throwable)
                }
                is BaseResponse.Success -> {
                    val entries = result.data.payload.entries

                    // Paging only moves forward. For example, offset 40 gives nextKey 60, and an
                    // empty page ends paging. The size ignores params.loadSize, so offsets stay in
                    // steps of 20 even on the initial load.
                    LoadResult.Page(
                        data = entries,
                        prevKey = null,
                        nextKey = if (entries.isEmpty()) null else offset + PAGE_SIZE
                    )
                }
            }
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
