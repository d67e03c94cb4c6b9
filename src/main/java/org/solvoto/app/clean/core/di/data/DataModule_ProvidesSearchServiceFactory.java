/*
 * Creates a SearchService through DataModule from a Retrofit instance resolved on each get(). The
 * static helper calls the module and converts a null result into NullPointerException.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.search.SearchService;

import retrofit2.Retrofit;

public final class DataModule_ProvidesSearchServiceFactory implements Factory<SearchService> {
  private final DataModule module;

  /**
   * The Retrofit instance is fetched only when get() is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesSearchServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    // No caching: every call goes through the provider and the module again.
    return providesSearchService(module, retrofitProvider.get());
  }

  public static DataModule_ProvidesSearchServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesSearchServiceFactory(module, retrofitProvider);
  }

  public static SearchService providesSearchService(DataModule instance, Retrofit retrofit) {
    // A null service is rejected here.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchService(retrofit));
  }
}
