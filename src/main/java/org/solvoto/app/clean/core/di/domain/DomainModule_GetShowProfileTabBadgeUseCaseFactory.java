/*
 * Builds ShowProfileTabBadgeUseCase by feeding a WalletFirstTimeUseCase to
 * DomainModule.getShowProfileTabBadgeUseCase, so this binding depends on another use case rather
 * than on a repository. get() resolves that use case from its provider on each call. It then
 * passes it through the static method, which null-checks the module's result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.main.ShowProfileTabBadgeUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.WalletFirstTimeUseCase;

public final class DomainModule_GetShowProfileTabBadgeUseCaseFactory implements Factory<ShowProfileTabBadgeUseCase> {
  private final DomainModule module;

  /**
   * Resolving through a Provider delays creating the WalletFirstTimeUseCase until get() is called.
   */
  private final Provider<WalletFirstTimeUseCase> walletFirstTimeUseCaseProvider;

  public DomainModule_GetShowProfileTabBadgeUseCaseFactory(DomainModule module,
      Provider<WalletFirstTimeUseCase> walletFirstTimeUseCaseProvider) {
    this.module = module;
    this.walletFirstTimeUseCaseProvider = walletFirstTimeUseCaseProvider;
  }

  @Override
  public ShowProfileTabBadgeUseCase get() {
    return getShowProfileTabBadgeUseCase(module, walletFirstTimeUseCaseProvider.get());
  }

  public static DomainModule_GetShowProfileTabBadgeUseCaseFactory create(DomainModule module,
      Provider<WalletFirstTimeUseCase> walletFirstTimeUseCaseProvider) {
    return new DomainModule_GetShowProfileTabBadgeUseCaseFactory(module,
        walletFirstTimeUseCaseProvider);
  }

  public static ShowProfileTabBadgeUseCase getShowProfileTabBadgeUseCase(DomainModule instance,
      WalletFirstTimeUseCase walletFirstTimeUseCase) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getShowProfileTabBadgeUseCase(walletFirstTimeUseCase));
  }
}
