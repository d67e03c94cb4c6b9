/*
 * Supplies WalletFirstTimeUseCase from DomainModule.getWalletFirstTimeUseCase, which needs no
 * dependencies, so only the module is stored. get() delegates to the static method, which throws a
 * NullPointerException if the module returns null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean_feature.wallet.domain.usecase.WalletFirstTimeUseCase;

public final class DomainModule_GetWalletFirstTimeUseCaseFactory implements Factory<WalletFirstTimeUseCase> {
  private final DomainModule module;

  public DomainModule_GetWalletFirstTimeUseCaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public WalletFirstTimeUseCase get() {
    // Invokes the module on every call without caching.
    return getWalletFirstTimeUseCase(module);
  }

  public static DomainModule_GetWalletFirstTimeUseCaseFactory create(DomainModule module) {
    return new DomainModule_GetWalletFirstTimeUseCaseFactory(module);
  }

  public static WalletFirstTimeUseCase getWalletFirstTimeUseCase(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getWalletFirstTimeUseCase());
  }
}
