/*
 * Stamps every request with a platform header built once in the constructor and with the CSRF
 * header read from the token on each call, then passes the rebuilt request down the chain.
 */
package org.solvoto.app.tools.http.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CsrfInterceptor implements Interceptor {

    public static final String PLATFORM = "platform";

    private CsrfToken token;
    private String platform;

    public CsrfInterceptor(CsrfToken token) {
        this.token = token;
        this.platform = String.format("and/%1$s", "0.14.40.10");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request newRequest = request.newBuilder()
                .header(PLATFORM, platform)
                .header(AuthorizationHeaderInterceptor.CSRF_HEADER, token.getCsrfHeader())
                .build();

        return chain.proceed(newRequest);
    }
}
