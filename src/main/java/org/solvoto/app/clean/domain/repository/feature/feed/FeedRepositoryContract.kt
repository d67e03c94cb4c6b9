package org.solvoto.app.clean.domain.repository.feature.feed

import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean.domain.model.feature.feed.FeedList
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

/**
 * Contract for managing feed operations.
 * This interface defines the essential methods required for retrieving and handling the feed data.
 */
interface FeedRepositoryContract {
    /**
     * All four arguments are nullable, and each result arrives as a BaseResponse wrapping a
     * FeedList inside a Flow.
     */
    fun getFeed(cursor: String?, regenerate: Boolean?, keyword: String?, mode: Int?): Flow<BaseResponse<FeedList>>
}
