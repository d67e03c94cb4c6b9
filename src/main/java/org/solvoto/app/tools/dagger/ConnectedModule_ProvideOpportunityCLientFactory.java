/*
 * Assembles an OpportunityClientType from four inputs (an OpportunitiesRxService, a
 * LocationRxService, a Gson and a Store) by calling the static
 * ConnectedModule.provideOpportunityCLient, so no module instance is held. The two service inputs
 * match the types made by ConnectedModule_ProvideJobsRxServiceFactory and
 * ConnectedModule_ProvideLocationRxServiceFactory, both of which depend on a Retrofit.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.LocationRxService;
import org.solvoto.app.rx.http.service.OpportunitiesRxService;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.store.Store;

public final class ConnectedModule_ProvideOpportunityCLientFactory implements Factory<OpportunityClientType> {
  private final Provider<OpportunitiesRxService> opportunitiesServiceProvider;

  private final Provider<LocationRxService> locationRxServiceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The person, recommended-content and phoenix-manager factories also take a Store; whether they
   * share one instance depends on the providers given to create.
   */
  private final Provider<Store> storeProvider;

  public ConnectedModule_ProvideOpportunityCLientFactory(Provider<OpportunitiesRxService> opportunitiesServiceProvider,
      Provider<LocationRxService> locationRxServiceProvider, Provider<Gson> gsonProvider,
      Provider<Store> storeProvider) {
    this.opportunitiesServiceProvider = opportunitiesServiceProvider;
    this.locationRxServiceProvider = locationRxServiceProvider;
    this.gsonProvider = gsonProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public OpportunityClientType get() {
    // All four providers are read on every call, in parameter order; an exception from any of them
    // stops the call before the module is reached.
    return provideOpportunityCLient(opportunitiesServiceProvider.get(),
        locationRxServiceProvider.get(), gsonProvider.get(), storeProvider.get());
  }

  public static ConnectedModule_ProvideOpportunityCLientFactory create(Provider<OpportunitiesRxService> opportunitiesServiceProvider,
      Provider<LocationRxService> locationRxServiceProvider, Provider<Gson> gsonProvider,
      Provider<Store> storeProvider) {
    return new ConnectedModule_ProvideOpportunityCLientFactory(opportunitiesServiceProvider,
        locationRxServiceProvider, gsonProvider, storeProvider);
  }

  public static OpportunityClientType provideOpportunityCLient(OpportunitiesRxService opportunitiesService,
      LocationRxService locationRxService, Gson gson, Store store) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConnectedModule.provideOpportunityCLient(opportunitiesService,
        locationRxService, gson, store));
  }
}
