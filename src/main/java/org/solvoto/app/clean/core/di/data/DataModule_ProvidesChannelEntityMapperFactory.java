/*
 * Supplies the mapper that turns a ChannelListEntity into a ChannelList. It needs no other
 * binding, only the DataModule instance.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.ChannelListEntity;
import org.solvoto.app.clean.domain.model.feature.profile.ChannelList;
import org.solvoto.app.clean.domain.util.BaseMapper;

public final class DataModule_ProvidesChannelEntityMapperFactory implements Factory<BaseMapper<ChannelListEntity, ChannelList>> {
  private final DataModule module;

  public DataModule_ProvidesChannelEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BaseMapper<ChannelListEntity, ChannelList> get() {
    // The module method runs on every call, since nothing is cached here.
    return providesChannelEntityMapper(module);
  }

  public static DataModule_ProvidesChannelEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvidesChannelEntityMapperFactory(module);
  }

  /**
   * Static entry point that works without a factory instance. It throws a NullPointerException if
   * the module call returns null.
   */
  public static BaseMapper<ChannelListEntity, ChannelList> providesChannelEntityMapper(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesChannelEntityMapper());
  }
}
