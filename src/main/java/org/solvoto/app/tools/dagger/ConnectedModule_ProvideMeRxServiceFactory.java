/*
 * Supplies a MeRxService by handing a Retrofit from retrofitProvider to the module's
 * provideMeRxService each time get() runs; no value is kept between calls.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.MeRxService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideMeRxServiceFactory implements Factory<MeRxService> {
  private final ConnectedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideMeRxServiceFactory(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeRxService get() {
    // The Retrofit is fetched first and then passed on; an exception from either the provider or
    // the module propagates out of get().
    return provideMeRxService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideMeRxServiceFactory create(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideMeRxServiceFactory(module, retrofitProvider);
  }

  public static MeRxService provideMeRxService(ConnectedModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMeRxService(retrofit));
  }
}
