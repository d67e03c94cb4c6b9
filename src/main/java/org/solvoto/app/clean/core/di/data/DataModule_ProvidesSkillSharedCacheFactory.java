/*
 * Supplies the SkillSharedCache from DataModule.providesSkillSharedCache, which needs no inputs.
 * Every get() asks the module again, so whether callers share a single cache is decided by the
 * module method or by scoping elsewhere, not by this class.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.data.source.local.shared.feature.skill.SkillSharedCache;

public final class DataModule_ProvidesSkillSharedCacheFactory implements Factory<SkillSharedCache> {
  private final DataModule module;

  public DataModule_ProvidesSkillSharedCacheFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SkillSharedCache get() {
    return providesSkillSharedCache(module);
  }

  public static DataModule_ProvidesSkillSharedCacheFactory create(DataModule module) {
    return new DataModule_ProvidesSkillSharedCacheFactory(module);
  }

  public static SkillSharedCache providesSkillSharedCache(DataModule instance) {
    // A null cache from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSkillSharedCache());
  }
}
