/*
 * Dagger factory that supplies AccessTokenRxService. Each get() pulls a Retrofit from its provider
 * and passes it to the module's provider method. The static helper makes a null result from the
 * module fail through checkNotNullFromProvides instead of being injected.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.AccessTokenRxService;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideAccessTokenRxServiceFactory implements Factory<AccessTokenRxService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideAccessTokenRxServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccessTokenRxService get() {
    // Calls the module method again on every get(); this class keeps no instance of its own.
    return provideAccessTokenRxService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideAccessTokenRxServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideAccessTokenRxServiceFactory(module, retrofitProvider);
  }

  public static AccessTokenRxService provideAccessTokenRxService(ApplicationModule instance,
      Retrofit retrofit) {
    // Lets callers that already hold a Retrofit reach the module method directly, with the same
    // null check.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessTokenRxService(retrofit));
  }
}
