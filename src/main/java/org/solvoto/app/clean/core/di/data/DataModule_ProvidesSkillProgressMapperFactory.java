/*
 * Supplies the BaseMapper from SkillProgressEntity to SkillProgress by calling
 * DataModule.providesSkillProgressMapper, which takes no arguments. get() and the static
 * providesSkillProgressMapper run the same path, so both apply the same null check, and nothing is
 * kept between calls.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillProgressEntity;
import org.solvoto.app.clean.domain.model.feature.skill.SkillProgress;
import org.solvoto.app.clean.domain.util.BaseMapper;

public final class DataModule_ProvidesSkillProgressMapperFactory implements Factory<BaseMapper<SkillProgressEntity, SkillProgress>> {
  private final DataModule module;

  public DataModule_ProvidesSkillProgressMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BaseMapper<SkillProgressEntity, SkillProgress> get() {
    return providesSkillProgressMapper(module);
  }

  public static DataModule_ProvidesSkillProgressMapperFactory create(DataModule module) {
    return new DataModule_ProvidesSkillProgressMapperFactory(module);
  }

  public static BaseMapper<SkillProgressEntity, SkillProgress> providesSkillProgressMapper(DataModule instance) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSkillProgressMapper());
  }
}
