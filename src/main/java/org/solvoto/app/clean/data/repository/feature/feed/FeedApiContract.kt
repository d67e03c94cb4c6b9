/*
 * Declares the suspending remote call that returns one feed page wrapped in a BaseEntity, with
 * optional paging, refresh, keyword and mode arguments.
 */
package org.solvoto.app.clean.data.repository.feature.feed

import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.feed.model.FeedListEntity

interface FeedApiContract {

    suspend fun getFeed(
        cursor: String?,
        regenerate: Boolean?,
        keyword: String?,
        mode: Int?,
    ): BaseEntity<FeedListEntity>
}
