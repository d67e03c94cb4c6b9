/*
 * Builds a copy of a request that carries the authorization, CSRF and platform headers from a
 * token, for the interceptors and the authenticator here.
 */
package org.solvoto.app.tools.http.okhttp

import okhttp3.Request
import org.solvoto.app.tools.http.okhttp.AuthorizationInterceptor.Companion.AUTHORIZATION_HEADER
import org.solvoto.app.tools.http.okhttp.AuthorizationInterceptor.Companion.CSRF_HEADER
import org.solvoto.app.tools.http.okhttp.AuthorizationInterceptor.Companion.PLATFORM
import org.solvoto.app.tools.http.retrofit.InterceptorToken

fun authorizeRequest(request: Request, token: InterceptorToken? = null): Request {
    // With no token the request comes back unchanged. header() replaces an existing value instead
    // of adding a second one.
    token ?: return request
    return request.newBuilder()
        .header(AUTHORIZATION_HEADER, token.getAuthorization())
        .header(CSRF_HEADER, token.getCsrfHeader())
        .header(PLATFORM, token.getPlatform())
        .build()
}
