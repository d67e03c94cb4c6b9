/*
 * Supplies an OnboardingRxService by passing a Retrofit from retrofitProvider to the module's
 * provideOnboardingRxService every time get() runs; no instance is kept.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.OnboardingRxService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideOnboardingRxServiceFactory implements Factory<OnboardingRxService> {
  private final ConnectedModule module;

  /**
   * Holds whichever Provider<Retrofit> create was given; the choice among the package's Retrofit
   * factories is made outside this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideOnboardingRxServiceFactory(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingRxService get() {
    return provideOnboardingRxService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideOnboardingRxServiceFactory create(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideOnboardingRxServiceFactory(module, retrofitProvider);
  }

  public static OnboardingRxService provideOnboardingRxService(ConnectedModule instance,
      Retrofit retrofit) {
    // A null from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingRxService(retrofit));
  }
}
