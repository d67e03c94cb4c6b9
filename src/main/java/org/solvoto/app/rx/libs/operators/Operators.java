package org.solvoto.app.rx.libs.operators;

import android.content.Context;

import com.google.gson.Gson;

/**
 * Responsible for providing an instance to a particular operator.
 * This class should never be instantiated.
 */

public class Operators {

  private Operators() {

  }

  /** Gets a {@link LoginResponseOperator} for logins made through Facebook. */
  public static LoginResponseOperator fbLoginResponseOperator(Context context) {
    return new LoginResponseOperator(context, true);
  }

  /**
   * Same operator for logins not made through Facebook.
   */
  public static LoginResponseOperator loginResponseOperator(Context context) {
    return new LoginResponseOperator(context, false);
  }

  /**
   * Each call builds a new operator bound to the given Gson, with the type chosen by the caller.
   */
  public static <T> GatewayApiErrorOperator<T> gatewayApiErrorOperator(Gson gson) {
    return new GatewayApiErrorOperator<T>(gson);
  }

  public static <T> ApiErrorOperator<T> apiError(Gson gson) {
    return new ApiErrorOperator<T>(gson);
  }

  public static ApiIgnoreErrorHashtagOperator apiIgnoreErrorHashtagOperator(Gson gson, String hashTag) {
    return new ApiIgnoreErrorHashtagOperator(gson, hashTag);
  }
}
