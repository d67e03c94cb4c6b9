/*
 * Declares Retrofit calls for user consent and flags, each a POST to api with a gateway envelope.
 * getUserConsent returns the HTTP response carrying a consent list, while the two writes are
 * Completable and report only success or failure.
 */
package org.solvoto.app.rx.http.service;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.user.GwUserConsent;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SettingRxService {
    @POST("api")
    @Headers("Content-type: application/json")
    Observable<Response<GwApiGatewayResponse<List<GwUserConsent>>>> getUserConsent(@Body GwApiGatewayRequest<Map<String, Object>> request);

    /**
     * The payload map is untyped, so the caller decides which keys it carries.
     */
    @POST("api")
    @Headers("Content-type: application/json")
    Completable postUserAuthorization(@Body GwApiGatewayRequest<Map<String, Object>> request);

    @POST("api")
    @Headers("Content-type: application/json")
    Completable updateFlag(@Body GwApiGatewayRequest<Flag> flagGwApiGatewayRequest);

}
