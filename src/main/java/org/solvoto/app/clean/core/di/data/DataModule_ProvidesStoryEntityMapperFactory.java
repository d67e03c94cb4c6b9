/*
 * Supplies the BaseMapper from StoryListEntity to StoryList by calling
 * DataModule.providesStoryEntityMapper. It has no dependencies, so create() needs only the module,
 * and each get() asks the module again and checks the result for null.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.StoryListEntity;
import org.solvoto.app.clean.domain.model.feature.profile.StoryList;
import org.solvoto.app.clean.domain.util.BaseMapper;

public final class DataModule_ProvidesStoryEntityMapperFactory implements Factory<BaseMapper<StoryListEntity, StoryList>> {
  private final DataModule module;

  public DataModule_ProvidesStoryEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BaseMapper<StoryListEntity, StoryList> get() {
    return providesStoryEntityMapper(module);
  }

  public static DataModule_ProvidesStoryEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvidesStoryEntityMapperFactory(module);
  }

  public static BaseMapper<StoryListEntity, StoryList> providesStoryEntityMapper(DataModule instance) {
    // Throws NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.providesStoryEntityMapper());
  }
}
