/*
 * Sends account registration, password reset and IP lookup requests, each subscribed on the IO
 * scheduler. The two signup methods first obtain a signup-client access token through the
 * access-token client and store the returned CSRF token in the app-wide holder. They then post a
 * gateway request to the "user" service, with the access token as a Bearer header. Reset request
 * and reset verification send PUT gateway requests to "user_password" with no token step. Gateway
 * errors are translated by the base class's gatewayApiErrorOperator for every call except the IP
 * lookup.
 */
package org.solvoto.app.rx.http.clients;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.solvoto.app.exception.ApiException;
import org.solvoto.app.rx.http.request.auth.GwRegistrationRequest;
import org.solvoto.app.rx.http.request.auth.GwRegistrationRequestEmail;
import org.solvoto.app.rx.http.request.user.GwRequestResetPassword;
import org.solvoto.app.rx.http.request.user.GwVerifyResetPassword;
import org.solvoto.app.rx.http.service.AuthenticationRxService;
import org.solvoto.app.rx.http.type.AccessTokenClientType;
import org.solvoto.app.rx.http.type.AuthClientType;
import org.solvoto.app.rx.http.type.GeoIpResponse;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.http.Utils;

import retrofit2.Response;

public class AuthClientImpl extends ClientBase implements AuthClientType {
  private AuthenticationRxService authRxService;
  private AccessTokenClientType accessTokenClient;
  private Gson gson;

  public AuthClientImpl(AuthenticationRxService authRxService, AccessTokenClientType accessTokenClient, Gson gson) {
    this.authRxService = authRxService;
    this.accessTokenClient = accessTokenClient;
    this.gson = gson;
  }

  @Override
  public Completable signup(Context context, String firstName, String lastName, String phone, String password, String recaptchaToken) {
    GwRegistrationRequest requestInfo = new GwRegistrationRequest(phone, password, firstName, lastName, recaptchaToken);
    GwApiGatewayRequest<GwRegistrationRequest> request = new GwApiGatewayRequest<>("POST", "user", requestInfo);
    // Utils.getMap(context) supplies the parameters of the token request; the registration body is
    // built before the token arrives and is captured by the lambda.
    return this.accessTokenClient.getSignupClientAccessToken(Utils.getMap(context))
        .flatMapCompletable(auth -> {
          String accessToken = auth.getAccessToken();
          String csrfToken = auth.getCsrf();
          // The CSRF token is stored before the access token is checked, so it is updated even
          // when the call then ends with the default error.
          Injector.getAppComponent().provideCsrfToken().setCsrfToken(csrfToken);
          // A null or empty access token ends signup with an ApiException carrying the default
          // error, and no registration request is sent.
          if (!TextUtils.isEmpty(accessToken)) {
            // Completable.fromObservable ignores the response items and reports only completion or
            // the error produced by gatewayApiErrorOperator.
            return Completable.fromObservable(this.authRxService
                .signup("Bearer " + accessToken, request)
                .lift(gatewayApiErrorOperator(gson)));
          }
          return Completable.error(new ApiException(org.solvoto.app.model.error.Error.defaultError()));
        })
        .subscribeOn(Schedulers.io());
  }

  /**
   * Same flow as signup, except that the body carries an email instead of a phone number and is
   * sent through signupEmail.
   */
  @Override
  public Completable signupEmail(Context context, String firstName, String lastName, String email, String password, String recaptchaToken) {
    GwRegistrationRequestEmail requestInfo = new GwRegistrationRequestEmail(email, password, firstName, lastName, recaptchaToken);
    GwApiGatewayRequest<GwRegistrationRequestEmail> request = new GwApiGatewayRequest<>("POST", "user", requestInfo);
    return this.accessTokenClient.getSignupClientAccessToken(Utils.getMap(context))
        .flatMapCompletable(auth -> {
          String accessToken = auth.getAccessToken();
          String csrfToken = auth.getCsrf();
          Injector.getAppComponent().provideCsrfToken().setCsrfToken(csrfToken);
          if (!TextUtils.isEmpty(accessToken)) {
            return Completable.fromObservable(this.authRxService
                .signupEmail("Bearer " + accessToken, request)
                .lift(gatewayApiErrorOperator(gson)));
          }
          return Completable.error(new ApiException(org.solvoto.app.model.error.Error.defaultError()));
        })
        .subscribeOn(Schedulers.io());
  }

  /**
   * The email and phone reset requests differ only in the payload factory; both use the same
   * service call and the same "PUT user_password" target.
   */
  @Override public Completable requestResetPasswordWithEmail(String email) {
    final GwRequestResetPassword payload = GwRequestResetPassword.createWithEmail(email);
    final GwApiGatewayRequest<GwRequestResetPassword> request = new GwApiGatewayRequest<>("PUT", "user_password", payload);
    return this.authRxService.requestResetPassword(request)
        .lift(gatewayApiErrorOperator(gson))
        .subscribeOn(Schedulers.io());
  }

  @Override
  public Completable requestResetPasswordWithPhone(String phone) {
    final GwRequestResetPassword payload = GwRequestResetPassword.createWithPhone(phone);
    final GwApiGatewayRequest<GwRequestResetPassword> request = new GwApiGatewayRequest<>("PUT", "user_password", payload);
    return this.authRxService.requestResetPassword(request)
        .lift(gatewayApiErrorOperator(gson))
        .subscribeOn(Schedulers.io());
  }

  /**
   * Finishes the reset by sending the received code with the new password to the same
   * "user_password" target.
   */
  @Override
  public Completable verifyResetPassword(String code, String newPassword) {
    final GwVerifyResetPassword payload = new GwVerifyResetPassword(code, newPassword);
    final GwApiGatewayRequest<GwVerifyResetPassword> request = new GwApiGatewayRequest<>("PUT", "user_password", payload);
    return this.authRxService.verifyResetPassword(request)
        .lift(gatewayApiErrorOperator(gson))
        .subscribeOn(Schedulers.io());
  }

  /**
   * Returns the Retrofit Response wrapper, so HTTP error statuses arrive as emitted values for the
   * caller to inspect; only transport failures become errors.
   */
  @Override
  public Observable<Response<GeoIpResponse>> lookupIp() {
    return this.authRxService.lookupIp()
        .subscribeOn(Schedulers.io());
  }
}
