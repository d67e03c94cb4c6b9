package org.solvoto.app.tools.http.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the token endpoint: {access_token, refresh_token, token_type, expires_in, csrf}.
 * expires_in is in seconds and reads 0 when absent.
 */
public class Token {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("expires_in")
    private int expiresIn;

    private String csrf;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getCsrf() {
        return csrf;
    }
}
