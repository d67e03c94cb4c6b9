/*
 * Supplies a ChannelRepositoryContract by handing three dependencies to
 * DataModule.providesChannelRepositoryContract: a ChannelApiContract, a CommonLocalStorage and a
 * mapper from ChannelListEntity to ChannelList. The constructor and create only store the module
 * and the providers. Nothing is resolved until get runs. Each get call asks every provider once
 * and calls the module method again. The static providesChannelRepositoryContract is for callers
 * that already hold the three dependencies; it skips the providers but keeps the same non-null
 * check.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.channel.ChannelApiContract;
import org.solvoto.app.clean.data.source.local.shared.feature.CommonLocalStorage;
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.ChannelListEntity;
import org.solvoto.app.clean.domain.model.feature.profile.ChannelList;
import org.solvoto.app.clean.domain.repository.feature.profile.ChannelRepositoryContract;
import org.solvoto.app.clean.domain.util.BaseMapper;

public final class DataModule_ProvidesChannelRepositoryContractFactory implements Factory<ChannelRepositoryContract> {
  private final DataModule module;

  private final Provider<ChannelApiContract> channelApiContractProvider;

  private final Provider<CommonLocalStorage> commonLocalStorageProvider;

  /**
   * Its value goes straight into the module method's third parameter, so the provider must yield a
   * BaseMapper with exactly these type arguments.
   */
  private final Provider<BaseMapper<ChannelListEntity, ChannelList>> channelEntityMapperProvider;

  public DataModule_ProvidesChannelRepositoryContractFactory(
      DataModule module,
      Provider<ChannelApiContract> channelApiContractProvider,
      Provider<CommonLocalStorage> commonLocalStorageProvider,
      Provider<BaseMapper<ChannelListEntity, ChannelList>> channelEntityMapperProvider) {
    this.module = module;
    this.channelApiContractProvider = channelApiContractProvider;
    this.commonLocalStorageProvider = commonLocalStorageProvider;
    this.channelEntityMapperProvider = channelEntityMapperProvider;
  }

  @Override
  public ChannelRepositoryContract get() {
    // The providers are queried left to right before the module method runs, so an exception from
    // an earlier one means the later ones are never called. A null result makes
    // checkNotNullFromProvides throw a NullPointerException instead of handing null on.
    return Preconditions.checkNotNullFromProvides(
        module.providesChannelRepositoryContract(
            channelApiContractProvider.get(),
            commonLocalStorageProvider.get(),
            channelEntityMapperProvider.get()));
  }

  public static DataModule_ProvidesChannelRepositoryContractFactory create(
      DataModule module,
      Provider<ChannelApiContract> channelApiContractProvider,
      Provider<CommonLocalStorage> commonLocalStorageProvider,
      Provider<BaseMapper<ChannelListEntity, ChannelList>> channelEntityMapperProvider) {
    return new DataModule_ProvidesChannelRepositoryContractFactory(
        module, channelApiContractProvider, commonLocalStorageProvider, channelEntityMapperProvider);
  }

  /** Proxies {@link DataModule#providesChannelRepositoryContract(ChannelApiContract, CommonLocalStorage, BaseMapper)}. */
  public static ChannelRepositoryContract providesChannelRepositoryContract(
      DataModule instance,
      ChannelApiContract channelApiContract,
      CommonLocalStorage commonLocalStorage,
      BaseMapper<ChannelListEntity, ChannelList> channelEntityMapper) {
    // This applies the same null check as get, but no provider is consulted.
    return Preconditions.checkNotNullFromProvides(
        instance.providesChannelRepositoryContract(
            channelApiContract, commonLocalStorage, channelEntityMapper));
  }
}
