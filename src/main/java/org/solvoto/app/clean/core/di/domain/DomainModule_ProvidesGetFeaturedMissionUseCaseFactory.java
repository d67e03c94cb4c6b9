/*
 * Produces a GetFeaturedMissionUseCase by taking a mission repository from its provider and
 * passing it to DomainModule.providesGetFeaturedMissionUseCase. The static helper runs that module
 * call and rejects a null result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.mission.MissionRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.mission.GetFeaturedMissionUseCase;

public final class DomainModule_ProvidesGetFeaturedMissionUseCaseFactory implements Factory<GetFeaturedMissionUseCase> {
  private final DomainModule module;

  /**
   * Not resolved at construction; the repository is requested only when get() runs.
   */
  private final Provider<MissionRepositoryContract> missionRepositoryContractProvider;

  public DomainModule_ProvidesGetFeaturedMissionUseCaseFactory(DomainModule module,
      Provider<MissionRepositoryContract> missionRepositoryContractProvider) {
    this.module = module;
    this.missionRepositoryContractProvider = missionRepositoryContractProvider;
  }

  @Override
  public GetFeaturedMissionUseCase get() {
    // Every call looks up the repository again and invokes the module anew; no instance is kept.
    return providesGetFeaturedMissionUseCase(module, missionRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesGetFeaturedMissionUseCaseFactory create(DomainModule module,
      Provider<MissionRepositoryContract> missionRepositoryContractProvider) {
    return new DomainModule_ProvidesGetFeaturedMissionUseCaseFactory(module,
        missionRepositoryContractProvider);
  }

  public static GetFeaturedMissionUseCase providesGetFeaturedMissionUseCase(DomainModule instance,
      MissionRepositoryContract missionRepositoryContract) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesGetFeaturedMissionUseCase(missionRepositoryContract));
  }
}
