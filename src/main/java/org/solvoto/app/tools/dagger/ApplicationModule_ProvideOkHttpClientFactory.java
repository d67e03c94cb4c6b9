/*
 * Provider for the OkHttpClient. Each get() takes a CsrfToken from its provider and hands it to
 * ApplicationModule.provideOkHttpClient, holding no client between calls.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.solvoto.app.tools.http.retrofit.CsrfToken;

public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<CsrfToken> csrfTokenProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(
      ApplicationModule module, Provider<CsrfToken> csrfTokenProvider) {
    this.module = module;
    this.csrfTokenProvider = csrfTokenProvider;
  }

  @Override
  public OkHttpClient get() {
    // The CsrfToken is looked up on every call, so the client receives whatever that provider
    // yields at that moment.
    return provideOkHttpClient(module, csrfTokenProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(
      ApplicationModule module, Provider<CsrfToken> csrfTokenProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module, csrfTokenProvider);
  }

  /** Proxies {@link ApplicationModule#provideOkHttpClient(CsrfToken)}. */
  public static OkHttpClient provideOkHttpClient(
      ApplicationModule instance, CsrfToken csrfToken) {
    // A null from the module method is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(csrfToken),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
