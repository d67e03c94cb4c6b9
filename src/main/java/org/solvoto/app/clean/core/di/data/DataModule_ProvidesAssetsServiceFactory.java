/*
 * Supplies AssetsService. Each get() takes a Retrofit from its provider and passes it to
 * DataModule.providesAssetsService. No instance is stored here, so repeated calls each run the
 * module method.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.common.data.remote.AssetsService;

import retrofit2.Retrofit;

public final class DataModule_ProvidesAssetsServiceFactory implements Factory<AssetsService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesAssetsServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssetsService get() {
    return providesAssetsService(module, retrofitProvider.get());
  }

  public static DataModule_ProvidesAssetsServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesAssetsServiceFactory(module, retrofitProvider);
  }

  public static AssetsService providesAssetsService(DataModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null service with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAssetsService(retrofit));
  }
}
