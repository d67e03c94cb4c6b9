/*
 * Declares one suspend Retrofit call. It posts a JSON map to the api path and returns the skill
 * tree inside a raw Response, which the caller must check itself.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.skill

import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillTreeEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GeneralSkillService {

    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun getSkillTree(@Body param: MutableMap<String, Any>?): Response<BaseEntity<SkillTreeEntity>>
}
