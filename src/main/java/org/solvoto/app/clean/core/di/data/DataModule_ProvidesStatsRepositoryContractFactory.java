/*
 * Builds the StatsRepositoryContract from a SearchClientType through
 * DataModule.providesStatsRepositoryContract. The single provider field has the type
 * SearchClientType, so whatever binding feeds it decides which client the repository gets. get()
 * resolves that provider on each call, and the static method then checks the module's result for
 * null.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.StatsRepositoryContract;
import org.solvoto.app.rx.http.type.SearchClientType;

public final class DataModule_ProvidesStatsRepositoryContractFactory implements Factory<StatsRepositoryContract> {
  private final DataModule module;

  private final Provider<SearchClientType> statsClientTypeProvider;

  public DataModule_ProvidesStatsRepositoryContractFactory(DataModule module,
      Provider<SearchClientType> statsClientTypeProvider) {
    this.module = module;
    this.statsClientTypeProvider = statsClientTypeProvider;
  }

  @Override
  public StatsRepositoryContract get() {
    // The client type is fetched fresh on each call and passed straight to the module.
    return providesStatsRepositoryContract(module, statsClientTypeProvider.get());
  }

  public static DataModule_ProvidesStatsRepositoryContractFactory create(DataModule module,
      Provider<SearchClientType> statsClientTypeProvider) {
    return new DataModule_ProvidesStatsRepositoryContractFactory(module, statsClientTypeProvider);
  }

  public static StatsRepositoryContract providesStatsRepositoryContract(DataModule instance,
      SearchClientType statsClientType) {
    // A null repository from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesStatsRepositoryContract(statsClientType));
  }
}
