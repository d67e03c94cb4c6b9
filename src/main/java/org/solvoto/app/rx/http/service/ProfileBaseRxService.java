/*
 * Declares Retrofit calls for account changes and grade lookup. The password and identity calls
 * POST gateway envelopes to api, while fetchGrades is a plain GET on a persons path that decodes
 * GradeList directly, with no gateway envelope.
 */
package org.solvoto.app.rx.http.service;

import io.reactivex.Observable;

import org.solvoto.app.model.entity.GradeList;
import org.solvoto.app.rx.http.request.user.GwChangePassword;
import org.solvoto.app.rx.http.request.user.GwIdentityUpdate;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ProfileBaseRxService {
    @POST("api")
    @Headers("Content-type: application/json")
    Observable<Response<GwApiGatewayResponse<Object>>> updatePassword(@Body GwApiGatewayRequest<GwChangePassword> gwChangePassword);

    /**
     * userId is a long, so it is written into the path as its decimal digits; for example, 42
     * gives persons/42/grades.
     */
    @GET("persons/{userId}/grades")
    Observable<Response<GradeList>> fetchGrades(@Path("userId") long userId);

    @POST("api")
    @Headers("Content-type: application/json")
    Observable<Response<GwApiGatewayResponse<Object>>> updatePhoneOrEmail(@Body GwApiGatewayRequest<GwIdentityUpdate> identityUpdateRequest);

    @POST("api")
    @Headers("Content-type: application/json")
    Observable<Response<GwApiGatewayResponse<Object>>> verifyPhoneOrEmail(@Body GwApiGatewayRequest<GwIdentityUpdate> identityUpdateRequest);
}
