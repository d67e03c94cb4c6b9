/*
 * Supplies WalletOnboardingViewModel by resolving a UserFlagUseCase and a WalletFirstTimeUseCase
 * on each get() and passing them, in that order, to
 * ViewModelModule.providesWalletOnboardingViewModel. The static helper makes the module call and
 * rejects a null result.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.user.UserFlagUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.WalletFirstTimeUseCase;
import org.solvoto.app.clean_feature.wallet.presentation.onboarding.WalletOnboardingViewModel;

public final class ViewModelModule_ProvidesWalletOnboardingViewModelFactory implements Factory<WalletOnboardingViewModel> {
  private final ViewModelModule module;

  /**
   * Typed as UserFlagUseCase although named setUserFlagUseCaseProvider. It fills the module
   * method's first parameter.
   */
  private final Provider<UserFlagUseCase> setUserFlagUseCaseProvider;

  private final Provider<WalletFirstTimeUseCase> walletFirstTimeUseCaseProvider;

  public ViewModelModule_ProvidesWalletOnboardingViewModelFactory(ViewModelModule module,
      Provider<UserFlagUseCase> setUserFlagUseCaseProvider,
      Provider<WalletFirstTimeUseCase> walletFirstTimeUseCaseProvider) {
    this.module = module;
    this.setUserFlagUseCaseProvider = setUserFlagUseCaseProvider;
    this.walletFirstTimeUseCaseProvider = walletFirstTimeUseCaseProvider;
  }

  @Override
  public WalletOnboardingViewModel get() {
    // Both providers are read when get() is called, so a failure to build either use case shows up
    // here, not when the factory was created.
    return providesWalletOnboardingViewModel(module, setUserFlagUseCaseProvider.get(),
        walletFirstTimeUseCaseProvider.get());
  }

  /**
   * Static mirror of the constructor, taking the module and both providers in the same order.
   */
  public static ViewModelModule_ProvidesWalletOnboardingViewModelFactory create(ViewModelModule module,
      Provider<UserFlagUseCase> setUserFlagUseCaseProvider,
      Provider<WalletFirstTimeUseCase> walletFirstTimeUseCaseProvider) {
    return new ViewModelModule_ProvidesWalletOnboardingViewModelFactory(module,
        setUserFlagUseCaseProvider, walletFirstTimeUseCaseProvider);
  }

  public static WalletOnboardingViewModel providesWalletOnboardingViewModel(ViewModelModule instance,
      UserFlagUseCase setUserFlagUseCase, WalletFirstTimeUseCase walletFirstTimeUseCase) {
    // A null from the module is turned into NullPointerException, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesWalletOnboardingViewModel(setUserFlagUseCase,
        walletFirstTimeUseCase));
  }
}
