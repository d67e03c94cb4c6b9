/*
 * OkHttp interceptor that rebuilds each outgoing request with a fixed platform header and an
 * x-csrf-token header read from the CsrfToken on every call, then passes it down the chain.
 */
package org.solvoto.app.tools.http.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.solvoto.app.tools.http.retrofit.CsrfToken;

public class CsrfInterceptor implements Interceptor  {

    public static final String PLATFORM = "platform";
    private CsrfToken token;
    private String platform;

    public CsrfInterceptor(CsrfToken token) {
        this.token = token;
        platform = String.format("and/%1$s", "1.7.2.4");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // header() replaces any existing value of the same name, so a request that already carries
        // these headers ends up with exactly one of each.
        Request request = original.newBuilder()
                .header(PLATFORM, platform)
                .header("x-csrf-token", token.getCsrfHeader())
                .build();

        return chain.proceed(request);
    }
}
