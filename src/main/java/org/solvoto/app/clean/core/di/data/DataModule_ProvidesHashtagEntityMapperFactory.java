/*
 * Supplies the mapper from HashtagEntity to Hashtag. It depends on no other binding, only on the
 * DataModule instance.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagEntity;
import org.solvoto.app.clean.domain.model.feature.hashtag.Hashtag;
import org.solvoto.app.clean.domain.util.BaseMapper;

public final class DataModule_ProvidesHashtagEntityMapperFactory implements Factory<BaseMapper<HashtagEntity, Hashtag>> {
  private final DataModule module;

  public DataModule_ProvidesHashtagEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BaseMapper<HashtagEntity, Hashtag> get() {
    // Runs the module method on every call, since nothing is cached here.
    return providesHashtagEntityMapper(module);
  }

  public static DataModule_ProvidesHashtagEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvidesHashtagEntityMapperFactory(module);
  }

  public static BaseMapper<HashtagEntity, Hashtag> providesHashtagEntityMapper(DataModule instance) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesHashtagEntityMapper());
  }
}
