/*
 * Runs each login flow and the signup client-token request against one access-token service. Every
 * method builds a request body through Utils, calls the service and lifts the result through an
 * operator from ClientBase. It then subscribes on the IO scheduler, so callers get a cold
 * observable whose network work runs off the calling thread.
 */
package org.solvoto.app.rx.http.clients

import android.content.Context

import com.facebook.AccessToken
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers

import org.solvoto.app.clean_feature.authentication.data.model.LoginResponse
import org.solvoto.app.rx.http.service.AccessTokenRxService
import org.solvoto.app.rx.http.type.AccessTokenClientType
import org.solvoto.app.tools.http.Utils
import org.solvoto.app.tools.http.entity.Token

class AccessTokenClientImpl(
    private val service: AccessTokenRxService,
    private val gson: Gson
) : ClientBase(), AccessTokenClientType {

  override fun loginWithDeeplinkToken(
      context: Context,
      token: String
  ): Observable<LoginResponse> {
    // Deeplink login passes a null recaptcha token into the request body. The deeplink token
    // travels as a separate argument.
    return service.verify(Utils.createLoginRequestBody(context, null), token)
        .lift(loginResponseOperator(context))
        .subscribeOn(Schedulers.io())
  }

  override fun loginWithOTP(
      context: Context,
      otp: String,
      username: String?
  ): Observable<LoginResponse> {
    // The service receives username before otp, which is the reverse of this method's parameter
    // order.
    return this.service.verifyWithOTP(Utils.createLoginRequestBody(context, null), username, otp)
        .lift(loginResponseOperator(context))
        .subscribeOn(Schedulers.io())
  }

  override fun login(
      context: Context,
      username: String?,
      password: String?,
      recaptchaToken: String?
  ): Observable<LoginResponse> {
    return service.login(Utils.createLoginRequestBody(context, recaptchaToken), username, password)
        .lift(loginResponseOperator(context))
        .subscribeOn(Schedulers.io())
  }

  override fun loginWithFacebook(
      context: Context,
      fbToken: AccessToken?,
      recaptchaToken: String?
  ): Observable<LoginResponse> {
    // A null AccessToken yields a null token string in the request body rather than an exception
    // here.
    return service.loginWithSocial(
        Utils.createFacebookLoginRequestBody(context, fbToken?.token, recaptchaToken)
    )
        .lift(fbLoginResponseOperator(context))
        .subscribeOn(Schedulers.io())
  }

  override fun loginWithGoogle(
      context: Context,
      idToken: String?,
      recaptchaToken: String?
  ): ObservableSource<LoginResponse> {
    // Google login goes through the same social endpoint as Facebook and also uses the Facebook
    // response operator.
    return service.loginWithSocial(
        Utils.createGoogleConnectRequestBody(context, idToken, recaptchaToken)
    )
        .lift(fbLoginResponseOperator(context))
        .subscribeOn(Schedulers.io())
  }

  override fun loginWithYoma(
      context: Context,
      code: String,
      recaptchaToken: String?
  ): ObservableSource<LoginResponse> {
    // Yoma shares the social endpoint but uses the plain login response operator, unlike Facebook
    // and Google.
    return service.loginWithSocial(
        Utils.createYomaConnectRequestBody(context, code, recaptchaToken)
    )
        .lift(loginResponseOperator(context))
        .subscribeOn(Schedulers.io())
  }

  override fun getSignupClientAccessToken(clientAccessTokenRequestBody: Map<String, String>): Observable<Token> {
    // Token requests use the gateway error operator with the injected Gson, not the login
    // operators.
    return service.getSignupClientAccessToken(clientAccessTokenRequestBody)
        .lift(gatewayApiErrorOperator(gson))
        .subscribeOn(Schedulers.io())
  }
}
