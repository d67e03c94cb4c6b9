/*
 * Supplies a GetPartnerUseCase by calling DomainModule.getGetPartnerUseCase, which takes no
 * arguments, on each get(). The result is passed through Preconditions.checkNotNullFromProvides,
 * so a null fails with a NullPointerException.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean_feature.common.domain.use_case.GetPartnerUseCase;

public final class DomainModule_GetGetPartnerUseCaseFactory implements Factory<GetPartnerUseCase> {
  private final DomainModule module;

  public DomainModule_GetGetPartnerUseCaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public GetPartnerUseCase get() {
    return getGetPartnerUseCase(module);
  }

  public static DomainModule_GetGetPartnerUseCaseFactory create(DomainModule module) {
    return new DomainModule_GetGetPartnerUseCaseFactory(module);
  }

  public static GetPartnerUseCase getGetPartnerUseCase(DomainModule instance) {
    // There is no caching, so each get() runs the module method again.
    return Preconditions.checkNotNullFromProvides(instance.getGetPartnerUseCase());
  }
}
