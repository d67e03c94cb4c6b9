/*
 * Turns each login token response into a LoginResponse carrying either the token fields or an
 * error, so HTTP failures reach the subscriber as ordinary values. A 200 or 204 with a token body
 * fills the tokens, expiry, CSRF value, token type and the Facebook flag given at construction. A
 * null response or a missing body yields the unknown error. Other codes take their error from the
 * error body, falling back to the default error, and are logged as a SignUpException. Only
 * upstream errors travel through onError.
 */
package org.solvoto.app.rx.libs.operators;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.solvoto.app.clean_feature.authentication.data.model.LoginResponse;
import org.solvoto.app.exception.log.login.SignUpException;
import org.solvoto.app.exception.log.login.SignUpTimeoutException;
import org.solvoto.app.model.error.Error;
import org.solvoto.app.tools.http.entity.Token;
import org.solvoto.app.utils.CrashlyticsLog;

import retrofit2.Response;

public class LoginResponseOperator implements ObservableOperator<LoginResponse, Response<Token>> {

  private static final String TAG = "LoginResponseOperator";

  private Context context;

  /**
   * Copied onto each successful LoginResponse; the failure paths do not set it.
   */
  private boolean isFromFacebook;

  public LoginResponseOperator(Context context, boolean isFromFacebook) {
    this.context = context;
    this.isFromFacebook = isFromFacebook;
  }

  @Override
  public Observer<? super Response<Token>> apply(Observer<? super LoginResponse> observer)
    throws Exception {
    return new Observer<Response<Token>>() {
      @Override
      public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
      }

      @Override
      public void onNext(Response<Token> value) {
        LoginResponse response = new LoginResponse();
        if (value == null) {
          Error unknownError = getUnknownError();
          response.setHasErrors(true);
          response.setError(unknownError);
        } else {
          // Only 200 and 204 with a token body count as success; any other code, including other
          // 2xx codes, takes the error branch.
          if (value.code() == 200 || value.code() == 204) {
            response.setHasErrors(false);
            Token result = value.body();
            // The early return keeps a single emission per response; without it the code below
            // would dereference the null token.
            if (result == null) {
              response.setHasErrors(true);
              response.setError(getUnknownError());
              observer.onNext(response);
              return;
            }
            String accessToken = result.getAccessToken();
            String refreshToken = result.getRefreshToken();
            response.setAuthToken(accessToken);
            response.setExpiresIn(result.getExpiresIn());
            response.setRefreshToken(refreshToken);
            response.setCsrf(result.getCsrf());
            response.setConnectedWithFacebook(isFromFacebook);
            response.setTokenType(result.getTokenType());
          } else {
            response.setHasErrors(true);
            Error error = getErrorFromBody(value);
            // When the error body is absent or cannot be read or parsed, the subscriber gets
            // Error.defaultError(), and the log uses the HTTP status message instead.
            response.setError(error != null ? error : Error.defaultError());
            CrashlyticsLog.log(
              new SignUpException(error != null ? error.getMessage() : value.message()));
          }
        }
        observer.onNext(response);
      }

      @Override
      public void onError(Throwable e) {
        // Every upstream error is wrapped in a SignUpTimeoutException, whatever its type.
        observer.onError(new SignUpTimeoutException(e));
      }

      @Override
      public void onComplete() {
        observer.onComplete();
      }
    };
  }

  /**
   * Returns null when there is no error body, when reading it throws IOException, or when it fails
   * JSON parsing. An IOException goes to Logcat and CrashlyticsLog, and a syntax error is logged
   * with the raw text.
   */
  private Error getErrorFromBody(Response<Token> value) {
    ResponseBody body = value.errorBody();
    if (body != null) {
      // The body can only be read once, so keep the text for logging
      String errorJson = null;
      try {
        Gson gson = new Gson();
        errorJson = body.string();
        return gson.fromJson(errorJson, Error.class);
      } catch (IOException e) {
        Log.e(TAG, "", e);
        CrashlyticsLog.log(e);
      } catch (JsonSyntaxException e) {
        CrashlyticsLog.log(TAG + " " + e.getMessage() + " " + errorJson);
      }
    }
    return null;
  }

  /**
   * Built from the context given at construction.
   */
  private Error getUnknownError() {
    return Error.unknownError(context);
  }
}
