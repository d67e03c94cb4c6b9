/*
 * Declares the Retrofit calls for user, profile, career and partner data. Except logout, every
 * call POSTs a JSON map to the same api path, so the map's contents are the only thing that tells
 * the server which operation is wanted. Results come in three envelope shapes (ApiResponse,
 * GwApiGatewayResponse, PersonResponse) and three async styles: suspend functions, RxJava
 * Observable/Single, and one Completable. All but logout return Retrofit's Response wrapper, so
 * HTTP error codes arrive as values rather than errors and callers must check success themselves.
 */
package org.solvoto.app.rx.http.service

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import org.solvoto.app.clean.data.source.remote.service.feature.user.ApiResponse
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.career.GwWorkExperience
import org.solvoto.app.rx.model.entity.partner.Partner
import org.solvoto.app.rx.model.entity.user.GwAuthorisation
import org.solvoto.app.rx.model.entity.user.GwPersonEntries

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Stops Kotlin from emitting wildcard types such as Map<String, ? extends Object> in the generated
 * signatures, which Retrofit's body converter could otherwise fail to resolve.
 */
@JvmSuppressWildcards
interface PersonService {

    /**
     * Sends no body and reads no payload; the Completable completes on a 2xx reply and errors
     * otherwise.
     */
    @POST("api/logout")
    fun logout(): Completable

    /**
     * Unit payload: the caller learns only whether the HTTP status and envelope report success.
     */
    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun verifyUserWithToken(@Body param: Map<String, Any>): Response<ApiResponse<Unit>>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun updateUserSuspend(@Body param: Map<String, Any>): Response<ApiResponse<Person>>

    /**
     * Same path and body style as getUserInformationSuspend below, but the reply is decoded into
     * GwApiGatewayResponse instead of PersonResponse.
     */
    @Headers("Content-type: application/json")
    @POST("api")
    fun getUserInformation(@Body params: Map<String, Any>): Observable<Response<GwApiGatewayResponse<Person>>>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun getUserInformationSuspend(@Body param: Map<String, Any>): Response<PersonResponse>

    /**
     * The payload is left untyped, so Gson yields generic maps and lists; callers in practice rely
     * only on the status.
     */
    @Headers("Content-type: application/json")
    @POST("api")
    fun updateUserIdentity(@Body params: Map<String, Any>): Observable<Response<GwApiGatewayResponse<Any>>>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun updatePhoneOrEmail(@Body param: Map<String, Any>): Response<ApiResponse<Unit>>

    @Headers("Content-type: application/json")
    @POST("api")
    fun postVerificationLink(@Body params: Map<String, Any>): Observable<Response<GwApiGatewayResponse<Person>>>

    @Headers("Content-type: application/json")
    @POST("api")
    fun getUserAuthorizations(@Body params: Map<String, Any>): Observable<Response<GwApiGatewayResponse<List<GwAuthorisation>>>>

    @Headers("Content-type: application/json")
    @POST("api")
    fun getUserAbstractInformation(@Body params: Map<String, Any>): Observable<Response<GwApiGatewayResponse<UserAbstract>>>

    @Headers("Content-type: application/json")
    @POST("api")
    fun delete(@Body params: Map<String, Any>): Observable<Response<GwApiGatewayResponse<Any>>>

    @Headers("Content-type: application/json")
    @POST("api")
    fun postUserInvite(@Body params: Map<String, Any>): Observable<Response<GwApiGatewayResponse<Any>>>

    @Headers("Content-type: application/json")
    @POST("api")
    fun addUserFlag(@Body params: Map<String, Any>): Observable<Response<GwApiGatewayResponse<Any>>>

    /**
     * Shares GwPersonEntries with getProfileView; only the request map distinguishes invitations
     * from views.
     */
    @Headers("Content-type: application/json")
    @POST("api")
    fun getProfileInvitations(@Body params: Map<String, Any>): Observable<Response<GwApiGatewayResponse<GwPersonEntries>>>

    @Headers("Content-type: application/json")
    @POST("api")
    fun getProfileView(@Body params: Map<String, Any>): Observable<Response<GwApiGatewayResponse<GwPersonEntries>>>

    @Headers("Content-type: application/json")
    @POST("api")
    fun getUserWorkEducations(@Body params: Map<String, Any>): Observable<Response<GwApiGatewayResponse<List<GwEducation>>>>

    @Headers("Content-type: application/json")
    @POST("api")
    fun getUserWorkExperiences(@Body params: Map<String, Any>): Observable<Response<GwApiGatewayResponse<List<GwWorkExperience>>>>

    @Headers("Content-type: application/json")
    @POST("api")
    fun postWorkExperience(@Body params: Map<String, Any>): Observable<Response<GwApiGatewayResponse<GwWorkExperience>>>

    @Headers("Content-type: application/json")
    @POST("api")
    fun postEducation(@Body params: Map<String, Any>): Observable<Response<GwApiGatewayResponse<GwEducation>>>

    @Headers("Content-type: application/json")
    @POST("api")
    fun getPartnerInformation(@Body userBySlug: Map<String, Any>): Observable<Response<GwApiGatewayResponse<Partner>>>

    /**
     * Single rather than Observable: one Response is delivered or the call fails, as with the
     * other update calls below.
     */
    @Headers("Content-type: application/json")
    @POST("api")
    fun updateUser(@Body params: Map<String, Any>): Single<Response<GwApiGatewayResponse<Person>>>

    @Headers("Content-type: application/json")
    @POST("api")
    fun updateEducation(@Body params: Map<String, Any>): Single<Response<GwApiGatewayResponse<GwEducation>>>

    @Headers("Content-type: application/json")
    @POST("api")
    fun updateWorkExperience(@Body params: Map<String, Any>): Single<Response<GwApiGatewayResponse<GwWorkExperience>>>
}
