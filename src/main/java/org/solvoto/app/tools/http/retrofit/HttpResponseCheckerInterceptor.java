/*
 * Wraps each OkHttp call so network failures come back as locally built responses instead of
 * exceptions. The public intercept starts the private recursive one with a retry count of zero. A
 * 429 response has its expiry timestamp parsed from the body and dispatched to the app store as a
 * throttled action. Unknown-host and connection failures become a no-internet response and socket
 * timeouts a timeout response, each after warning the connectivity manager. Any other exception is
 * rethrown once retries run out. getCustomResponse builds the empty-bodied response that
 * AuthorizationHeaderInterceptor also returns.
 */
package org.solvoto.app.tools.http.retrofit;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.solvoto.app.GwLog;
import org.solvoto.app.model.error.ErrorType;
import org.solvoto.app.rx.libs.utils.ExpireTsUtils;
import org.solvoto.app.rx.store.action.device.DeviceThrottledAction;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.http.NetworkConnectivityManager;

import timber.log.Timber;

public class HttpResponseCheckerInterceptor implements Interceptor {

    public static final String TAG = HttpResponseCheckerInterceptor.class.getSimpleName();
    public static final String CONNECTION_ERROR_MESSAGE  = "unexpected end of stream";

    private NetworkConnectivityManager mNetworkConnectivityManager;

    public HttpResponseCheckerInterceptor(NetworkConnectivityManager networkConnectivityManager) {
        mNetworkConnectivityManager = networkConnectivityManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Starting at zero means the catch-all branch rethrows on the first unexpected exception;
        // a start value of 2 would call the chain twice more, going 2 to 1 to 0, before throwing.
        return intercept(chain, 0);
    }

    /**
     * Intercepts each retrofit REST http(s) call.
     * This eases error handling in general
     * @param chain
     * @param retry counter for retrying unexpected errors
     */
    private Response intercept(final Chain chain, int retry) throws IOException {
        Response response;

        try {
            Request request = chain.request();
            String message = "http request " + request.method() + " " + request.url();

            response = chain.proceed(request);

            if (response.code() == 429) { // too many requests: the device is throttled
                ResponseBody responseBody  = response.body();
                Gson gson = new Gson();
                long expireTs = ExpireTsUtils.parseExpireTs(responseBody, gson);
                Timber.d("dispatching DeviceThrottledAction from http");
                Injector.getAppComponent().provideStore().dispatch(new DeviceThrottledAction(true, expireTs));
            }

            GwLog.v(TAG, message);
        } catch (UnknownHostException | ConnectException x) {
            // Only these exception types and SocketTimeoutException are turned into responses; the
            // connectivity warning fires before the response is built.
            response = getNoNetworkResponse(chain);
        } catch (SocketTimeoutException x) {
            response = getTimeoutResponse(chain);
        } catch (Exception x) {
            // Any other exception, such as an I/O error while proceeding or parsing, is handled by
            // running the whole chain again with one fewer retry.
            if (retry <= 0) {
                GwLog.e(TAG, "retry " + retry, x);
                throw x;
            }

            return intercept(chain, retry - 1);
        }

        return response;
    }

    private Response getTimeoutResponse(Chain chain) {
        String defaultMessage = "Timeout, please try again later";

        return getCustomErrorResponse(chain, ErrorType.TIMEOUT, defaultMessage);
    }

    private Response getNoNetworkResponse(Chain chain) {
        String defaultMessage = "No network connection";

        return getCustomErrorResponse(chain, ErrorType.NO_INTERNET, defaultMessage);
    }

    private Response getCustomErrorResponse(Chain chain, int customErrorCode, String customErrorMessage) {
        mNetworkConnectivityManager.triggerWarning(NetworkConnectivityManager.DISCONNECTED);

        return getCustomResponse(chain, customErrorCode, customErrorMessage);
    }

    /**
     * This is the catch-all response for almost all error cases be it network, timeout, status etc
     */
    public static Response getCustomResponse(Chain chain, int code, String message) {
        // The built response carries the caller's request, HTTP/1.1, the given code and message,
        // and a body of length zero whose source is a new empty buffer, so reading it yields no
        // bytes.
        return new Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(message)
                .body(new ResponseBody() {
                    @Override
                    public MediaType contentType() {
                        return null;
                    }

                    @Override
                    public long contentLength() {
                        return 0;
                    }

                    @Override
                    public BufferedSource source() {
                        return new Buffer();
                    }
                })
                .build();
    }
}
