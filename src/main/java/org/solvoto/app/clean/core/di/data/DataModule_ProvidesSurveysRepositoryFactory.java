/*
 * Builds the SurveysRepository from a SurveysRemoteSource through
 * DataModule.providesSurveysRepository, the last step of the surveys chain that starts at
 * Retrofit. get() resolves the remote source on every call. The static method null-checks the
 * module's result, so callers never receive null.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.surveys.SurveysRemoteSource;
import org.solvoto.app.clean.domain.repository.feature.surveys.SurveysRepository;

public final class DataModule_ProvidesSurveysRepositoryFactory implements Factory<SurveysRepository> {
  private final DataModule module;

  /**
   * The only dependency; its own factory in this package builds it from a SurveysService.
   */
  private final Provider<SurveysRemoteSource> remoteSourceProvider;

  public DataModule_ProvidesSurveysRepositoryFactory(DataModule module,
      Provider<SurveysRemoteSource> remoteSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public SurveysRepository get() {
    // An exception from the remote source provider stops the call before the module method is
    // reached.
    return providesSurveysRepository(module, remoteSourceProvider.get());
  }

  public static DataModule_ProvidesSurveysRepositoryFactory create(DataModule module,
      Provider<SurveysRemoteSource> remoteSourceProvider) {
    return new DataModule_ProvidesSurveysRepositoryFactory(module, remoteSourceProvider);
  }

  public static SurveysRepository providesSurveysRepository(DataModule instance,
      SurveysRemoteSource remoteSource) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.providesSurveysRepository(remoteSource));
  }
}
