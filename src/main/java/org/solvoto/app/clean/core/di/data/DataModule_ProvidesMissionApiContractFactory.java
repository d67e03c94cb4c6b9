/*
 * Wraps a MissionService into a MissionApiContract via DataModule. get() resolves the service from
 * its provider when called, then the static helper calls the module and fails on null. Nothing is
 * stored between calls, so each get() repeats both steps.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.mission.MissionApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.mission.MissionService;

public final class DataModule_ProvidesMissionApiContractFactory implements Factory<MissionApiContract> {
  private final DataModule module;

  /**
   * Source of the service; queried per call rather than once at construction.
   */
  private final Provider<MissionService> missionServiceProvider;

  public DataModule_ProvidesMissionApiContractFactory(DataModule module,
      Provider<MissionService> missionServiceProvider) {
    this.module = module;
    this.missionServiceProvider = missionServiceProvider;
  }

  @Override
  public MissionApiContract get() {
    // The service lookup runs first, then the module receives its result.
    return providesMissionApiContract(module, missionServiceProvider.get());
  }

  public static DataModule_ProvidesMissionApiContractFactory create(DataModule module,
      Provider<MissionService> missionServiceProvider) {
    return new DataModule_ProvidesMissionApiContractFactory(module, missionServiceProvider);
  }

  public static MissionApiContract providesMissionApiContract(DataModule instance,
      MissionService missionService) {
    // NullPointerException if providesMissionApiContract returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMissionApiContract(missionService));
  }
}
