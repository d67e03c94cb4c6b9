/*
 * Supplies the mapper that turns a hashtag winner list entity into a pair of a HashtagMember list
 * and a string, by delegating to the data module. It needs no other dependencies, and each get
 * call asks the module again.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import kotlin.Pair;

import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagWinnerListEntity;
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember;
import org.solvoto.app.clean.domain.util.BaseMapper;

public final class DataModule_ProvidesHashtagWinnerEntityMapperFactory implements Factory<BaseMapper<HashtagWinnerListEntity, Pair<List<HashtagMember>, String>>> {
  private final DataModule module;

  public DataModule_ProvidesHashtagWinnerEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BaseMapper<HashtagWinnerListEntity, Pair<List<HashtagMember>, String>> get() {
    return providesHashtagWinnerEntityMapper(module);
  }

  public static DataModule_ProvidesHashtagWinnerEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvidesHashtagWinnerEntityMapperFactory(module);
  }

  public static BaseMapper<HashtagWinnerListEntity, Pair<List<HashtagMember>, String>> providesHashtagWinnerEntityMapper(
      DataModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesHashtagWinnerEntityMapper());
  }
}
