/*
 * Exposes SkillProgressDisplayMapper to injection. create wraps a HelperModule, and get() forwards
 * to the static providesSkillProgressDisplayMapper, which calls the module and null-checks what it
 * returns.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.presentation.feature.progress.mapper.SkillProgressDisplayMapper;

public final class HelperModule_ProvidesSkillProgressDisplayMapperFactory implements Factory<SkillProgressDisplayMapper> {
  /**
   * The class's only state, fixed at construction and shared by every get() call.
   */
  private final HelperModule module;

  public HelperModule_ProvidesSkillProgressDisplayMapperFactory(HelperModule module) {
    this.module = module;
  }

  @Override
  public SkillProgressDisplayMapper get() {
    return providesSkillProgressDisplayMapper(module);
  }

  public static HelperModule_ProvidesSkillProgressDisplayMapperFactory create(HelperModule module) {
    return new HelperModule_ProvidesSkillProgressDisplayMapperFactory(module);
  }

  public static SkillProgressDisplayMapper providesSkillProgressDisplayMapper(HelperModule instance) {
    // A null from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesSkillProgressDisplayMapper());
  }
}
