/*
 * Supplies an AccessTokenService by resolving a Retrofit and passing it to
 * ServiceModule.provideAccessTokenService. get() and the static helper follow the same path. The
 * helper throws a NullPointerException if the module returns null.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.user.AccessTokenService;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideAccessTokenServiceFactory implements Factory<AccessTokenService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideAccessTokenServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccessTokenService get() {
    // Retrofit is resolved again on every call, so which Retrofit binding the service is built on
    // depends only on the provider passed in.
    return provideAccessTokenService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideAccessTokenServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideAccessTokenServiceFactory(module, retrofitProvider);
  }

  /**
   * This is the only place the module method is called.
   */
  public static AccessTokenService provideAccessTokenService(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccessTokenService(retrofit));
  }
}
