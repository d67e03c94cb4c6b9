package org.solvoto.app.tools.http.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The network interceptor slot where a debug inspector hooks into the clients. No inspector is
 * part of this build, so each request goes on unchanged.
 */
public class Okhttp3StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
