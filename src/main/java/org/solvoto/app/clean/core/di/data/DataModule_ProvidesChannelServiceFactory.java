/*
 * Supplies a ChannelService by passing the Retrofit instance from its provider to
 * DataModule.providesChannelService. The Retrofit provider is read on every get call, not at
 * construction.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.profile.ChannelService;

import retrofit2.Retrofit;

public final class DataModule_ProvidesChannelServiceFactory implements Factory<ChannelService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesChannelServiceFactory(
      DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelService get() {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // so consumers never receive a null ChannelService.
    return Preconditions.checkNotNullFromProvides(
        module.providesChannelService(retrofitProvider.get()));
  }

  public static DataModule_ProvidesChannelServiceFactory create(
      DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesChannelServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link DataModule#providesChannelService(Retrofit)}. */
  public static ChannelService providesChannelService(DataModule instance, Retrofit retrofit) {
    // This takes the same path without a provider, for callers that already hold a Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providesChannelService(retrofit));
  }
}
