/*
 * Produces an OkHttpClient from a CsrfToken through NetworkModule.provideOkHttpClient. This is the
 * single-dependency counterpart to the connected client factory. get() resolves the token on every
 * call, and the static method turns a null client into an exception.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.solvoto.app.tools.http.retrofit.CsrfToken;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<CsrfToken> csrfTokenProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<CsrfToken> csrfTokenProvider) {
    this.module = module;
    this.csrfTokenProvider = csrfTokenProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call passes the current token from the provider and returns a client built by the
    // module; this class keeps none.
    return provideOkHttpClient(module, csrfTokenProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<CsrfToken> csrfTokenProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, csrfTokenProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, CsrfToken csrfToken) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(csrfToken));
  }
}
