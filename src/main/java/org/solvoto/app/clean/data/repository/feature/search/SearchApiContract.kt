/*
 * Declares the remote search calls that the paging sources use. Entries are paged by a numeric
 * start index, and posts are paged by a cursor taken from the previous response.
 */
package org.solvoto.app.clean.data.repository.feature.search

import org.solvoto.app.clean.data.source.remote.service.feature.search.SearchEntryPayload
import org.solvoto.app.clean.data.source.remote.service.feature.search.SearchPostPayload
import org.solvoto.app.clean.data.source.remote.service.feature.search.SearchResponse
import org.solvoto.app.clean.domain.model.feature.search.SearchEntryType
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

interface SearchApiContract {

    /**
     * startIndex is an item offset. SearchEntryPagingSource starts it at 0 and adds size for each
     * later page.
     */
    suspend fun searchEntries(
        query: String,
        type: SearchEntryType,
        mainTextOnly: Boolean,
        onlyPublic: Boolean,
        size: Int,
        startIndex: Int
    ): BaseResponse<SearchResponse<SearchEntryPayload>>

    /**
     * cursor is null for the first page. Each later call passes the cursor returned in the
     * previous response.
     */
    suspend fun searchPosts(
        query: String,
        size: Int,
        cursor: String?
    ): BaseResponse<SearchResponse<SearchPostPayload>>
}
