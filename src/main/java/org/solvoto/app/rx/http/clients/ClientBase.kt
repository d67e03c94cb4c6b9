/*
 * Base class for the HTTP clients that hands out the Rx operators and transformers they lift onto
 * service calls. Most factories are open and protected, so a subclass can swap the error or login
 * handling its calls go through. Dependencies and the current user are read from Injector
 * components on each call rather than stored.
 */
package org.solvoto.app.rx.http.clients

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import org.solvoto.app.rx.libs.operators.ApiErrorOperator
import org.solvoto.app.rx.libs.operators.ApiIgnoreErrorHashtagOperator
import org.solvoto.app.rx.libs.operators.GatewayApiErrorOperator
import org.solvoto.app.rx.libs.operators.LoginResponseOperator
import org.solvoto.app.rx.libs.operators.Operators
import org.solvoto.app.rx.libs.transformers.GwGatewayAcceptedTransformer
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.tools.dagger.Injector

open class ClientBase {
  /**
   * TypeToken keeps the generic argument of GwApiGatewayResponse<Any> at runtime, which a plain
   * class literal would lose through erasure.
   */
  open val EMPTY_RESPONSE_TYPE: Type = object : TypeToken<GwApiGatewayResponse<Any>>() {}.type
  protected fun <T> gatewayAcceptedTransformer(type: Type,
                                               gson: Gson): GwGatewayAcceptedTransformer<T> {
    // The ApiRxService is pulled from the connected component each time a transformer is built, so
    // it reflects whatever that component provides at that moment.
    return GwGatewayAcceptedTransformer(Injector.getConnectedComponent().provideApiRxService(),
        gson, type)
  }

  protected open fun <T> apiErrorOperator(gson: Gson): ApiErrorOperator<T> {
    return Operators.apiError(gson)
  }

  protected open fun <T> gatewayApiErrorOperator(gson: Gson): GatewayApiErrorOperator<T> {
    return Operators.gatewayApiErrorOperator(gson)
  }

  protected open fun <T> gatewayHashtagOperator(gson: Gson,
                                                name: String): ApiIgnoreErrorHashtagOperator {
    return Operators.apiIgnoreErrorHashtagOperator(gson, name)
  }

  protected open fun loginResponseOperator(context: Context): LoginResponseOperator {
    return Operators.loginResponseOperator(context)
  }

  protected open fun fbLoginResponseOperator(context: Context): LoginResponseOperator {
    return Operators.fbLoginResponseOperator(context)
  }

  protected open val userId: Long
    /**
     * The user id is looked up on every read, so it follows changes to the current user instead of
     * caching the first value.
     */
    protected get() = Injector.getAppComponent().provideCurrentUser().userId
}
