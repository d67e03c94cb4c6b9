/*
 * Supplies a DiscoveryRepository by passing a Database and a DiscoverRemoteSource to
 * DataModule.providesDiscoveryRepository. Both are pulled from providers inside get, database
 * first. The constructor and create only record the providers, so neither dependency is created
 * until a repository is requested.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.discover.DiscoverRemoteSource;
import org.solvoto.app.clean.domain.repository.feature.discovery.DiscoveryRepository;
import org.solvoto.app.rx.room.database.Database;

public final class DataModule_ProvidesDiscoveryRepositoryFactory implements Factory<DiscoveryRepository> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  private final Provider<DiscoverRemoteSource> remoteSourceProvider;

  public DataModule_ProvidesDiscoveryRepositoryFactory(
      DataModule module,
      Provider<Database> databaseProvider,
      Provider<DiscoverRemoteSource> remoteSourceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public DiscoveryRepository get() {
    // The database provider is queried before the remote source provider. An exception from it
    // stops the remote source from being resolved, and a null repository raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesDiscoveryRepository(
            databaseProvider.get(), remoteSourceProvider.get()));
  }

  public static DataModule_ProvidesDiscoveryRepositoryFactory create(
      DataModule module,
      Provider<Database> databaseProvider,
      Provider<DiscoverRemoteSource> remoteSourceProvider) {
    return new DataModule_ProvidesDiscoveryRepositoryFactory(
        module, databaseProvider, remoteSourceProvider);
  }

  /** Proxies {@link DataModule#providesDiscoveryRepository(Database, DiscoverRemoteSource)}. */
  public static DiscoveryRepository providesDiscoveryRepository(
      DataModule instance, Database database, DiscoverRemoteSource remoteSource) {
    // This has the same null check, for callers that pass both dependencies directly.
    return Preconditions.checkNotNullFromProvides(
        instance.providesDiscoveryRepository(database, remoteSource));
  }
}
