/*
 * Supplies a ProfileBaseRxService by passing a Retrofit from retrofitProvider to the module's
 * provideProfileRxBaseService whenever get() is called; no instance is kept.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.ProfileBaseRxService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideProfileRxBaseServiceFactory implements Factory<ProfileBaseRxService> {
  private final ConnectedModule module;

  /**
   * Accepts any Provider<Retrofit>; which of the package's Retrofit factories feeds it is set by
   * the caller of create.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideProfileRxBaseServiceFactory(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileBaseRxService get() {
    return provideProfileRxBaseService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideProfileRxBaseServiceFactory create(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideProfileRxBaseServiceFactory(module, retrofitProvider);
  }

  public static ProfileBaseRxService provideProfileRxBaseService(ConnectedModule instance,
      Retrofit retrofit) {
    // A null service from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRxBaseService(retrofit));
  }
}
