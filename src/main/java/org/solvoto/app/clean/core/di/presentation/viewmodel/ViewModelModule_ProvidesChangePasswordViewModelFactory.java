/*
 * Supplies ChangePasswordViewModel from four dependencies: a reset-with-token use case, a
 * reset-with-old-password use case, a login-with-token use case and a SegmentManager. The
 * constructor stores their providers, and get() resolves them and hands them with the module to
 * the static providesChangePasswordViewModel. That method calls the module and rejects a null
 * result.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.feature.recover_password.viewmodel.ChangePasswordViewModel;
import org.solvoto.app.clean_feature.authentication.domain.use_case.LoginUserWithTokenUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.ResetPasswordWithOldPasswordUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.ResetPasswordWithTokenUseCase;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

public final class ViewModelModule_ProvidesChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  private final ViewModelModule module;

  private final Provider<ResetPasswordWithTokenUseCase> resetPasswordWithTokenUseCaseProvider;

  private final Provider<ResetPasswordWithOldPasswordUseCase> resetPasswordWithOldPasswordUseCaseProvider;

  private final Provider<LoginUserWithTokenUseCase> loginUserWithTokenUseCaseProvider;

  private final Provider<SegmentManager> segmentManagerProvider;

  /**
   * It holds providers rather than instances, so dependencies are looked up only when a view model
   * is requested, and creating the factory builds no use case.
   */
  public ViewModelModule_ProvidesChangePasswordViewModelFactory(ViewModelModule module,
      Provider<ResetPasswordWithTokenUseCase> resetPasswordWithTokenUseCaseProvider,
      Provider<ResetPasswordWithOldPasswordUseCase> resetPasswordWithOldPasswordUseCaseProvider,
      Provider<LoginUserWithTokenUseCase> loginUserWithTokenUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    this.module = module;
    this.resetPasswordWithTokenUseCaseProvider = resetPasswordWithTokenUseCaseProvider;
    this.resetPasswordWithOldPasswordUseCaseProvider = resetPasswordWithOldPasswordUseCaseProvider;
    this.loginUserWithTokenUseCaseProvider = loginUserWithTokenUseCaseProvider;
    this.segmentManagerProvider = segmentManagerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Arguments are resolved in declaration order, token reset first and SegmentManager last. A
    // failure in any provider stops the call before the module method runs.
    return providesChangePasswordViewModel(module, resetPasswordWithTokenUseCaseProvider.get(), resetPasswordWithOldPasswordUseCaseProvider.get(), loginUserWithTokenUseCaseProvider.get(), segmentManagerProvider.get());
  }

  /**
   * This is the static form of the constructor, with the same parameter order, and it adds no
   * checks of its own.
   */
  public static ViewModelModule_ProvidesChangePasswordViewModelFactory create(
      ViewModelModule module,
      Provider<ResetPasswordWithTokenUseCase> resetPasswordWithTokenUseCaseProvider,
      Provider<ResetPasswordWithOldPasswordUseCase> resetPasswordWithOldPasswordUseCaseProvider,
      Provider<LoginUserWithTokenUseCase> loginUserWithTokenUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    return new ViewModelModule_ProvidesChangePasswordViewModelFactory(module, resetPasswordWithTokenUseCaseProvider, resetPasswordWithOldPasswordUseCaseProvider, loginUserWithTokenUseCaseProvider, segmentManagerProvider);
  }

  /**
   * It can be used without the factory. Given concrete instances, it produces the same view model
   * get() would, including the exception if the module returns null.
   */
  public static ChangePasswordViewModel providesChangePasswordViewModel(ViewModelModule instance,
      ResetPasswordWithTokenUseCase resetPasswordWithTokenUseCase,
      ResetPasswordWithOldPasswordUseCase resetPasswordWithOldPasswordUseCase,
      LoginUserWithTokenUseCase loginUserWithTokenUseCase, SegmentManager segmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesChangePasswordViewModel(resetPasswordWithTokenUseCase, resetPasswordWithOldPasswordUseCase, loginUserWithTokenUseCase, segmentManager));
  }
}
