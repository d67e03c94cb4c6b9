/*
 * Supplies a MissionRepositoryContract built by DataModule from a MissionApiContract. Because the
 * API contract comes through a Provider, it is resolved only when get() is invoked. The static
 * helper makes the module call and enforces a non-null result, and the static create builds the
 * factory itself.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.mission.MissionApiContract;
import org.solvoto.app.clean.domain.repository.feature.mission.MissionRepositoryContract;

public final class DataModule_ProvidesMissionRepositoryContractFactory implements Factory<MissionRepositoryContract> {
  private final DataModule module;

  /**
   * Read once for each get(); the factory holds no API contract of its own.
   */
  private final Provider<MissionApiContract> missionApiProvider;

  public DataModule_ProvidesMissionRepositoryContractFactory(DataModule module,
      Provider<MissionApiContract> missionApiProvider) {
    this.module = module;
    this.missionApiProvider = missionApiProvider;
  }

  @Override
  public MissionRepositoryContract get() {
    // Each call yields whatever the module builds for that call's API contract.
    return providesMissionRepositoryContract(module, missionApiProvider.get());
  }

  public static DataModule_ProvidesMissionRepositoryContractFactory create(DataModule module,
      Provider<MissionApiContract> missionApiProvider) {
    return new DataModule_ProvidesMissionRepositoryContractFactory(module, missionApiProvider);
  }

  public static MissionRepositoryContract providesMissionRepositoryContract(DataModule instance,
      MissionApiContract missionApi) {
    // A null from the module becomes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesMissionRepositoryContract(missionApi));
  }
}
