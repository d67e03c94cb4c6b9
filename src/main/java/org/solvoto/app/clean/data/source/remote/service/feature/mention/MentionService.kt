/*
 * Declares Retrofit endpoints for mentions. All three POST a JSON map body to the same "api" path,
 * so on the client side they differ only in the map passed and the reply type. Removal returns an
 * RxJava Observable. The two searches are suspend functions that return the raw Response, which
 * leaves status checks to the caller.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.mention

import io.reactivex.Observable
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.mention.model.HashtagSuggestionEntity
import org.solvoto.app.clean.data.source.remote.service.feature.mention.model.MentionEntity
import org.solvoto.app.clean.data.source.remote.service.feature.mention.model.UserSuggestionEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Keeps Kotlin from turning the Map value types into wildcards, which Retrofit rejects as
 * parameter types.
 */
@JvmSuppressWildcards
interface MentionService {
    //取消用戶標記
    @Headers("Content-type: application/json")
    @POST("api")
    fun removeMention(@Body param: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseEntity<MentionEntity>>

    //搜尋使用者
    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun searchUser(@Body param: Map<String, Any?>): Response<BaseEntity<UserSuggestionEntity>>

    //搜尋話題
    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun searchHashtag(@Body param: Map<String, Any?>): Response<BaseEntity<HashtagSuggestionEntity>>
}
