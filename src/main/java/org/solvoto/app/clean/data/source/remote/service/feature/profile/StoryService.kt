/*
 * Declares Retrofit calls for story data, each posting a caller-built JSON map to the shared "api"
 * path. getExperiences delivers a wrapped list through an RxJava Observable. The two suspend calls
 * return Retrofit's Response, so callers can check the HTTP status before reading the wrapped
 * body.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.profile

import io.reactivex.Observable
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.StoryListEntity
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface StoryService {


    @POST("api")
    @Headers("Content-type: application/json")
    fun getExperiences(@Body param: MutableMap<String, Any>): Observable<BaseEntity<StoryListEntity>>


    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun getIotdExperiences(@Body param: MutableMap<String, Any>): Response<BaseEntity<StoryListEntity>>


    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun getPost(@Body param: MutableMap<String, Any>): Response<BaseEntity<GwExperienceEntry>>
}
