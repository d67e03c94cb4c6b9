/*
 * Resolves ProfileDisplayMapper for injection by calling
 * HelperModule.providesProfileDisplayMapper. It can be reached through get() on an instance built
 * by create, or directly through the static method.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.presentation.feature.profile.mapper.ProfileDisplayMapper;

public final class HelperModule_ProvidesProfileDisplayMapperFactory implements Factory<ProfileDisplayMapper> {
  private final HelperModule module;

  public HelperModule_ProvidesProfileDisplayMapperFactory(HelperModule module) {
    this.module = module;
  }

  @Override
  public ProfileDisplayMapper get() {
    // Delegates to the static method, so both paths share the same null check.
    return providesProfileDisplayMapper(module);
  }

  public static HelperModule_ProvidesProfileDisplayMapperFactory create(HelperModule module) {
    return new HelperModule_ProvidesProfileDisplayMapperFactory(module);
  }

  public static ProfileDisplayMapper providesProfileDisplayMapper(HelperModule instance) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileDisplayMapper());
  }
}
