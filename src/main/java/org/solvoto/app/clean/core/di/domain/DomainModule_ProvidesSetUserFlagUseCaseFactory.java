/*
 * Supplies a UserFlagUseCase from DomainModule.providesSetUserFlagUseCase, which takes no
 * arguments, so the factory holds only the module.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.domain.usecase.feature.user.UserFlagUseCase;

public final class DomainModule_ProvidesSetUserFlagUseCaseFactory implements Factory<UserFlagUseCase> {
  private final DomainModule module;

  public DomainModule_ProvidesSetUserFlagUseCaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public UserFlagUseCase get() {
    // Calls the module on each call through the static method below, which throws
    // NullPointerException if the module returns null.
    return providesSetUserFlagUseCase(module);
  }

  public static DomainModule_ProvidesSetUserFlagUseCaseFactory create(DomainModule module) {
    return new DomainModule_ProvidesSetUserFlagUseCaseFactory(module);
  }

  /**
   * Static so component code can call the module without building this factory.
   */
  public static UserFlagUseCase providesSetUserFlagUseCase(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSetUserFlagUseCase());
  }
}
