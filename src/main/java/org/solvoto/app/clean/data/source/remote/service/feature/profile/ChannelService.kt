/*
 * Declares Retrofit calls for fetching channel lists. Both calls post a JSON body map to the same
 * relative path "api", so the map's contents alone decide which server operation runs.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.profile

import io.reactivex.Observable
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.SuggestionsResponse
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.ChannelListEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ChannelService {

    @POST("api")
    @Headers("Content-type: application/json")
    fun getChannels(@Body param: MutableMap<String, Any>): Observable<BaseEntity<ChannelListEntity>>

    /**
     * Unlike getChannels, this suspends and returns Retrofit's raw Response instead of an RxJava
     * stream.
     */
    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun getRecommendedChannels(@Body param: MutableMap<String, Any>): Response<SuggestionsResponse>
}
