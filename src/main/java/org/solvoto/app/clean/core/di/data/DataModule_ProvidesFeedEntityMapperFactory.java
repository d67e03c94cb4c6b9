/*
 * Supplies a BaseMapper from FeedListEntity to FeedList. It needs nothing but the module, and each
 * get call asks DataModule.providesFeedEntityMapper again.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.data.source.remote.service.feature.feed.model.FeedListEntity;
import org.solvoto.app.clean.domain.model.feature.feed.FeedList;
import org.solvoto.app.clean.domain.util.BaseMapper;

/**
 * The key is the full parameterised type, so only a request for BaseMapper of FeedListEntity to
 * FeedList is satisfied by this factory.
 */
public final class DataModule_ProvidesFeedEntityMapperFactory implements Factory<BaseMapper<FeedListEntity, FeedList>> {
  private final DataModule module;

  public DataModule_ProvidesFeedEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BaseMapper<FeedListEntity, FeedList> get() {
    // A null mapper throws a NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(module.providesFeedEntityMapper());
  }

  public static DataModule_ProvidesFeedEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvidesFeedEntityMapperFactory(module);
  }

  /** Proxies {@link DataModule#providesFeedEntityMapper()}. */
  public static BaseMapper<FeedListEntity, FeedList> providesFeedEntityMapper(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFeedEntityMapper());
  }
}
