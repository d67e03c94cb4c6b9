/*
 * Retrofit call that posts a JSON map body to the api path and decodes a list of inbox settings
 * entries.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.puno

import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.puno.model.PunoInboxSettingsEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface PunoService {

    /**
     * The raw Response is returned, so callers must check HTTP success and a possibly null body
     * themselves.
     */
    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun inboxSettings(
        @Body param: Map<String, Any>
    ): Response<BaseEntity<List<PunoInboxSettingsEntity>>>

}
