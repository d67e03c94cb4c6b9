/*
 * Supplies VerificationViewModel by passing six dependencies to
 * ViewModelModule.providesVerificationViewModel: the identifier update, token login, user
 * verification, phone verification and user identity use cases, plus a SegmentManager. These come
 * from two packages, the clean domain and the authentication feature, but are handled alike. Each
 * is stored as a provider at construction and resolved only when get() runs. The static helper
 * makes the module call and turns a null result into a NullPointerException.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.user.UpdateIdentifierUseCase;
import org.solvoto.app.clean.domain.usecase.feature.user.VerifyPhoneUseCase;
import org.solvoto.app.clean.domain.usecase.feature.user.VerifyUserUseCase;
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationViewModel;
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetUserIdentityUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.LoginUserWithTokenUseCase;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

/**
 * Each get() call returns whatever the module method returns at that moment. This class keeps no
 * reference to earlier view models.
 */
public final class ViewModelModule_ProvidesVerificationViewModelFactory implements Factory<VerificationViewModel> {
  private final ViewModelModule module;

  /**
   * Each field holds a provider rather than the object itself, so a use case is built only when
   * get() asks for it.
   */
  private final Provider<UpdateIdentifierUseCase> updateIdentifierUseCaseProvider;

  private final Provider<LoginUserWithTokenUseCase> loginUserWithTokenUseCaseProvider;

  private final Provider<VerifyUserUseCase> verifyUserUseCaseProvider;

  private final Provider<VerifyPhoneUseCase> verifyPhoneUseCaseProvider;

  private final Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider;

  private final Provider<SegmentManager> segmentManagerProvider;

  public ViewModelModule_ProvidesVerificationViewModelFactory(ViewModelModule module,
      Provider<UpdateIdentifierUseCase> updateIdentifierUseCaseProvider,
      Provider<LoginUserWithTokenUseCase> loginUserWithTokenUseCaseProvider,
      Provider<VerifyUserUseCase> verifyUserUseCaseProvider,
      Provider<VerifyPhoneUseCase> verifyPhoneUseCaseProvider,
      Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    this.module = module;
    this.updateIdentifierUseCaseProvider = updateIdentifierUseCaseProvider;
    this.loginUserWithTokenUseCaseProvider = loginUserWithTokenUseCaseProvider;
    this.verifyUserUseCaseProvider = verifyUserUseCaseProvider;
    this.verifyPhoneUseCaseProvider = verifyPhoneUseCaseProvider;
    this.getUserIdentityUseCaseProvider = getUserIdentityUseCaseProvider;
    this.segmentManagerProvider = segmentManagerProvider;
  }

  @Override
  public VerificationViewModel get() {
    // All six providers are asked in field order before the view model exists. An exception from
    // any of them propagates out of get(), and the module method is not called.
    return providesVerificationViewModel(module, updateIdentifierUseCaseProvider.get(),
        loginUserWithTokenUseCaseProvider.get(), verifyUserUseCaseProvider.get(),
        verifyPhoneUseCaseProvider.get(), getUserIdentityUseCaseProvider.get(),
        segmentManagerProvider.get());
  }

  /**
   * Mirrors the constructor exactly. When a dependency is added, its parameter list must change
   * together with the constructor and the module method.
   */
  public static ViewModelModule_ProvidesVerificationViewModelFactory create(ViewModelModule module,
      Provider<UpdateIdentifierUseCase> updateIdentifierUseCaseProvider,
      Provider<LoginUserWithTokenUseCase> loginUserWithTokenUseCaseProvider,
      Provider<VerifyUserUseCase> verifyUserUseCaseProvider,
      Provider<VerifyPhoneUseCase> verifyPhoneUseCaseProvider,
      Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    return new ViewModelModule_ProvidesVerificationViewModelFactory(module,
        updateIdentifierUseCaseProvider, loginUserWithTokenUseCaseProvider,
        verifyUserUseCaseProvider, verifyPhoneUseCaseProvider, getUserIdentityUseCaseProvider,
        segmentManagerProvider);
  }

  public static VerificationViewModel providesVerificationViewModel(ViewModelModule instance,
      UpdateIdentifierUseCase updateIdentifierUseCase,
      LoginUserWithTokenUseCase loginUserWithTokenUseCase, VerifyUserUseCase verifyUserUseCase,
      VerifyPhoneUseCase verifyPhoneUseCase, GetUserIdentityUseCase getUserIdentityUseCase,
      SegmentManager segmentManager) {
    // checkNotNullFromProvides guards the module result, so a null from
    // providesVerificationViewModel fails here rather than at the first use of the view model.
    return Preconditions.checkNotNullFromProvides(instance.providesVerificationViewModel(updateIdentifierUseCase,
        loginUserWithTokenUseCase, verifyUserUseCase, verifyPhoneUseCase, getUserIdentityUseCase,
        segmentManager));
  }
}
