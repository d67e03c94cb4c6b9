/*
 * Polls for a result when the server answers 202. The payload id from the body is added as a path
 * segment to the original URL and fetched with GET, up to three times. It waits 500 ms before the
 * first poll and 1000 ms before each later one. Before each poll, a token that is present is
 * refreshed if expired and then applied. A body that is not JSON ends polling, and the latest
 * response is returned.
 */
package org.solvoto.app.tools.http.okhttp

import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.solvoto.app.tools.http.retrofit.InterceptorToken
import org.json.JSONException
import org.json.JSONObject

class RetryInterceptor(private val token: InterceptorToken? = null) : Interceptor {

    companion object {
        private const val RETRY_CODE = 202
        private const val MAX_RETRIES = 3
        private const val INITIAL_WAITING_TIME: Long = 500
        private const val AVERAGE_WAITING_TIME: Long = 1000

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val source = chain.request()
        var response = chain.proceed(source)

        var tryCount = 0
        try {
            while (response.code == RETRY_CODE && tryCount < MAX_RETRIES) {
                val responseBody = response.body ?: return response
                val bodyString = responseBody.string()
                response = response.newBuilder().body(bodyString.toResponseBody(responseBody.contentType())).build()
                // A missing payload or an empty id stops polling and returns the 202 response as
                // is.
                val id = JSONObject(bodyString).optJSONObject("payload")?.optString("id")?.takeIf { it.isNotEmpty() } ?: return response

                tryCount++
                TimeUnit.MILLISECONDS.sleep(if(tryCount == 1) INITIAL_WAITING_TIME else AVERAGE_WAITING_TIME)

                val updatedUrl = source.url.newBuilder().addPathSegment(id).build()

                var request: Request = source.newBuilder()
                    .url(updatedUrl)
                    .get()
                    .build()

                token?.apply {
                    if(isExpired()) {
                        refreshToken(validAuthorization)
                    }
                }

                response = chain.proceed(authorizeRequest(request, token))

            }
        } catch (ignore: JSONException) {
        } catch (e: InterruptedException) {
            // Sets the thread's interrupt flag again and reports the interruption as an IO failure
            // through OkHttp.
            Thread.currentThread().interrupt()
            throw InterruptedIOException()
        }

        return response
    }
}
