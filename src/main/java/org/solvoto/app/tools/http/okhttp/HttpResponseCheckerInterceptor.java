/*
 * Wraps each OkHttp call so that network failures become synthetic responses instead of
 * exceptions. Unknown-host and refused connections yield a response coded ErrorType.NO_INTERNET,
 * and socket timeouts one coded ErrorType.TIMEOUT; both also raise a DISCONNECTED warning on the
 * connectivity manager. Real responses pass through unchanged, but a 429 first dispatches a
 * DeviceThrottledAction to the app store, carrying the expiry parsed from its body. Any other
 * exception goes through a countdown that rethrows once the counter reaches zero.
 */
package org.solvoto.app.tools.http.okhttp;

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
    public static final String CONNECTION_ERROR_MESSAGE = "unexpected end of stream";

    private NetworkConnectivityManager mNetworkConnectivityManager;

    public HttpResponseCheckerInterceptor(NetworkConnectivityManager networkConnectivityManager) {
        mNetworkConnectivityManager = networkConnectivityManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Starting at zero means any exception outside the network and timeout cases is logged and
        // rethrown on the first failure.
        return intercept(chain, 0);
    }

    private Response intercept(Chain chain, int counter) throws IOException {
        Request request;
        Response response;

        try {
            request = chain.request();
            // The log line is built before proceeding but written only after proceed returns, so
            // failed calls are not logged here.
            String msg = "http request " + request.method()  + " " + request.url();
            response = chain.proceed(request);
            if (response.code() == 429) {
                Gson gson = new Gson();
                // A 429 still reaches the caller; this branch only tells the store when throttling
                // ends, using the timestamp parsed from the body.
                long ts = ExpireTsUtils.parseExpireTs(response.body(), gson);

                Timber.d("dispatching DeviceThrottledAction from http");
                Injector.getAppComponent().provideStore().dispatch(new DeviceThrottledAction(true, ts));
            }
            GwLog.v(TAG, msg);
        } catch(final UnknownHostException | ConnectException e) {
            response = getNoNetworkResponse(chain);
        } catch (SocketTimeoutException e) {
            response = getTimeoutResponse(chain);
        } catch (Exception e) {
            // Each positive counter allows one more recursive attempt on the same chain; at zero
            // the exception propagates.
            if (counter <= 0) {
                GwLog.e(TAG, "retry " + counter, e);
                // propagate exception to the call site
                throw e;
            }
            return intercept(chain, counter - 1);
        }
        return response;
    }

    private Response getTimeoutResponse(Chain chain) {
        return getCustomErrorResponse(chain, ErrorType.TIMEOUT, "Timeout, please try again later");
    }

    private Response getNoNetworkResponse(Chain chain) {
        return getCustomErrorResponse(chain, ErrorType.NO_INTERNET, "No network connection");
    }

    private Response getCustomErrorResponse(Chain chain, int code, String message) {
        mNetworkConnectivityManager.triggerWarning(NetworkConnectivityManager.DISCONNECTED);
        return getCustomResponse(chain, code, message);
    }

    /**
     * Builds a response with no network exchange: the caller's request, HTTP/1.1, the given code
     * and message, and an empty body of length 0 with no content type, so reading it yields
     * nothing.
     */
    public static Response getCustomResponse(Chain chain, int code, final String message) {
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
