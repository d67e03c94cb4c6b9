/*
 * Supplies the mapper that turns a Pair of a SkillArea list and a SkillInfoListEntity into a
 * SkillInfoList, taking it from DataModule.providesSkillEntityMapper, which needs no other input.
 * get() delegates to the static method, which adds a null check, and the module is asked again on
 * every call.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import kotlin.Pair;

import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillInfoListEntity;
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea;
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfoList;
import org.solvoto.app.clean.domain.util.BaseMapper;

public final class DataModule_ProvidesSkillEntityMapperFactory implements Factory<BaseMapper<Pair<List<SkillArea>, SkillInfoListEntity>, SkillInfoList>> {
  private final DataModule module;

  public DataModule_ProvidesSkillEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BaseMapper<Pair<List<SkillArea>, SkillInfoListEntity>, SkillInfoList> get() {
    return providesSkillEntityMapper(module);
  }

  public static DataModule_ProvidesSkillEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvidesSkillEntityMapperFactory(module);
  }

  public static BaseMapper<Pair<List<SkillArea>, SkillInfoListEntity>, SkillInfoList> providesSkillEntityMapper(DataModule instance) {
    // If the module hands back null, this throws NullPointerException at once rather than passing
    // null on to whoever asked for the mapper.
    return Preconditions.checkNotNullFromProvides(instance.providesSkillEntityMapper());
  }
}
