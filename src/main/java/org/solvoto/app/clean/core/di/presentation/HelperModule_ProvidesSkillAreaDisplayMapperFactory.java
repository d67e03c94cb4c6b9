/*
 * Provides a HashtagDisplayMapper through HelperModule.providesSkillAreaDisplayMapper. The binding
 * key is the returned type, so injections of HashtagDisplayMapper resolve through this method
 * whatever the method is called.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.presentation.feature.hashtag.mapper.HashtagDisplayMapper;

public final class HelperModule_ProvidesSkillAreaDisplayMapperFactory implements Factory<HashtagDisplayMapper> {
  private final HelperModule module;

  public HelperModule_ProvidesSkillAreaDisplayMapperFactory(HelperModule module) {
    this.module = module;
  }

  @Override
  public HashtagDisplayMapper get() {
    return providesSkillAreaDisplayMapper(module);
  }

  public static HelperModule_ProvidesSkillAreaDisplayMapperFactory create(HelperModule module) {
    return new HelperModule_ProvidesSkillAreaDisplayMapperFactory(module);
  }

  public static HashtagDisplayMapper providesSkillAreaDisplayMapper(HelperModule instance) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesSkillAreaDisplayMapper());
  }
}
