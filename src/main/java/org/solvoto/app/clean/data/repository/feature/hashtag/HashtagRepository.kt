/*
 * Wraps a remote hashtag API, turning its response entities into domain models through injected
 * mappers. Most methods return a cold Flow that calls the API, maps the response's payload, emits
 * BaseResponse.Success, and turns any thrown error into BaseResponse.Failure. Each collection runs
 * the request again. Private challenges instead come back as an RxJava Observable. Hashtag info
 * never fails, because errors become a placeholder hashtag.
 */
package org.solvoto.app.clean.data.repository.feature.hashtag

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.solvoto.app.clean.data.ab_testing.buildHashtag
import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagEntity
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagMemberEntity
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.PrivateChallengeEntity
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.StoryListEntity
import org.solvoto.app.clean.domain.model.feature.hashtag.Hashtag
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember
import org.solvoto.app.clean.domain.model.feature.hashtag.PrivateChallenge
import org.solvoto.app.clean.domain.model.feature.profile.StoryList
import org.solvoto.app.clean.domain.repository.feature.hashtag.HashtagRepositoryContract
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class HashtagRepository(
    private val hashtagApiContract: HashtagApiContract,
    private val hashtagEntityMapper: BaseMapper<HashtagEntity, Hashtag>,
    private val hashtagMemberEntityMapper: BaseMapper<HashtagMemberEntity, HashtagMember>,
    private val privateChallengesEntityMapper: BaseMapper<PrivateChallengeEntity, PrivateChallenge>,
    private val storyListEntityMapper: BaseMapper<StoryListEntity, StoryList>
) : BaseRepository(), HashtagRepositoryContract {

    /**
     * The catch also covers failures in the mapper and in buildHashtag, so this flow never emits
     * Failure. For example, if loading "xyz" fails, collectors get Success with a Hashtag named
     * "xyz".
     */
    override fun getHashtagInfo(hashtag: String): Flow<BaseResponse<Hashtag>> {
        return flow {
            val infoEntity = hashtagApiContract.getHashtagInfo(hashtag)
            // Only the payload is mapped, and buildHashtag is applied to the mapped model, not the
            // entity.
            val infoModel = hashtagEntityMapper.transform(infoEntity.payload).buildHashtag()
            emit(BaseResponse.Success(infoModel))
        }.catch {
            // On any failure, fall back to a placeholder hashtag instead of an error
            emit(BaseResponse.Success(createNotFoundHashtag(hashtag)))
        }
    }

    /**
     * Only name is passed, so this depends on every other Hashtag constructor parameter having a
     * default.
     */
    private fun createNotFoundHashtag(hashtag: String): Hashtag {
        return Hashtag(
            name = hashtag
        )
    }

    override fun getHashtagStories(
        cursor: String?,
        regenerate: Boolean?,
        hashtag: String,
        mode: Int?
    ): Flow<BaseResponse<StoryList>> {
        // Because catch sits after flow, it handles exceptions from the API call and the mapper.
        // Exceptions thrown by the downstream collector are not caught here.
        return flow<BaseResponse<StoryList>> {
            // The nullable cursor, regenerate and mode go to the API unchanged, even when null.
            val storiesEntity = hashtagApiContract.getHashtagStories(cursor, regenerate, hashtag, mode)
            val storiesModel = storyListEntityMapper.transform(storiesEntity.payload)
            emit(BaseResponse.Success(storiesModel))
        }.catch { thr ->
            emit(BaseResponse.Failure(thr))
        }
    }

    override fun getMembers(hashtag: String): Flow<BaseResponse<List<HashtagMember>>> {
        return flow<BaseResponse<List<HashtagMember>>> {
            val memberEntities = hashtagApiContract.getMembers(hashtag)
            val members = hashtagMemberEntityMapper.transform(memberEntities.payload)
            emit(BaseResponse.Success(members))
        }.catch { thr ->
            emit(BaseResponse.Failure(thr))
        }
    }

    override fun getPrivateChallenges(userId: Long): Observable<List<PrivateChallenge>> {
        // Nothing here converts errors, so API failures reach subscribers through the Observable's
        // error signal. Each payload map entry is mapped whole, and entries the mapper returns
        // null for are dropped.
        return hashtagApiContract.getPrivateChallenges(userId).map { entities ->
            entities.payload.entries.mapNotNull { ch ->
                privateChallengesEntityMapper.transform(ch)
            }
        }
    }

    override fun deletePrivateChallenge(hashtag: String): Flow<BaseResponse<Boolean>> {
        return flow<BaseResponse<Boolean>> {
            // The call's result is ignored, so Success(true) only means the call returned without
            // throwing.
            hashtagApiContract.deletePrivateChallenge(hashtag)
            emit(BaseResponse.Success(true))
        }.catch { thr ->
            emit(BaseResponse.Failure(thr))
        }
    }
}
