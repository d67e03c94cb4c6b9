/*
 * Combines the story API contract and the story list mapper into a StoryRepositoryContract through
 * DataModule.providesStoryRepositoryContract. get() resolves the API contract provider first and
 * the mapper provider second, then passes both in that order. The static method rejects a null
 * result. The mapper converts StoryListEntity into StoryList, so the API contract and the mapper
 * have to agree on that entity type for the repository to be useful.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.story.StoryApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.StoryListEntity;
import org.solvoto.app.clean.domain.model.feature.profile.StoryList;
import org.solvoto.app.clean.domain.repository.feature.profile.StoryRepositoryContract;
import org.solvoto.app.clean.domain.util.BaseMapper;

public final class DataModule_ProvidesStoryRepositoryContractFactory implements Factory<StoryRepositoryContract> {
  private final DataModule module;

  /**
   * Source of the remote story API; its own factory in this package builds it from a StoryService.
   */
  private final Provider<StoryApiContract> storyApiContractProvider;

  /**
   * Supplies the entity-to-domain mapper; its own factory in this package takes it from the
   * module.
   */
  private final Provider<BaseMapper<StoryListEntity, StoryList>> storyEntityMapperProvider;

  public DataModule_ProvidesStoryRepositoryContractFactory(DataModule module,
      Provider<StoryApiContract> storyApiContractProvider,
      Provider<BaseMapper<StoryListEntity, StoryList>> storyEntityMapperProvider) {
    this.module = module;
    this.storyApiContractProvider = storyApiContractProvider;
    this.storyEntityMapperProvider = storyEntityMapperProvider;
  }

  @Override
  public StoryRepositoryContract get() {
    // Each call builds a new repository from whatever the two providers return then; an exception
    // from either provider means the module method is not called.
    return providesStoryRepositoryContract(module, storyApiContractProvider.get(),
        storyEntityMapperProvider.get());
  }

  public static DataModule_ProvidesStoryRepositoryContractFactory create(DataModule module,
      Provider<StoryApiContract> storyApiContractProvider,
      Provider<BaseMapper<StoryListEntity, StoryList>> storyEntityMapperProvider) {
    return new DataModule_ProvidesStoryRepositoryContractFactory(module, storyApiContractProvider,
        storyEntityMapperProvider);
  }

  public static StoryRepositoryContract providesStoryRepositoryContract(DataModule instance,
      StoryApiContract storyApiContract, BaseMapper<StoryListEntity, StoryList> storyEntityMapper) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesStoryRepositoryContract(storyApiContract,
        storyEntityMapper));
  }
}
