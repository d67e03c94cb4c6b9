/*
 * Supplies GetThreadsUnreadCountUseCase from DomainModule.getThreadsUnreadCountUseCase, which
 * takes no arguments, so the factory needs only the module. get() delegates to the static method,
 * which calls the module and throws a NullPointerException if it returns null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.domain.usecase.feature.chat.GetThreadsUnreadCountUseCase;

public final class DomainModule_GetThreadsUnreadCountUseCaseFactory implements Factory<GetThreadsUnreadCountUseCase> {
  private final DomainModule module;

  public DomainModule_GetThreadsUnreadCountUseCaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public GetThreadsUnreadCountUseCase get() {
    // No caching: each call invokes the module method again.
    return getThreadsUnreadCountUseCase(module);
  }

  public static DomainModule_GetThreadsUnreadCountUseCaseFactory create(DomainModule module) {
    return new DomainModule_GetThreadsUnreadCountUseCaseFactory(module);
  }

  public static GetThreadsUnreadCountUseCase getThreadsUnreadCountUseCase(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getThreadsUnreadCountUseCase());
  }
}
