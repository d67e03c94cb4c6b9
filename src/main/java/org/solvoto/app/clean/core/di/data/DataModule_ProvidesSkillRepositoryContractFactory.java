/*
 * Assembles the skill repository from five inputs: the API contract, the shared cache and three
 * mappers. The mappers convert tree entities to skill areas, skill areas paired with an info list
 * entity to a SkillInfoList, and progress entities to SkillProgress. get() resolves all five
 * providers and passes them, in constructor order, through the static method to
 * DataModule.providesSkillRepositoryContract, which must not return null. The tree mapper's output
 * type, List<SkillArea>, is the first half of the Pair that the entity mapper takes as input.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import org.solvoto.app.clean.data.repository.feature.skill.SkillApiContract;
import org.solvoto.app.clean.data.source.local.shared.feature.skill.SkillSharedCache;
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillInfoListEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillProgressEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillTreeEntity;
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea;
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfoList;
import org.solvoto.app.clean.domain.model.feature.skill.SkillProgress;
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.util.BaseMapper;

public final class DataModule_ProvidesSkillRepositoryContractFactory implements Factory<SkillRepositoryContract> {
  private final DataModule module;

  /**
   * The remote skill API used by the repository; its own factory in this package builds it from
   * the two skill services.
   */
  private final Provider<SkillApiContract> skillApiContractProvider;

  private final Provider<SkillSharedCache> skillSharedCacheProvider;

  /**
   * The three mapper providers differ only in their generic type arguments, so passing them to the
   * constructor in the wrong slots is a compile error, not a silent mix-up.
   */
  private final Provider<BaseMapper<SkillTreeEntity, List<SkillArea>>> skillTreeMapperProvider;

  private final Provider<BaseMapper<Pair<List<SkillArea>, SkillInfoListEntity>, SkillInfoList>> skillEntityMapperProvider;

  private final Provider<BaseMapper<SkillProgressEntity, SkillProgress>> skillProgressMapperProvider;

  public DataModule_ProvidesSkillRepositoryContractFactory(DataModule module,
      Provider<SkillApiContract> skillApiContractProvider,
      Provider<SkillSharedCache> skillSharedCacheProvider,
      Provider<BaseMapper<SkillTreeEntity, List<SkillArea>>> skillTreeMapperProvider,
      Provider<BaseMapper<Pair<List<SkillArea>, SkillInfoListEntity>, SkillInfoList>> skillEntityMapperProvider,
      Provider<BaseMapper<SkillProgressEntity, SkillProgress>> skillProgressMapperProvider) {
    this.module = module;
    this.skillApiContractProvider = skillApiContractProvider;
    this.skillSharedCacheProvider = skillSharedCacheProvider;
    this.skillTreeMapperProvider = skillTreeMapperProvider;
    this.skillEntityMapperProvider = skillEntityMapperProvider;
    this.skillProgressMapperProvider = skillProgressMapperProvider;
  }

  @Override
  public SkillRepositoryContract get() {
    // The five providers are resolved left to right; an exception from any of them stops the call
    // before the module runs. Each get() builds a new repository from whatever the providers
    // return at that moment.
    return providesSkillRepositoryContract(module, skillApiContractProvider.get(),
        skillSharedCacheProvider.get(), skillTreeMapperProvider.get(),
        skillEntityMapperProvider.get(), skillProgressMapperProvider.get());
  }

  /**
   * Takes the same six arguments in the same order as the constructor and just forwards them.
   */
  public static DataModule_ProvidesSkillRepositoryContractFactory create(DataModule module,
      Provider<SkillApiContract> skillApiContractProvider,
      Provider<SkillSharedCache> skillSharedCacheProvider,
      Provider<BaseMapper<SkillTreeEntity, List<SkillArea>>> skillTreeMapperProvider,
      Provider<BaseMapper<Pair<List<SkillArea>, SkillInfoListEntity>, SkillInfoList>> skillEntityMapperProvider,
      Provider<BaseMapper<SkillProgressEntity, SkillProgress>> skillProgressMapperProvider) {
    return new DataModule_ProvidesSkillRepositoryContractFactory(module, skillApiContractProvider,
        skillSharedCacheProvider, skillTreeMapperProvider, skillEntityMapperProvider,
        skillProgressMapperProvider);
  }

  public static SkillRepositoryContract providesSkillRepositoryContract(DataModule instance,
      SkillApiContract skillApiContract, SkillSharedCache skillSharedCache,
      BaseMapper<SkillTreeEntity, List<SkillArea>> skillTreeMapper,
      BaseMapper<Pair<List<SkillArea>, SkillInfoListEntity>, SkillInfoList> skillEntityMapper,
      BaseMapper<SkillProgressEntity, SkillProgress> skillProgressMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so the
    // repository handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesSkillRepositoryContract(skillApiContract,
        skillSharedCache, skillTreeMapper, skillEntityMapper, skillProgressMapper));
  }
}
