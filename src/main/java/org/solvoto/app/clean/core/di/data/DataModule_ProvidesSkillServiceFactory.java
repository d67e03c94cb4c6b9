/*
 * Produces a SkillService from a Retrofit instance through DataModule.providesSkillService. get()
 * fetches the Retrofit from its provider on every call, and the static method wraps the module's
 * result in a null check. Which Retrofit configuration is used depends only on the binding behind
 * retrofitProvider.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.skill.SkillService;

import retrofit2.Retrofit;

public final class DataModule_ProvidesSkillServiceFactory implements Factory<SkillService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesSkillServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SkillService get() {
    // The Retrofit is resolved before the module call, so a failure in that provider means no
    // service is built.
    return providesSkillService(module, retrofitProvider.get());
  }

  public static DataModule_ProvidesSkillServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesSkillServiceFactory(module, retrofitProvider);
  }

  public static SkillService providesSkillService(DataModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSkillService(retrofit));
  }
}
