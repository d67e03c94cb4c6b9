/*
 * Produces a StoryService from a Retrofit instance through DataModule.providesStoryService. get()
 * fetches Retrofit from its provider on every call, and the static method null-checks what the
 * module returns. The Retrofit configuration comes entirely from the binding behind
 * retrofitProvider.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.profile.StoryService;

import retrofit2.Retrofit;

public final class DataModule_ProvidesStoryServiceFactory implements Factory<StoryService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesStoryServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoryService get() {
    // Retrofit is resolved before the module runs, so a failing provider means no service is
    // created.
    return providesStoryService(module, retrofitProvider.get());
  }

  public static DataModule_ProvidesStoryServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesStoryServiceFactory(module, retrofitProvider);
  }

  public static StoryService providesStoryService(DataModule instance, Retrofit retrofit) {
    // A null service from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesStoryService(retrofit));
  }
}
