/*
 * Builds OkHttpClient variants that differ in interceptors, retries and timeouts, and wraps each
 * in a Retrofit for a base URL taken from GwConfig. Each Retrofit finds its client through a
 * matching @Named qualifier, and the unqualified singleton client backs both the auth-URL and web
 * Retrofits. Dagger keys a qualifier together with the type, so one name can mark both a client
 * and a Retrofit. Unscoped providers build a new object on each injection.
 */
package org.solvoto.app.clean.core.di.data

import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.solvoto.app.GwLog
import org.solvoto.app.tools.GwConfig
import org.solvoto.app.tools.http.NetworkConnectivityManager
import org.solvoto.app.tools.http.okhttp.AuthorizationInterceptor
import org.solvoto.app.tools.http.okhttp.CsrfInterceptor
import org.solvoto.app.tools.http.okhttp.HttpResponseCheckerInterceptor
import org.solvoto.app.tools.http.okhttp.Okhttp3StethoInterceptor
import org.solvoto.app.tools.http.okhttp.RetryInterceptor
import org.solvoto.app.tools.http.okhttp.TokenAuthenticator
import org.solvoto.app.tools.http.okhttp.UserAgentInterceptor
import org.solvoto.app.tools.http.retrofit.CsrfToken
import org.solvoto.app.tools.http.retrofit.InterceptorToken
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class NetworkModule {

    /**
     * Singleton, so every Retrofit that injects a plain OkHttpClient shares it. CsrfInterceptor
     * runs once per call as an application interceptor, while the two network interceptors run on
     * every network request, redirects included.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(csrfToken: CsrfToken?): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .addLogger()
            .addInterceptor(CsrfInterceptor(csrfToken))
            .addNetworkInterceptor(Okhttp3StethoInterceptor())
            .addNetworkInterceptor(UserAgentInterceptor())
        return builder.build()
    }

    /**
     * Omits TokenAuthenticator and AuthorizationInterceptor, so no authorization header is added
     * and a 401 gets no token refresh. HttpResponseCheckerInterceptor and RetryInterceptor swap
     * interceptor roles compared with the connected client.
     */
    @Provides
    @Named("connected-exclude-auth-headers")
    fun provideOkHttpClientExcludeAuth(networkConnectivityManager: NetworkConnectivityManager): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .addLogger()
            .retryOnConnectionFailure(true)
            .addInterceptor(HttpResponseCheckerInterceptor(networkConnectivityManager))
            .addNetworkInterceptor(Okhttp3StethoInterceptor())
            .addNetworkInterceptor(RetryInterceptor())
        return builder.build()
    }

    /**
     * Application interceptors run in the order added, so AuthorizationInterceptor wraps
     * RetryInterceptor, and both wrap the network interceptors. One InterceptorToken is shared by
     * the authenticator and both token-aware interceptors.
     */
    @Provides
    @Named("connected-okhttp-client")
    fun provideConnectedOkHttpClient(
        networkConnectivityManager: NetworkConnectivityManager,
        token: InterceptorToken
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .addLogger()
            .retryOnConnectionFailure(true)
            .authenticator(TokenAuthenticator(token)) // refresh the token if got 401
            .addInterceptor(AuthorizationInterceptor(token)) // add authorization headers
            .addNetworkInterceptor(HttpResponseCheckerInterceptor(networkConnectivityManager))
            .addNetworkInterceptor(Okhttp3StethoInterceptor())
            .addInterceptor(RetryInterceptor(token))

        return builder.build()
    }

    private fun logRequest(tag: String, chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        GwLog.d(tag, request.url.toString())
        return chain.proceed(request)
    }

    /**
     * Converters are tried in order. Scalars takes String and primitive bodies first, and the
     * named Gson factory, which accepts any type, must stay last.
     */
    @Provides
    @Named("connected-rx-retrofit")
    fun provideRetrofitService(
        @Named("connected-okhttp-client") okHttpClient: OkHttpClient,
        @Named("gson-converter") factory: GsonConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(GwConfig.apiBaseUrl())
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(factory)
            .build()
    }

    /**
     * Builds its Gson converter from the injected Gson rather than the named factory and adds no
     * scalars converter, so every body goes through Gson.
     */
    @Singleton
    @Provides
    @Named("disconnected auth retrofit")
    fun provideDisconnectedAuthRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(GwConfig.apiAuthUrl())
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Unscoped, so each injection builds a new Retrofit over the shared singleton client.
     */
    @Provides
    @Named("WEB-RETROFIT")
    fun provideRetrofitWebService(client: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(GwConfig.webUrl())
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Uses its own client, so uploads skip the CSRF, authorization and Stetho interceptors. The
     * coroutine adapter lets service methods return Deferred instead of RxJava types.
     */
    @Singleton
    @Provides
    @Named("file-upload-retrofit")
    fun provideFileUploadRetrofit(@Named("gson-converter") factory: GsonConverterFactory): Retrofit {
        //TODO ADD Header interceptor
        val client = OkHttpClient.Builder()
            .addLogger()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(0, TimeUnit.SECONDS) //no limit
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
        return Retrofit.Builder()
            .baseUrl(GwConfig.apiBaseUrl())
            .client(client)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(factory)
            .build()
    }

    /**
     * Puts the unauthenticated client on the API base URL, with the same converter order as the
     * connected Retrofit.
     */
    @Provides
    @Named("connected-exclude-auth-headers")
    fun provideRetrofitServiceExcludeAuth(
        @Named("connected-exclude-auth-headers") okHttpClient: OkHttpClient,
        @Named("gson-converter") factory: GsonConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(GwConfig.apiBaseUrl())
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(factory)
            .build()
    }

    private fun OkHttpClient.Builder.addLogger(): OkHttpClient.Builder {
        return this
    }
}
