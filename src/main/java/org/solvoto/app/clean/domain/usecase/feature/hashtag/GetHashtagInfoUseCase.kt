/*
 * Returns the repository's hashtag-info flow for a tag, wrapped in BaseResponse, without
 * collecting or transforming it.
 */
package org.solvoto.app.clean.domain.usecase.feature.hashtag

import kotlinx.coroutines.flow.Flow

import org.solvoto.app.clean.domain.model.feature.hashtag.Hashtag
import org.solvoto.app.clean.domain.repository.feature.hashtag.HashtagRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class GetHashtagInfoUseCase(
    private val hashtagInfoRepositoryContract: HashtagRepositoryContract
) {
    /**
     * It is not suspending, so callers may call it outside a coroutine and collect the flow later.
     */
    operator fun invoke(hashtag: String): Flow<BaseResponse<Hashtag>> =
        hashtagInfoRepositoryContract.getHashtagInfo(hashtag)
}
