/*
 * Wraps search queries in request maps that give an API version, a resource and the verb GET
 * around a params map, then sends them through SearchService. Each call goes through tryCall with
 * an identity mapper, so the service response is returned unchanged inside BaseResponse.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.search

import org.solvoto.app.clean.data.repository.feature.search.SearchApiContract
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.feature.search.SearchEntryPayload
import org.solvoto.app.clean.data.source.remote.service.feature.search.SearchPostPayload
import org.solvoto.app.clean.data.source.remote.service.feature.search.SearchResponse
import org.solvoto.app.clean.data.source.remote.service.feature.search.SearchService
import org.solvoto.app.clean.domain.model.feature.search.SearchEntryType
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class SearchApi(private val service: SearchService) : SearchApiContract {
    override suspend fun searchPosts(
        query: String,
        size: Int,
        cursor: String?
    ): BaseResponse<SearchResponse<SearchPostPayload>> {
        // force_generate is true only when no cursor is given, so only a first-page request asks
        // for a fresh result set.
        val params = mutableMapOf<String, Any>(
            "force_generate" to (cursor == null),
            "keywords" to query,
            "mode" to 2,
            "size" to size,
        )
        // The cursor key is left out rather than sent as null.
        cursor?.let { params["cursor"] = it }

        return tryCall({ service.searchPosts(mapOf("api_version" to "2.2.1", "params" to params, "resource" to "discover", "verb" to "GET")) }, { it })
    }

    override suspend fun searchEntries(
        query: String,
        type: SearchEntryType,
        mainTextOnly: Boolean,
        onlyPublic: Boolean,
        size: Int,
        startIndex: Int
    ): BaseResponse<SearchResponse<SearchEntryPayload>> {
        // Entry search pages by a numeric from offset instead of a cursor, and sends the type as
        // its enum name in lower case.
        val params = mutableMapOf<String, Any>(
            "q" to query,
            "size" to size,
            "from" to startIndex,
            "type" to type.name.lowercase(),
        )
        // With both flags false, the request carries just q, size, from and type.
        if (onlyPublic) {
            params["filters"] = mapOf("access" to "public")
        }
        if (mainTextOnly) {
            params["fields"] = listOf("main_text")
        }

        return tryCall({ service.searchEntry(mapOf("api_version" to "2.0.0", "params" to params, "resource" to "content_index", "verb" to "GET")) }, { it })
    }
}
