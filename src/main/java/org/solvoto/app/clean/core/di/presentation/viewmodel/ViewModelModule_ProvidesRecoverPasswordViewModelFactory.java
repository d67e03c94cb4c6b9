/*
 * Supplies a RecoverPasswordViewModel for Dagger. On each get it resolves a user-identity use
 * case, a recover-password-link use case and a SegmentManager from their providers and passes them
 * to ViewModelModule.providesRecoverPasswordViewModel. The factory holds only the module and the
 * three providers, and the static method of the same name refuses a null result.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.authentication.domain.use_case.GetUserIdentityUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.SendRecoverPasswordLinkUseCase;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.RecoverPasswordViewModel;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ViewModelModule_ProvidesRecoverPasswordViewModelFactory implements Factory<RecoverPasswordViewModel> {
  private final ViewModelModule module;

  private final Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider;

  private final Provider<SendRecoverPasswordLinkUseCase> sendRecoverPasswordLinkUseCaseProvider;

  private final Provider<SegmentManager> segmentManagerProvider;

  // Keeps the references without validating or resolving them, so building the factory has no cost
  // and a null provider only fails once get is called.
  public ViewModelModule_ProvidesRecoverPasswordViewModelFactory(ViewModelModule module,
      Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider,
      Provider<SendRecoverPasswordLinkUseCase> sendRecoverPasswordLinkUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    this.module = module;
    this.getUserIdentityUseCaseProvider = getUserIdentityUseCaseProvider;
    this.sendRecoverPasswordLinkUseCaseProvider = sendRecoverPasswordLinkUseCaseProvider;
    this.segmentManagerProvider = segmentManagerProvider;
  }

  // Calls the three providers in argument order each time and caches nothing, so the module method
  // runs on every call. If an earlier provider throws, the later ones and the module are skipped.
  @Override
  public RecoverPasswordViewModel get() {
    return providesRecoverPasswordViewModel(module, getUserIdentityUseCaseProvider.get(), sendRecoverPasswordLinkUseCaseProvider.get(), segmentManagerProvider.get());
  }

  // Does the same as the constructor; no checks are added.
  public static ViewModelModule_ProvidesRecoverPasswordViewModelFactory create(ViewModelModule module,
      Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider,
      Provider<SendRecoverPasswordLinkUseCase> sendRecoverPasswordLinkUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    return new ViewModelModule_ProvidesRecoverPasswordViewModelFactory(module, getUserIdentityUseCaseProvider, sendRecoverPasswordLinkUseCaseProvider, segmentManagerProvider);
  }

  // Takes already resolved instances and passes them unchanged, in the same order, to the module
  // method of the same name.
  public static RecoverPasswordViewModel providesRecoverPasswordViewModel(ViewModelModule instance,
      GetUserIdentityUseCase getUserIdentityUseCase,
      SendRecoverPasswordLinkUseCase sendRecoverPasswordLinkUseCase,
      SegmentManager segmentManager) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so a
    // non-null RecoverPasswordViewModel is the only result returned.
    return Preconditions.checkNotNullFromProvides(instance.providesRecoverPasswordViewModel(getUserIdentityUseCase, sendRecoverPasswordLinkUseCase, segmentManager));
  }
}
