/*
 * Supplies a GetNotificationsCountUseCase straight from
 * DomainModule.getGetNotificationsCountUseCase. That method needs no injected arguments, so only
 * the module is held. Every get() calls the module again and passes the result through a null
 * check that throws a NullPointerException.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.domain.usecase.feature.notifications.GetNotificationsCountUseCase;

public final class DomainModule_GetGetNotificationsCountUseCaseFactory implements Factory<GetNotificationsCountUseCase> {
  private final DomainModule module;

  public DomainModule_GetGetNotificationsCountUseCaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public GetNotificationsCountUseCase get() {
    return getGetNotificationsCountUseCase(module);
  }

  public static DomainModule_GetGetNotificationsCountUseCaseFactory create(DomainModule module) {
    return new DomainModule_GetGetNotificationsCountUseCaseFactory(module);
  }

  public static GetNotificationsCountUseCase getGetNotificationsCountUseCase(DomainModule instance) {
    // A null return from the module is rejected here rather than handed to whatever is being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.getGetNotificationsCountUseCase());
  }
}
