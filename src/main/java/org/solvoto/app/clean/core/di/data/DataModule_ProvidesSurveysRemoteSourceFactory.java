/*
 * Builds a SurveysRemoteSource from a SurveysService through
 * DataModule.providesSurveysRemoteSource. Together with the surveys service and repository
 * factories in this package, the types form a chain from Retrofit to service to remote source to
 * repository. get() resolves the service on each call, and the static method null-checks the
 * result.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.surveys.SurveysRemoteSource;
import org.solvoto.app.clean.data.source.remote.service.feature.surveys.SurveysService;

public final class DataModule_ProvidesSurveysRemoteSourceFactory implements Factory<SurveysRemoteSource> {
  private final DataModule module;

  private final Provider<SurveysService> serviceProvider;

  public DataModule_ProvidesSurveysRemoteSourceFactory(DataModule module,
      Provider<SurveysService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SurveysRemoteSource get() {
    // The service is obtained fresh from its provider each time and passed straight to the module.
    return providesSurveysRemoteSource(module, serviceProvider.get());
  }

  public static DataModule_ProvidesSurveysRemoteSourceFactory create(DataModule module,
      Provider<SurveysService> serviceProvider) {
    return new DataModule_ProvidesSurveysRemoteSourceFactory(module, serviceProvider);
  }

  public static SurveysRemoteSource providesSurveysRemoteSource(DataModule instance,
      SurveysService service) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSurveysRemoteSource(service));
  }
}
