/*
 * OkHttp interceptor that stops a request before it is sent in two cases: the token is invalid, or
 * a stored timestamp is positive and later than now. In those cases it answers with a locally
 * built response carrying code 60003. Otherwise it refreshes an expired token and sends the
 * request with the token's headers.
 */
package org.solvoto.app.tools.http.okhttp

import android.util.Log
import java.util.Date
import okhttp3.Interceptor
import okhttp3.Response
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.http.retrofit.InterceptorToken
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper

class AuthorizationInterceptor(private val token: InterceptorToken) : Interceptor {

    companion object{
        const val AUTHORIZATION_HEADER = "Authorization"
        const val CSRF_HEADER = "x-csrf-token"
        const val PLATFORM = "platform"

        val TAG = AuthorizationInterceptor::class.java.name
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val expiryTs = SharedUserPreferencesHelper.getExpiryTs(Injector.appComponent.appContext())
        // A stored value of 0 or below turns the time check off. For example, a value one minute
        // ahead of the clock blocks every call for that minute.
        if(!token.isValid() || (expiryTs > 0L && expiryTs > Date().time)) {
            Log.v(TAG, "http request prevented ${original.method} ${original.url}")
            return HttpResponseCheckerInterceptor.getCustomResponse(chain, 60003, "")
        }

        // The refresh runs before authorizeRequest so that the headers are built from the
        // refreshed token.
        if(token.isExpired()) {
            token.refreshToken(token.getValidAuthorization())
        }

        return chain.proceed(authorizeRequest(original, token))
    }
}
