/*
 * Declares the form-encoded token requests. Every method posts to the same api/access_token path,
 * and the methods differ only in which fields they send, with a shared field map placed ahead of
 * the named fields. Each method returns the full Retrofit Response, so an HTTP error arrives as a
 * response with a status code rather than as a stream error, and callers must check that code.
 */
package org.solvoto.app.rx.http.service;

import io.reactivex.Observable;

import java.util.Map;

import org.solvoto.app.tools.http.entity.Token;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccessTokenRxService {

    @POST("api/access_token")
    @FormUrlEncoded
    Observable<Response<Token>> login(
            @FieldMap Map<String, String> authData,
            @Field("username") String email,
            @Field("password") String pass);

    /**
     * For the same arguments this builds exactly the same request as login.
     */
    @POST("api/access_token")
    @FormUrlEncoded
    Observable<Response<Token>> verifyWithOTP(
            @FieldMap Map<String, String> authData,
            @Field("username") String email,
            @Field("password") String password);

    @POST("api/access_token")
    @FormUrlEncoded
    Observable<Response<Token>> verify(
            @FieldMap Map<String, String> authData,
            @Field("token") String token);

    @POST("api/access_token")
    @FormUrlEncoded
    Observable<Response<Token>> loginWithSocial(
            @FieldMap Map<String, String> authData);

    @POST("api/access_token")
    @FormUrlEncoded
    Observable<Response<Token>> getSignupClientAccessToken(
            @FieldMap  Map<String, String> fields);

    @POST("api/access_token")
    @FormUrlEncoded
    Observable<Response<Token>> refreshToken(
            @FieldMap Map<String, String> fields,
            @Field("refresh_token") String refreshToken);


}
