/*
 * Groups the Retrofit calls for hashtag pages and private challenges. All of them post a JSON map
 * to the same api path with the same header, so the map's contents are the only difference between
 * requests. Five are suspend functions returning BaseEntity directly. The private challenge list
 * returns an RxJava Observable instead, so callers need both coroutine and Rx handling.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.hashtag

import io.reactivex.Observable

import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagEntity
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagMemberEntity
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagWinnerListEntity
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.PrivateChallengeListEntity
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.StoryListEntity

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface HashtagService {

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun getHashtagInfo(@Body param: Map<String, @JvmSuppressWildcards Any>): BaseEntity<HashtagEntity>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun getHashtagStories(@Body param: Map<String, @JvmSuppressWildcards Any>): BaseEntity<StoryListEntity>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun getHashtagMembers(@Body param: Map<String, @JvmSuppressWildcards Any>): BaseEntity<List<HashtagMemberEntity>>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun getHashtagWinners(@Body param: Map<String, @JvmSuppressWildcards Any>): BaseEntity<HashtagWinnerListEntity>

    /**
     * BaseEntity<Any> accepts whatever payload comes back, because the result is not typed.
     */
    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun deletePrivateChallenge(@Body param: Map<String, @JvmSuppressWildcards Any>): BaseEntity<Any>

    @Headers("Content-type: application/json")
    @POST("api")
    fun getPrivateChallenges(@Body param: Map<String, @JvmSuppressWildcards Any>): Observable<BaseEntity<PrivateChallengeListEntity>>
}
