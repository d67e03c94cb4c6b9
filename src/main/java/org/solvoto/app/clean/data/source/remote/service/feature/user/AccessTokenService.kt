/*
 * Retrofit calls for authentication. The form-encoded posts to api/access_token cover password,
 * token, social and client-credential logins. JSON posts to the shared api path cover
 * registration, identity checks and password recovery. The form calls combine a caller-supplied
 * field map with any explicit fields. The JSON calls share one path, so only the map's contents
 * tell them apart. Each returns a Retrofit Response, so an HTTP error status arrives as an
 * unsuccessful response rather than a thrown exception.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.user

import org.solvoto.app.clean_feature.authentication.data.model.LoginResponse
import org.solvoto.app.tools.http.entity.Token
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface AccessTokenService {

    /**
     * The map supplies the constant fields and the username and password are appended beside them.
     * A key repeated in the map is sent twice.
     */
    @FormUrlEncoded
    @POST("api/access_token")
    suspend fun login(
        @FieldMap fixedLoginValuesRequestBody: Map<String, String>,
        @Field("username") username: String,
        @Field("password") password: String
    ): Response<LoginResponse>

    @FormUrlEncoded
    @POST("api/access_token")
    suspend fun loginWithToken(
        @FieldMap fixedLoginValuesRequestBody: Map<String, String>,
        @Field("token") token: String
    ): Response<LoginResponse>

    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun registerUser(@Body param: Map<String, Any>): Response<RegisterResponse>

    @FormUrlEncoded
    @POST("api/access_token")
    suspend fun loginWithSocial(
        @FieldMap socialLoginRequestBody: Map<String, String>
    ): Response<LoginResponse>

    /**
     * Same path as the logins, but the body parses into Token instead of LoginResponse.
     */
    @FormUrlEncoded
    @POST("api/access_token")
    suspend fun getSignupClientAccessToken(
        @FieldMap clientAccessTokenRequestBody: Map<String, String>
    ): Response<Token>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun getUserIdentity(@Body param: Map<String, Any>): Response<IdentityResponse>

    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun sendRecoverPasswordLink(@Body param: Map<String, Any>): Response<ApiResponse<Unit>>

    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun resetPassword(@Body param: Map<String, Any>): Response<ApiResponse<Unit>>

}
