/*
 * Builds a FeedRepositoryContract from two bindings: a FeedApiContract and a mapper from
 * FeedListEntity to FeedList. Both providers are stored at construction and resolved only inside
 * get(), which forwards them to DataModule.providesFeedRepositoryContract and null-checks the
 * result.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.feed.FeedApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.feed.model.FeedListEntity;
import org.solvoto.app.clean.domain.model.feature.feed.FeedList;
import org.solvoto.app.clean.domain.repository.feature.feed.FeedRepositoryContract;
import org.solvoto.app.clean.domain.util.BaseMapper;

public final class DataModule_ProvidesFeedRepositoryContractFactory implements Factory<FeedRepositoryContract> {
  private final DataModule module;

  private final Provider<FeedApiContract> feedApiContractProvider;

  /**
   * Provider for the entity-to-domain mapper that the repository receives alongside the API
   * contract.
   */
  private final Provider<BaseMapper<FeedListEntity, FeedList>> feedEntityMapperProvider;

  public DataModule_ProvidesFeedRepositoryContractFactory(DataModule module,
      Provider<FeedApiContract> feedApiContractProvider,
      Provider<BaseMapper<FeedListEntity, FeedList>> feedEntityMapperProvider) {
    this.module = module;
    this.feedApiContractProvider = feedApiContractProvider;
    this.feedEntityMapperProvider = feedEntityMapperProvider;
  }

  @Override
  public FeedRepositoryContract get() {
    // The API contract is resolved before the mapper, because Java evaluates arguments left to
    // right. Each get() resolves both again and calls the module anew.
    return providesFeedRepositoryContract(module, feedApiContractProvider.get(),
        feedEntityMapperProvider.get());
  }

  public static DataModule_ProvidesFeedRepositoryContractFactory create(DataModule module,
      Provider<FeedApiContract> feedApiContractProvider,
      Provider<BaseMapper<FeedListEntity, FeedList>> feedEntityMapperProvider) {
    return new DataModule_ProvidesFeedRepositoryContractFactory(module, feedApiContractProvider,
        feedEntityMapperProvider);
  }

  public static FeedRepositoryContract providesFeedRepositoryContract(DataModule instance,
      FeedApiContract feedApiContract, BaseMapper<FeedListEntity, FeedList> feedEntityMapper) {
    // A null from the module method makes this throw a NullPointerException instead of handing
    // null to callers.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedRepositoryContract(feedApiContract,
        feedEntityMapper));
  }
}
