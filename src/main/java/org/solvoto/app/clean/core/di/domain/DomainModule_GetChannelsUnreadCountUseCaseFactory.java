/*
 * Supplies a GetChannelsUnreadCountUseCase straight from
 * DomainModule.getChannelsUnreadCountUseCase. That method takes no injected arguments, so this
 * factory holds only the module. Each get() calls the module again and passes the result through a
 * check that throws a NullPointerException on null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.domain.usecase.feature.chat.GetChannelsUnreadCountUseCase;

public final class DomainModule_GetChannelsUnreadCountUseCaseFactory implements Factory<GetChannelsUnreadCountUseCase> {
  private final DomainModule module;

  public DomainModule_GetChannelsUnreadCountUseCaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public GetChannelsUnreadCountUseCase get() {
    return getChannelsUnreadCountUseCase(module);
  }

  public static DomainModule_GetChannelsUnreadCountUseCaseFactory create(DomainModule module) {
    return new DomainModule_GetChannelsUnreadCountUseCaseFactory(module);
  }

  public static GetChannelsUnreadCountUseCase getChannelsUnreadCountUseCase(DomainModule instance) {
    // A null here means the module method returned nothing, which is rejected rather than
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.getChannelsUnreadCountUseCase());
  }
}
