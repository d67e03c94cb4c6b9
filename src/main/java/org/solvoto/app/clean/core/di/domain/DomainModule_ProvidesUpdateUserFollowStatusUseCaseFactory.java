/*
 * Hands out a SwitchUserFollowStatusUseCase straight from
 * DomainModule.providesUpdateUserFollowStatusUseCase, which takes no dependencies, so only the
 * module instance is held.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.domain.usecase.feature.stats.SwitchUserFollowStatusUseCase;

public final class DomainModule_ProvidesUpdateUserFollowStatusUseCaseFactory implements Factory<SwitchUserFollowStatusUseCase> {
  private final DomainModule module;

  public DomainModule_ProvidesUpdateUserFollowStatusUseCaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public SwitchUserFollowStatusUseCase get() {
    // Each call goes back to the module, so whether instances repeat depends only on what the
    // module method returns.
    return providesUpdateUserFollowStatusUseCase(module);
  }

  public static DomainModule_ProvidesUpdateUserFollowStatusUseCaseFactory create(
      DomainModule module) {    
    return new DomainModule_ProvidesUpdateUserFollowStatusUseCaseFactory(module);
  };

  public static SwitchUserFollowStatusUseCase providesUpdateUserFollowStatusUseCase(
      DomainModule instance) {    
    // A null from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateUserFollowStatusUseCase());
  };
}
