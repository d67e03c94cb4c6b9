/*
 * Supplies a SearchMissionsUseCase by passing a mission repository to
 * DomainModule.providesSearchMissionsUseCase. The repository provider is resolved only inside get,
 * which delegates to the static method that null-checks the module result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.mission.MissionRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.SearchMissionsUseCase;

public final class DomainModule_ProvidesSearchMissionsUseCaseFactory implements Factory<SearchMissionsUseCase> {
  private final DomainModule module;

  private final Provider<MissionRepositoryContract> repositoryProvider;

  /**
   * Only stores the module and provider; the mission repository is not requested until get runs.
   */
  public DomainModule_ProvidesSearchMissionsUseCaseFactory(DomainModule module,
      Provider<MissionRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchMissionsUseCase get() {
    // No caching here: each call resolves the repository again and calls the module again.
    return providesSearchMissionsUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidesSearchMissionsUseCaseFactory create(DomainModule module,
      Provider<MissionRepositoryContract> repositoryProvider) {
    return new DomainModule_ProvidesSearchMissionsUseCaseFactory(module, repositoryProvider);
  }

  /**
   * A null return from the module method raises NullPointerException instead of reaching callers.
   */
  public static SearchMissionsUseCase providesSearchMissionsUseCase(DomainModule instance,
      MissionRepositoryContract repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchMissionsUseCase(repository));
  }
}
