/*
 * Retrofit form-encoded POST to api/access_token; every headerMap entry is sent as a form field
 * alongside refresh_token, and the Token body is returned.
 */
package org.solvoto.app.tools.http.retrofit;

import java.util.Map;

import org.solvoto.app.tools.http.entity.Token;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RefreshTokenService {

    @Deprecated
    @FormUrlEncoded
    @POST("api/access_token")
    Call<Token> refreshToken(@FieldMap Map<String,String> headerMap, @Field("refresh_token") String refreshToken);
}
