/*
 * Creates a ShareService through DataModule from a Retrofit instance resolved at each get(). The
 * static helper calls the module and rejects a null result with NullPointerException.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.share.ShareService;

import retrofit2.Retrofit;

public final class DataModule_ProvidesShareServiceFactory implements Factory<ShareService> {
  private final DataModule module;

  /**
   * Read lazily; nothing is resolved when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesShareServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShareService get() {
    // Each call reaches the provider and the module again.
    return providesShareService(module, retrofitProvider.get());
  }

  public static DataModule_ProvidesShareServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesShareServiceFactory(module, retrofitProvider);
  }

  public static ShareService providesShareService(DataModule instance, Retrofit retrofit) {
    // A null service from providesShareService fails here.
    return Preconditions.checkNotNullFromProvides(instance.providesShareService(retrofit));
  }
}
