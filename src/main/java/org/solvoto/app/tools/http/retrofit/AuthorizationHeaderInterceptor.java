/*
 * Adds authorization, CSRF and platform headers to outgoing OkHttp requests and re-authorizes them
 * after authentication challenges. As an interceptor it lets a request through only when the
 * shared token is valid and any stored expiry timestamp has passed, refreshing an expired token
 * first. Otherwise it returns a locally built response without calling the server. As an
 * authenticator it refreshes the token using the rejected request's Authorization header and
 * retries with new headers, or gives up by returning null.
 */
package org.solvoto.app.tools.http.retrofit;

import android.util.Log;

import java.io.IOException;
import java.util.Date;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

public class AuthorizationHeaderInterceptor implements Interceptor, Authenticator {

    public static final String TAG = AuthorizationHeaderInterceptor.class.getName();

    public static final String AUTHORIZATION_HEADER = "Authorization";
    public static final String CSRF_HEADER = "x-csrf-token";
    public static final String PLATFORM = "platform";
    public final int CANCELED_CODE = 404;

    private final InterceptorToken mToken;

    public AuthorizationHeaderInterceptor(InterceptorToken token) {
        mToken = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long lastInvalidateUnixTime = SharedUserPreferencesHelper.getExpiryTs(Injector.getAppComponent().appContext());

        // A stored expiry of zero or less counts as unset; otherwise it is compared with the
        // current time in milliseconds, so an expiry 5000 ms in the future blocks the request.
        if (mToken.isValid() && (lastInvalidateUnixTime <= 0 || lastInvalidateUnixTime <= new Date().getTime())) {
            if (mToken.isExpired()) {
                mToken.refreshToken(mToken.getValidAuthorization());
            }

            return chain.proceed(authorizeRequest(request));
        }

        Log.v(TAG, "http request prevented " + request.method() + " " + request.url());

        return HttpResponseCheckerInterceptor.getCustomResponse(chain, 60003, "");
    }

    private Request authorizeRequest(Request sourceRequest) {
        final Request.Builder requestBuilder = sourceRequest.newBuilder()
                .header(AUTHORIZATION_HEADER, mToken.getAuthorization())
                .header(CSRF_HEADER, mToken.getCsrfHeader())
                .header(PLATFORM, mToken.getPlatform());

        return requestBuilder.build();
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        String currentAuthorization = response.request().header(AUTHORIZATION_HEADER);
        mToken.refreshToken(currentAuthorization);

        if (mToken.isValid()) {
            return authorizeRequest(response.request());
        }

        return null;
    }
}
