/*
 * Creates a MentionService through DataModule, handing it the Retrofit instance taken from the
 * provider on each get(). The static helper calls the module and turns a null result into
 * NullPointerException.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.mention.MentionService;

import retrofit2.Retrofit;

public final class DataModule_ProvidesMentionServiceFactory implements Factory<MentionService> {
  private final DataModule module;

  /**
   * The Retrofit instance is fetched only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesMentionServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MentionService get() {
    // Nothing is cached, so each call repeats the provider lookup and the module call.
    return providesMentionService(module, retrofitProvider.get());
  }

  public static DataModule_ProvidesMentionServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesMentionServiceFactory(module, retrofitProvider);
  }

  public static MentionService providesMentionService(DataModule instance, Retrofit retrofit) {
    // A null service from the module is rejected here.
    return Preconditions.checkNotNullFromProvides(instance.providesMentionService(retrofit));
  }
}
