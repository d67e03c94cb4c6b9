/*
 * Supplies a FeedService by handing the Retrofit instance from its provider to
 * DataModule.providesFeedService.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.feed.FeedService;

import retrofit2.Retrofit;

public final class DataModule_ProvidesFeedServiceFactory implements Factory<FeedService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesFeedServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedService get() {
    // Retrofit is fetched on every call and the module method runs each time, so this factory
    // keeps no FeedService of its own.
    return providesFeedService(module, retrofitProvider.get());
  }

  public static DataModule_ProvidesFeedServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesFeedServiceFactory(module, retrofitProvider);
  }

  public static FeedService providesFeedService(DataModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedService(retrofit));
  }
}
