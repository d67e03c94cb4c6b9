/*
 * Declares the sign-up and password-reset calls plus a location lookup. The lookup uses an
 * absolute URL, which Retrofit sends as given instead of joining it to the base URL, and it asks
 * only for the continent and country codes. The two sign-up calls pass a client token as the
 * Authorization header on each call, while the reset calls return Completable and take no header
 * parameter.
 */
package org.solvoto.app.rx.http.service;

import io.reactivex.Completable;
import io.reactivex.Observable;

import org.solvoto.app.rx.http.request.auth.GwRegistrationRequest;
import org.solvoto.app.rx.http.request.auth.GwRegistrationRequestEmail;
import org.solvoto.app.rx.http.request.user.GwRequestResetPassword;
import org.solvoto.app.rx.http.request.user.GwVerifyResetPassword;
import org.solvoto.app.rx.http.type.GeoIpResponse;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AuthenticationRxService {

    @GET("http://ip-api.com/json?fields=continentCode,countryCode")
    @Headers({ "Content-type: application/json" })
    Observable<Response<GeoIpResponse>>lookupIp();

    /**
     * The argument becomes the whole header value, and Retrofit leaves the header out when it is
     * null.
     */
    @POST("api")
    @Headers({ "Content-type: application/json" })
    Observable<Response<GwApiGatewayResponse<Object>>> signup(@Header("Authorization") String authClientTokenValue,
                                                              @Body GwApiGatewayRequest<GwRegistrationRequest> regRequest);

    @POST("api")
    @Headers({ "Content-type: application/json" })
    Observable<Response<GwApiGatewayResponse<Object>>> signupEmail(@Header("Authorization") String authClientTokenValue,
                                                              @Body GwApiGatewayRequest<GwRegistrationRequestEmail> regRequest);

    @POST("api")
    @Headers({ "Content-type: application/json" })
    Completable requestResetPassword(@Body GwApiGatewayRequest<GwRequestResetPassword> regRequest);

    @POST("api")
    @Headers({ "Content-type: application/json" })
    Completable verifyResetPassword(@Body GwApiGatewayRequest<GwVerifyResetPassword> payload);

}
