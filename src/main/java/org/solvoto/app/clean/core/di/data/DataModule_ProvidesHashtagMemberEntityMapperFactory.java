/*
 * Supplies the mapper from HashtagMemberEntity to HashtagMember. It needs no other binding, only
 * the DataModule instance held since construction.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagMemberEntity;
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember;
import org.solvoto.app.clean.domain.util.BaseMapper;

public final class DataModule_ProvidesHashtagMemberEntityMapperFactory implements Factory<BaseMapper<HashtagMemberEntity, HashtagMember>> {
  private final DataModule module;

  public DataModule_ProvidesHashtagMemberEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BaseMapper<HashtagMemberEntity, HashtagMember> get() {
    // Each call asks the module again, since this factory stores no mapper.
    return providesHashtagMemberEntityMapper(module);
  }

  public static DataModule_ProvidesHashtagMemberEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvidesHashtagMemberEntityMapperFactory(module);
  }

  public static BaseMapper<HashtagMemberEntity, HashtagMember> providesHashtagMemberEntityMapper(DataModule instance) {
    // Null-checks the module's result and throws a NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.providesHashtagMemberEntityMapper());
  }
}
