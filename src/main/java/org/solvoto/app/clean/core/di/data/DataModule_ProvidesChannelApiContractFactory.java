/*
 * Supplies a ChannelApiContract by passing the ChannelService from its provider to
 * DataModule.providesChannelApiContract. Nothing is built until get() is called.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.channel.ChannelApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.profile.ChannelService;

public final class DataModule_ProvidesChannelApiContractFactory implements Factory<ChannelApiContract> {
  private final DataModule module;

  private final Provider<ChannelService> channelServiceProvider;

  public DataModule_ProvidesChannelApiContractFactory(DataModule module,
      Provider<ChannelService> channelServiceProvider) {
    this.module = module;
    this.channelServiceProvider = channelServiceProvider;
  }

  @Override
  public ChannelApiContract get() {
    // No result is cached here: each get() pulls a ChannelService and calls the module method
    // again, so any single-instance behaviour must come from the enclosing component.
    return providesChannelApiContract(module, channelServiceProvider.get());
  }

  public static DataModule_ProvidesChannelApiContractFactory create(DataModule module,
      Provider<ChannelService> channelServiceProvider) {
    return new DataModule_ProvidesChannelApiContractFactory(module, channelServiceProvider);
  }

  public static ChannelApiContract providesChannelApiContract(DataModule instance,
      ChannelService channelService) {
    // Returns the module's result unchanged, but throws a NullPointerException when it is null, so
    // the module method must not return null.
    return Preconditions.checkNotNullFromProvides(instance.providesChannelApiContract(channelService));
  }
}
