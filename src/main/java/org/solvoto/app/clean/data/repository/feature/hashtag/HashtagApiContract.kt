/*
 * Declares the remote calls for hashtags: hashtag info, a user's private challenges, deleting a
 * private challenge, hashtag stories and members. Every result is wrapped in BaseEntity.
 */
package org.solvoto.app.clean.data.repository.feature.hashtag

import io.reactivex.Observable
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagEntity
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagMemberEntity
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.PrivateChallengeListEntity
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.StoryListEntity

interface HashtagApiContract {
    suspend fun getHashtagInfo(hashtag: String): BaseEntity<HashtagEntity>
    /**
     * Unlike the suspend functions here, this call returns an RxJava Observable, so callers
     * subscribe to it instead of awaiting a value.
     */
    fun getPrivateChallenges(userId: Long): Observable<BaseEntity<PrivateChallengeListEntity>>
    suspend fun deletePrivateChallenge(hashtag: String): BaseEntity<*>
    /**
     * cursor, regenerate and mode are nullable, so callers may leave them out; only hashtag is
     * required.
     */
    suspend fun getHashtagStories(cursor: String?, regenerate: Boolean?, hashtag: String, mode: Int?): BaseEntity<StoryListEntity>
    suspend fun getMembers(hashtag: String): BaseEntity<List<HashtagMemberEntity>>
}
