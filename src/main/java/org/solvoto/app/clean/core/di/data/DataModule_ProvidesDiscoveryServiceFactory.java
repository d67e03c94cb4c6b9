/*
 * Supplies a DiscoveryService by giving the Retrofit from its provider to
 * DataModule.providesDiscoveryService. It is the first step in the chain that the discovery remote
 * source factory consumes through its own service provider.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.discovery.DiscoveryService;

import retrofit2.Retrofit;

public final class DataModule_ProvidesDiscoveryServiceFactory implements Factory<DiscoveryService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesDiscoveryServiceFactory(
      DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoveryService get() {
    // Retrofit is resolved per call, and a null service causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        module.providesDiscoveryService(retrofitProvider.get()));
  }

  public static DataModule_ProvidesDiscoveryServiceFactory create(
      DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesDiscoveryServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link DataModule#providesDiscoveryService(Retrofit)}. */
  public static DiscoveryService providesDiscoveryService(DataModule instance, Retrofit retrofit) {
    // This is for callers holding a Retrofit already, with the same check.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoveryService(retrofit));
  }
}
