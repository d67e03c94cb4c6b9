/*
 * Supplies a LocationRxService built by the module's provideLocationRxService from a Retrofit
 * pulled from retrofitProvider; ConnectedModule_ProvideOpportunityCLientFactory also takes this
 * service type as an input.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.LocationRxService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideLocationRxServiceFactory implements Factory<LocationRxService> {
  private final ConnectedModule module;

  /**
   * Holds whatever Provider<Retrofit> create was given; this class does not choose between the
   * Retrofit factories in the package.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideLocationRxServiceFactory(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationRxService get() {
    return provideLocationRxService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideLocationRxServiceFactory create(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideLocationRxServiceFactory(module, retrofitProvider);
  }

  public static LocationRxService provideLocationRxService(ConnectedModule instance,
      Retrofit retrofit) {
    // Static, so a caller holding a module and a Retrofit can build the service directly; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRxService(retrofit));
  }
}
