/*
 * Supplies a GetChannelsInvitesCountUseCase from DomainModule.getInvitesCountUseCase, which takes
 * no injected arguments, so only the module is held. Each get() calls the module again. The result
 * is passed through a check that throws a NullPointerException on null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.domain.usecase.feature.chat.GetChannelsInvitesCountUseCase;

public final class DomainModule_GetInvitesCountUseCaseFactory implements Factory<GetChannelsInvitesCountUseCase> {
  private final DomainModule module;

  public DomainModule_GetInvitesCountUseCaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public GetChannelsInvitesCountUseCase get() {
    return getInvitesCountUseCase(module);
  }

  public static DomainModule_GetInvitesCountUseCaseFactory create(DomainModule module) {
    return new DomainModule_GetInvitesCountUseCaseFactory(module);
  }

  public static GetChannelsInvitesCountUseCase getInvitesCountUseCase(DomainModule instance) {
    // The type returned is GetChannelsInvitesCountUseCase, whatever the shorter method name
    // suggests.
    return Preconditions.checkNotNullFromProvides(instance.getInvitesCountUseCase());
  }
}
