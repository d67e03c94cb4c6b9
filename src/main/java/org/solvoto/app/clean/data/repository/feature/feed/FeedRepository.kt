/*
 * Exposes the feed as a cold Flow. Each collection calls the API once, maps the payload to the
 * domain FeedList and emits Success. Any error thrown along the way is caught and emitted as one
 * Failure.
 */
package org.solvoto.app.clean.data.repository.feature.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.data.source.remote.service.feature.feed.model.FeedListEntity
import org.solvoto.app.clean.domain.model.feature.feed.FeedList
import org.solvoto.app.clean.domain.repository.feature.feed.FeedRepositoryContract
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class FeedRepository(
    private val feedApiContract: FeedApiContract,
    private val feedEntityMapper: BaseMapper<FeedListEntity, FeedList>
): BaseRepository(), FeedRepositoryContract {

    override fun getFeed(cursor: String?, regenerate: Boolean?, keyword: String?, mode: Int?): Flow<BaseResponse<FeedList>> = flow<BaseResponse<FeedList>> {
        val response = feedApiContract.getFeed(cursor, regenerate, keyword, mode)
        // Only the payload is mapped, and other BaseEntity fields are dropped. An exception thrown
        // by the mapper is also turned into Failure by the catch below.
        emit(BaseResponse.Success(feedEntityMapper.transform(response.payload)))
    }.catch { throwable ->
        emit(BaseResponse.Failure(throwable))
    }
}
