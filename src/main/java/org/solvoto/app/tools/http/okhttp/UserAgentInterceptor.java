package org.solvoto.app.tools.http.okhttp;

import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the User-Agent of every request to the app, its version and the device's Android release.
 */
public class UserAgentInterceptor implements Interceptor {

    public static final String USER_AGENT = "User-Agent";
    private final String userAgent;

    public UserAgentInterceptor() {
        userAgent = String.format("Solvoto/%1$s (Android %2$s; %3$s)", "1.7.2.4", Build.VERSION.RELEASE, Build.MODEL);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header(USER_AGENT, userAgent)
                .build();
        return chain.proceed(request);
    }
}
