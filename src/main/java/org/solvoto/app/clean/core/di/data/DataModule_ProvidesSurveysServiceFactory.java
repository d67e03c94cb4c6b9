/*
 * Produces a SurveysService from a Retrofit instance through DataModule.providesSurveysService,
 * which is the first step of the surveys chain. get() fetches Retrofit on every call, and the
 * static method null-checks the service the module builds.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.surveys.SurveysService;

import retrofit2.Retrofit;

public final class DataModule_ProvidesSurveysServiceFactory implements Factory<SurveysService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesSurveysServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveysService get() {
    // Retrofit is resolved before the module call, so a failure in that provider means no service
    // is built.
    return providesSurveysService(module, retrofitProvider.get());
  }

  public static DataModule_ProvidesSurveysServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesSurveysServiceFactory(module, retrofitProvider);
  }

  public static SurveysService providesSurveysService(DataModule instance, Retrofit retrofit) {
    // A null service from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSurveysService(retrofit));
  }
}
