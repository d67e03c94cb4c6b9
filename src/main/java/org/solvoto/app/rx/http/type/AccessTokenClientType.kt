/*
 * Contract for turning each sign-in route (a code, a Google ID token, a Facebook access token, a
 * deeplink token, an OTP, or username and password) into a LoginResponse stream, plus fetching a
 * signup client token from a string map.
 */
package org.solvoto.app.rx.http.type

import android.content.Context

import com.facebook.AccessToken

import io.reactivex.Observable
import io.reactivex.ObservableSource

import org.solvoto.app.clean_feature.authentication.data.model.LoginResponse
import org.solvoto.app.tools.http.entity.Token

interface AccessTokenClientType {

    /**
     * Returns ObservableSource, not Observable, so callers get no operators directly; wrap it or
     * pass it to flatMap.
     */
    fun loginWithYoma(context: Context, code: String, recaptchaToken: String?): ObservableSource<LoginResponse>

    fun loginWithGoogle(context: Context, idToken: String?, recaptchaToken: String?): ObservableSource<LoginResponse>

    fun loginWithFacebook(context: Context, fbToken: AccessToken?, recaptchaToken: String?): Observable<LoginResponse>

    fun loginWithDeeplinkToken(context: Context, token: String): Observable<LoginResponse>

    fun loginWithOTP(context: Context, otp: String, username: String?): Observable<LoginResponse>

    fun login(context: Context, username: String?, password: String?, recaptchaToken: String?): Observable<LoginResponse>

    /**
     * Unlike the login calls it takes no Context and emits a Token.
     */
    fun getSignupClientAccessToken(clientAccessTokenRequestBody: Map<String, String>): Observable<Token>
}
