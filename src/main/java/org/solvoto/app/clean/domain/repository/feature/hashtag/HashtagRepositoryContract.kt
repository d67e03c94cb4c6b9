/*
 * Declares hashtag operations in two styles. Hashtag info, paged stories, members and deletion of
 * a private challenge come back as Flows of BaseResponse, while a user's private challenges arrive
 * through an RxJava Observable.
 */
package org.solvoto.app.clean.domain.repository.feature.hashtag

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean.domain.model.feature.hashtag.Hashtag
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember
import org.solvoto.app.clean.domain.model.feature.hashtag.PrivateChallenge
import org.solvoto.app.clean.domain.model.feature.profile.StoryList
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

interface HashtagRepositoryContract {
    fun getHashtagInfo(hashtag: String): Flow<BaseResponse<Hashtag>>
    /**
     * Cursor, regenerate and mode are nullable, so only the hashtag must be given.
     */
    fun getHashtagStories(
        cursor: String?,
        regenerate: Boolean?,
        hashtag: String,
        mode: Int?
    ): Flow<BaseResponse<StoryList>>
    fun getMembers(hashtag: String): Flow<BaseResponse<List<HashtagMember>>>
    fun getPrivateChallenges(userId: Long): Observable<List<PrivateChallenge>>
    fun deletePrivateChallenge(hashtag: String): Flow<BaseResponse<Boolean>>
}
