/*
 * Supplies a DiscoverRemoteSource that DataModule builds from the DiscoveryService held by its
 * provider. That DiscoverRemoteSource type is what the discovery repository factory in this
 * package requests alongside a Database.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.discover.DiscoverRemoteSource;
import org.solvoto.app.clean.data.source.remote.service.feature.discovery.DiscoveryService;

public final class DataModule_ProvidesDiscoveryRemoteSourceFactory implements Factory<DiscoverRemoteSource> {
  private final DataModule module;

  private final Provider<DiscoveryService> serviceProvider;

  public DataModule_ProvidesDiscoveryRemoteSourceFactory(
      DataModule module, Provider<DiscoveryService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DiscoverRemoteSource get() {
    // The service is resolved on each get call. The module's result is checked, and a null causes
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesDiscoveryRemoteSource(serviceProvider.get()));
  }

  public static DataModule_ProvidesDiscoveryRemoteSourceFactory create(
      DataModule module, Provider<DiscoveryService> serviceProvider) {
    return new DataModule_ProvidesDiscoveryRemoteSourceFactory(module, serviceProvider);
  }

  /** Proxies {@link DataModule#providesDiscoveryRemoteSource(DiscoveryService)}. */
  public static DiscoverRemoteSource providesDiscoveryRemoteSource(
      DataModule instance, DiscoveryService service) {
    // This follows the same path for a caller that already has the DiscoveryService.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoveryRemoteSource(service));
  }
}
