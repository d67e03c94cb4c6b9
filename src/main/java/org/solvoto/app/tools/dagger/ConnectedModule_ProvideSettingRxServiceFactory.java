/*
 * Supplies a SettingRxService built from a Retrofit instance by delegating to ConnectedModule. The
 * module is held directly, while Retrofit is pulled lazily from its provider. Each get() fetches a
 * Retrofit and asks the module for a service. The static helper lets callers that already hold
 * both objects skip the factory instance.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.SettingRxService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideSettingRxServiceFactory
    implements Factory<SettingRxService> {
  private final ConnectedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideSettingRxServiceFactory(
      ConnectedModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingRxService get() {
    // The Retrofit is resolved at call time, not at construction, so each get() asks the provider
    // again and runs the module method again.
    return provideSettingRxService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideSettingRxServiceFactory create(
      ConnectedModule module, Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideSettingRxServiceFactory(module, retrofitProvider);
  }

  public static SettingRxService provideSettingRxService(
      ConnectedModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingRxService(retrofit));
  }
}
