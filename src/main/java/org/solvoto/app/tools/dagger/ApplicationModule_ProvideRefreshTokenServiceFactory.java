/*
 * Builds the RefreshTokenService with ApplicationModule.provideRefreshTokenService from a Retrofit
 * instance supplied by retrofitProvider. The Retrofit is resolved inside get() and is the module
 * method's only input; this factory does not choose which Retrofit binding backs the provider.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.tools.http.retrofit.RefreshTokenService;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRefreshTokenServiceFactory implements Factory<RefreshTokenService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRefreshTokenServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshTokenService get() {
    return provideRefreshTokenService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRefreshTokenServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRefreshTokenServiceFactory(module, retrofitProvider);
  }

  public static RefreshTokenService provideRefreshTokenService(ApplicationModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null for the service.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenService(retrofit));
  }
}
