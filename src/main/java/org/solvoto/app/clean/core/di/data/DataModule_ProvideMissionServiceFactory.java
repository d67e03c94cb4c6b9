/*
 * Supplies MissionService. get() resolves a Retrofit through its provider and hands it to
 * DataModule.provideMissionService on every call. The static create and provideMissionService give
 * the same result without a separate constructor call or provider.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.mission.MissionService;

import retrofit2.Retrofit;

public final class DataModule_ProvideMissionServiceFactory implements Factory<MissionService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideMissionServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MissionService get() {
    return provideMissionService(module, retrofitProvider.get());
  }

  public static DataModule_ProvideMissionServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideMissionServiceFactory(module, retrofitProvider);
  }

  public static MissionService provideMissionService(DataModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null MissionService into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMissionService(retrofit));
  }
}
