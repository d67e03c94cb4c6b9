/*
 * Builds a request envelope for the discover resource from optional cursor, regeneration, keyword
 * and mode arguments, and returns the feed service's entity unchanged.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.feed

import org.solvoto.app.clean.data.repository.feature.feed.FeedApiContract
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.feed.FeedService
import org.solvoto.app.clean.data.source.remote.service.feature.feed.model.FeedListEntity

class FeedApi(private val feedService: FeedService) : FeedApiContract {

    override suspend fun getFeed(
        cursor: String?,
        regenerate: Boolean?,
        keyword: String?,
        mode: Int?
    ): BaseEntity<FeedListEntity> {
        // Only arguments that are supplied become keys, so if all four are null or empty the
        // params map is sent empty.
        val params = mutableMapOf<String, Any>()
        if (!cursor.isNullOrEmpty()) {
            params["cursor"] = cursor
        }
        // False and null are handled alike: force_generate is left out rather than sent as false.
        if (regenerate == true) {
            params["force_generate"] = true
        }
        if (!keyword.isNullOrEmpty()) {
            params["keywords"] = keyword
        }
        // Only null is skipped here, so mode 0 is still sent, unlike an empty cursor or keyword.
        if (mode != null) {
            params["mode"] = mode
        }

        val body = mapOf(
            "verb" to "GET",
            "resource" to "discover",
            "api_version" to "3.0.0",
            "params" to params
        )

        return feedService.getFeed(body)
    }
}
