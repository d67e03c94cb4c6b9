/*
 * Supplies UpdateProfilePictureUseCase from the argument-less
 * DomainModule.getUpdateProfilePictureUseCase, so the only state is the module. get() routes
 * through the static method, which converts a null from the module into a NullPointerException.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.domain.usecase.feature.profile.UpdateProfilePictureUseCase;

public final class DomainModule_GetUpdateProfilePictureUseCaseFactory implements Factory<UpdateProfilePictureUseCase> {
  private final DomainModule module;

  public DomainModule_GetUpdateProfilePictureUseCaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public UpdateProfilePictureUseCase get() {
    // Calls the module anew each time; nothing is cached here.
    return getUpdateProfilePictureUseCase(module);
  }

  public static DomainModule_GetUpdateProfilePictureUseCaseFactory create(DomainModule module) {
    return new DomainModule_GetUpdateProfilePictureUseCaseFactory(module);
  }

  public static UpdateProfilePictureUseCase getUpdateProfilePictureUseCase(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getUpdateProfilePictureUseCase());
  }
}
