/*
 * Supplies a HashtagService by handing the Retrofit instance from its provider to
 * DataModule.providesHashtagService.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.HashtagService;

import retrofit2.Retrofit;

public final class DataModule_ProvidesHashtagServiceFactory implements Factory<HashtagService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesHashtagServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HashtagService get() {
    // Retrofit is resolved and the module method runs on every get(), so this factory keeps no
    // HashtagService.
    return providesHashtagService(module, retrofitProvider.get());
  }

  public static DataModule_ProvidesHashtagServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesHashtagServiceFactory(module, retrofitProvider);
  }

  public static HashtagService providesHashtagService(DataModule instance, Retrofit retrofit) {
    // Static form that works without a factory instance. It throws a NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesHashtagService(retrofit));
  }
}
