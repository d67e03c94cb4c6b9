/*
 * Declares the skill endpoints, which all post a JSON map to one api path with a JSON content
 * header. The calls use two styles: suspend functions, which return either the parsed body or a
 * Response wrapper, and RxJava Observables, which send the request only when subscribed.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.skill

import io.reactivex.Observable
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillInfoListEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillProgressEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillTreeEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.TrendingSkillsEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SkillService {

    /**
     * Returns the body directly, so a non-2xx reply is thrown from the suspend call as an
     * HttpException.
     */
    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun addSkills(@Body param: MutableMap<String, Any>?): BaseEntity<*>

    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun getSkillProgress(@Body param: MutableMap<String, Any>?): BaseEntity<SkillProgressEntity>

    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun getSkillTree(@Body param: MutableMap<String, Any>?): Response<BaseEntity<SkillTreeEntity>>

    /**
     * Nothing is sent until the Observable is subscribed, and each new subscription sends the
     * request again.
     */
    @POST("api")
    @Headers("Content-type: application/json")
    fun getSkills(@Body param: MutableMap<String, Any>?): Observable<BaseEntity<SkillInfoListEntity>>

    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun getTrendingSkills(@Body param: MutableMap<String, Any>?): Response<BaseEntity<TrendingSkillsEntity>>

    @POST("api")
    @Headers("Content-type: application/json")
    fun removeSkill(@Body param: MutableMap<String, Any>?): Observable<BaseEntity<Any>>


}
