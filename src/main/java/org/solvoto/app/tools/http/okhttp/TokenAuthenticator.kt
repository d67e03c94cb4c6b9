/*
 * Handles an authentication challenge by refreshing the token with the Authorization header that
 * the rejected request carried. It then retries with fresh headers, or returns null to give up
 * when the token is still invalid.
 */
package org.solvoto.app.tools.http.okhttp

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.solvoto.app.tools.http.retrofit.InterceptorToken

class TokenAuthenticator(private val token: InterceptorToken) : Authenticator {

    companion object {
        const val AUTHORIZATION_HEADER = "Authorization"
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val authorization = response.request.header(AUTHORIZATION_HEADER)
        token.refreshToken(authorization)

        return if(token.isValid()) authorizeRequest(response.request, token) else null
    }
}
