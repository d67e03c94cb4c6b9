/*
 * Creates a LoginViewModel for the Dagger graph from an identity use case, a login use case, a
 * SegmentManager and a deeplink notification use case. The factory stores their providers and
 * resolves them on every get(). It forwards them through the static providesLoginViewModel to
 * ViewModelModule and rejects null. The same three types besides the login use case also feed the
 * onboarding factory.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.deeplink.NotifyDeeplinkAuthProcessUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetUserIdentityUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.LoginUserUseCase;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.LoginViewModel;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

public final class ViewModelModule_ProvidesLoginViewModelFactory implements Factory<LoginViewModel> {
  private final ViewModelModule module;

  private final Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider;

  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  private final Provider<SegmentManager> segmentManagerProvider;

  private final Provider<NotifyDeeplinkAuthProcessUseCase> notifyDeeplinkAuthProcessUseCaseProvider;

  public ViewModelModule_ProvidesLoginViewModelFactory(ViewModelModule module,
      Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider,
      Provider<NotifyDeeplinkAuthProcessUseCase> notifyDeeplinkAuthProcessUseCaseProvider) {
    // Stores the handles without resolving them, so a bad binding only fails when get() is first
    // called.
    this.module = module;
    this.getUserIdentityUseCaseProvider = getUserIdentityUseCaseProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.segmentManagerProvider = segmentManagerProvider;
    this.notifyDeeplinkAuthProcessUseCaseProvider = notifyDeeplinkAuthProcessUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Pulls each dependency fresh per call. The SegmentManager goes in third place, matching the
    // module method's parameter order rather than the field order of other factories.
    return providesLoginViewModel(module, getUserIdentityUseCaseProvider.get(),
        loginUserUseCaseProvider.get(), segmentManagerProvider.get(),
        notifyDeeplinkAuthProcessUseCaseProvider.get());
  }

  public static ViewModelModule_ProvidesLoginViewModelFactory create(ViewModelModule module,
      Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider,
      Provider<NotifyDeeplinkAuthProcessUseCase> notifyDeeplinkAuthProcessUseCaseProvider) {
    return new ViewModelModule_ProvidesLoginViewModelFactory(module, getUserIdentityUseCaseProvider,
        loginUserUseCaseProvider, segmentManagerProvider, notifyDeeplinkAuthProcessUseCaseProvider);
  }

  public static LoginViewModel providesLoginViewModel(ViewModelModule instance,
      GetUserIdentityUseCase getUserIdentityUseCase, LoginUserUseCase loginUserUseCase,
      SegmentManager segmentManager,
      NotifyDeeplinkAuthProcessUseCase notifyDeeplinkAuthProcessUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so each
    // get() yields a usable LoginViewModel or fails right here.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginViewModel(getUserIdentityUseCase,
        loginUserUseCase, segmentManager, notifyDeeplinkAuthProcessUseCase));
  }
}
