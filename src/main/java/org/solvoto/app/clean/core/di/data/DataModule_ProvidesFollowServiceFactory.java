/*
 * Supplies a FollowService by handing the Retrofit instance from its provider to
 * DataModule.providesFollowService.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.follow.FollowService;

import retrofit2.Retrofit;

public final class DataModule_ProvidesFollowServiceFactory implements Factory<FollowService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesFollowServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FollowService get() {
    // Retrofit is obtained on every call, and nothing is cached by this factory.
    return providesFollowService(module, retrofitProvider.get());
  }

  public static DataModule_ProvidesFollowServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesFollowServiceFactory(module, retrofitProvider);
  }

  public static FollowService providesFollowService(DataModule instance, Retrofit retrofit) {
    // Static form that works without constructing the factory. A null from the module raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFollowService(retrofit));
  }
}
