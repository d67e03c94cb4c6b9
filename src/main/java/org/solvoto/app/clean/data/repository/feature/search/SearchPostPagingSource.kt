/*
 * Loads posts for a query using cursor-based paging. The cursor from each response becomes the
 * next key and is passed back to SearchApiContract. Entries with a null item are dropped, and both
 * reported and thrown failures become LoadResult.Error.
 */
package org.solvoto.app.clean.data.repository.feature.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

internal class SearchPostPagingSource(
    private val searchApi: SearchApiContract,
    private val query: String
) : PagingSource<String, GwExperienceEntry>() {

    /**
     * A null refresh key makes every refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, GwExperienceEntry>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, GwExperienceEntry> {
        return try {
            val cursor = params.key

            // This uses params.loadSize, which can be larger than the configured pageSize on the
            // initial load.
            val result = searchApi.searchPosts(
                query = query,
                size = params.loadSize,
                cursor = cursor
            )

            when (result) {
                is BaseResponse.Failure -> {
                    LoadResult.Error(result.throwable)
                }
                is BaseResponse.Success -> {
                    val payload = result.data.payload
                    val experiences = payload.entries.mapNotNull { it.item }

                    LoadResult.Page(
                        data = experiences,
                        prevKey = null,
                        nextKey = if (experiences.isEmpty()) null else payload.cursor
                    )
                }
            }
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }
}
