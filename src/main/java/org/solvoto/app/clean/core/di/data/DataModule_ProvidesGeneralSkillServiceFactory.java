/*
 * Supplies a GeneralSkillService by handing the Retrofit instance from its provider to
 * DataModule.providesGeneralSkillService.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.skill.GeneralSkillService;

import retrofit2.Retrofit;

public final class DataModule_ProvidesGeneralSkillServiceFactory implements Factory<GeneralSkillService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesGeneralSkillServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeneralSkillService get() {
    // Retrofit is fetched and the module is called on every get(), since this factory caches
    // nothing.
    return providesGeneralSkillService(module, retrofitProvider.get());
  }

  public static DataModule_ProvidesGeneralSkillServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesGeneralSkillServiceFactory(module, retrofitProvider);
  }

  public static GeneralSkillService providesGeneralSkillService(DataModule instance,
      Retrofit retrofit) {
    // Returns the module's result unchanged unless it is null, in which case a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesGeneralSkillService(retrofit));
  }
}
