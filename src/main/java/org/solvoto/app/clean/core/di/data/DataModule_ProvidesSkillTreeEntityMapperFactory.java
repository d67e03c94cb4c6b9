/*
 * Supplies the mapper that turns a SkillTreeEntity into a list of SkillArea, taken from
 * DataModule.providesSkillTreeEntityMapper. Its output type is the same List<SkillArea> that the
 * skill entity mapper expects inside its Pair. get() and the static method share one path that
 * ends in a null check.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillTreeEntity;
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea;
import org.solvoto.app.clean.domain.util.BaseMapper;

public final class DataModule_ProvidesSkillTreeEntityMapperFactory implements Factory<BaseMapper<SkillTreeEntity, List<SkillArea>>> {
  private final DataModule module;

  public DataModule_ProvidesSkillTreeEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BaseMapper<SkillTreeEntity, List<SkillArea>> get() {
    return providesSkillTreeEntityMapper(module);
  }

  public static DataModule_ProvidesSkillTreeEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvidesSkillTreeEntityMapperFactory(module);
  }

  public static BaseMapper<SkillTreeEntity, List<SkillArea>> providesSkillTreeEntityMapper(DataModule instance) {
    // Throws NullPointerException when the module returns null, so a usable mapper is always
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesSkillTreeEntityMapper());
  }
}
