/*
 * Declares the Retrofit suspend calls for chat actions. Every method POSTs a JSON body built from
 * a String-to-Any map to the same relative path "api", so the map's contents alone tell the server
 * which operation to run. @JvmSuppressWildcards keeps the map parameter free of wildcard generics,
 * which Retrofit rejects.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.chat

import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.MessageIndexResponse
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.SearchThreadResponse
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.SuggestionsResponse
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.ThreadResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * HTTP client api methods associated with chat functionality
 */
@JvmSuppressWildcards
interface ChatService {

    /**
     * Call from a coroutine; a non-2xx reply still returns a Response, with body null and
     * errorBody set, rather than throwing.
     */
    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun createThread(@Body param: Map<String, Any>): Response<ThreadResponse>

    /**
     * Shares its response model with getInboxInvites, so both replies must parse into the same
     * shape.
     */
    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun searchThread(@Body param: Map<String, Any>): Response<SearchThreadResponse>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun getInboxInvites(@Body param: Map<String, Any>): Response<SearchThreadResponse>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun sendThreadMessage(@Body param: Map<String, Any>): Response<ThreadResponse>

    /**
     * Any means the body is not mapped to a model; callers should rely on the status.
     */
    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun sendChannelMessage(@Body param: Map<String, Any>): Response<Any>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun leaveThread(@Body param: Map<String, Any>): Response<Any>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun getSuggestions(@Body param: Map<String, Any>): Response<SuggestionsResponse>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun updateThreadInvite(@Body param: Map<String, Any>): Response<Any>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun updateChannelInvite(@Body param: Map<String, Any>): Response<Any>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun messageIndex(@Body param: Map<String, Any>): Response<MessageIndexResponse>

}
