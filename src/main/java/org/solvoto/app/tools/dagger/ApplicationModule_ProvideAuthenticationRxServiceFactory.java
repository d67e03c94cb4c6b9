/*
 * Dagger factory for AuthenticationRxService. get() takes a Retrofit from its provider and passes
 * it to provideAuthenticationRxService on the held ApplicationModule, checking the result for
 * null. Here the module method is called on an instance, so the module object is passed in.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.AuthenticationRxService;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideAuthenticationRxServiceFactory implements Factory<AuthenticationRxService> {
  /**
   * Needed because provideAuthenticationRxService is an instance method of the module.
   */
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideAuthenticationRxServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationRxService get() {
    return provideAuthenticationRxService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideAuthenticationRxServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideAuthenticationRxServiceFactory(module, retrofitProvider);
  }

  public static AuthenticationRxService provideAuthenticationRxService(ApplicationModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationRxService(retrofit));
  }
}
