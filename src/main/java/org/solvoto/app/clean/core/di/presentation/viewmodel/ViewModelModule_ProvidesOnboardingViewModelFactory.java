/*
 * Builds an OnboardingViewModel for the Dagger graph from twelve dependencies covering identity,
 * registration, social sign-in, skill areas, birthday and profile updates, partner data, the
 * minimum age, deeplink handling and a SegmentManager. The constructor or create stores the module
 * and one Provider per dependency. Each get() resolves all twelve in the module method's parameter
 * order and calls the static providesOnboardingViewModel. That method delegates to ViewModelModule
 * and rejects null. GetUserIdentityUseCase, SegmentManager and NotifyDeeplinkAuthProcessUseCase
 * are also requested by the login factory; whether the two screens share instances depends on how
 * those types are bound.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.deeplink.NotifyDeeplinkAuthProcessUseCase;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.RetrieveDeeplinkUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillAreasUseCase;
import org.solvoto.app.clean.domain.usecase.feature.user.UpdateBirthdayUseCase;
import org.solvoto.app.clean.domain.usecase.feature.user.UpdateUserSkillAreaUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetMinimumAgeUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetUserIdentityUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.RegisterUserUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.SocialNetworkAuthUseCase;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel;
import org.solvoto.app.clean_feature.common.domain.use_case.GetPartnerUseCase;
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.UpdateUserUseCase;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

public final class ViewModelModule_ProvidesOnboardingViewModelFactory implements Factory<OnboardingViewModel> {
  /**
   * The module whose providesOnboardingViewModel creates each view model; it is shared by every
   * call on this factory.
   */
  private final ViewModelModule module;

  private final Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider;

  private final Provider<RegisterUserUseCase> registerUserUseCaseProvider;

  private final Provider<SocialNetworkAuthUseCase> socialNetworkAuthUseCaseProvider;

  private final Provider<GetSkillAreasUseCase> getSkillAreasUseCaseProvider;

  private final Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider;

  private final Provider<UpdateUserSkillAreaUseCase> updateUserSkillAreaUseCaseProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<SegmentManager> segmentManagerProvider;

  private final Provider<GetPartnerUseCase> getPartnerUseCaseProvider;

  private final Provider<GetMinimumAgeUseCase> getMinimumAgeUseCaseProvider;

  private final Provider<RetrieveDeeplinkUseCase> retrieveDeeplinkUseCaseProvider;

  /**
   * Last of the twelve handles. Its position here and in every call below must match the module
   * method's final parameter.
   */
  private final Provider<NotifyDeeplinkAuthProcessUseCase> notifyDeeplinkAuthProcessUseCaseProvider;

  public ViewModelModule_ProvidesOnboardingViewModelFactory(ViewModelModule module,
      Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider,
      Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<SocialNetworkAuthUseCase> socialNetworkAuthUseCaseProvider,
      Provider<GetSkillAreasUseCase> getSkillAreasUseCaseProvider,
      Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider,
      Provider<UpdateUserSkillAreaUseCase> updateUserSkillAreaUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider,
      Provider<GetPartnerUseCase> getPartnerUseCaseProvider,
      Provider<GetMinimumAgeUseCase> getMinimumAgeUseCaseProvider,
      Provider<RetrieveDeeplinkUseCase> retrieveDeeplinkUseCaseProvider,
      Provider<NotifyDeeplinkAuthProcessUseCase> notifyDeeplinkAuthProcessUseCaseProvider) {
    // Stores all twelve handles without calling any of them. A null or failing provider is
    // therefore only detected when get() first resolves it.
    this.module = module;
    this.getUserIdentityUseCaseProvider = getUserIdentityUseCaseProvider;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    this.socialNetworkAuthUseCaseProvider = socialNetworkAuthUseCaseProvider;
    this.getSkillAreasUseCaseProvider = getSkillAreasUseCaseProvider;
    this.updateBirthdayUseCaseProvider = updateBirthdayUseCaseProvider;
    this.updateUserSkillAreaUseCaseProvider = updateUserSkillAreaUseCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.segmentManagerProvider = segmentManagerProvider;
    this.getPartnerUseCaseProvider = getPartnerUseCaseProvider;
    this.getMinimumAgeUseCaseProvider = getMinimumAgeUseCaseProvider;
    this.retrieveDeeplinkUseCaseProvider = retrieveDeeplinkUseCaseProvider;
    this.notifyDeeplinkAuthProcessUseCaseProvider = notifyDeeplinkAuthProcessUseCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Asks each of the twelve providers for a value on every call, in the order listed. If any
    // provider throws, the remaining ones are not reached and the module is never called. Because
    // nothing is cached, a second get() repeats all twelve lookups.
    return providesOnboardingViewModel(module, getUserIdentityUseCaseProvider.get(),
        registerUserUseCaseProvider.get(), socialNetworkAuthUseCaseProvider.get(),
        getSkillAreasUseCaseProvider.get(), updateBirthdayUseCaseProvider.get(),
        updateUserSkillAreaUseCaseProvider.get(), updateUserUseCaseProvider.get(),
        segmentManagerProvider.get(), getPartnerUseCaseProvider.get(),
        getMinimumAgeUseCaseProvider.get(), retrieveDeeplinkUseCaseProvider.get(),
        notifyDeeplinkAuthProcessUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It passes the twelve providers straight through in the
   * same order and checks none of them.
   */
  public static ViewModelModule_ProvidesOnboardingViewModelFactory create(ViewModelModule module,
      Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider,
      Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<SocialNetworkAuthUseCase> socialNetworkAuthUseCaseProvider,
      Provider<GetSkillAreasUseCase> getSkillAreasUseCaseProvider,
      Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider,
      Provider<UpdateUserSkillAreaUseCase> updateUserSkillAreaUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider,
      Provider<GetPartnerUseCase> getPartnerUseCaseProvider,
      Provider<GetMinimumAgeUseCase> getMinimumAgeUseCaseProvider,
      Provider<RetrieveDeeplinkUseCase> retrieveDeeplinkUseCaseProvider,
      Provider<NotifyDeeplinkAuthProcessUseCase> notifyDeeplinkAuthProcessUseCaseProvider) {
    return new ViewModelModule_ProvidesOnboardingViewModelFactory(module,
        getUserIdentityUseCaseProvider, registerUserUseCaseProvider,
        socialNetworkAuthUseCaseProvider, getSkillAreasUseCaseProvider,
        updateBirthdayUseCaseProvider, updateUserSkillAreaUseCaseProvider,
        updateUserUseCaseProvider, segmentManagerProvider, getPartnerUseCaseProvider,
        getMinimumAgeUseCaseProvider, retrieveDeeplinkUseCaseProvider,
        notifyDeeplinkAuthProcessUseCaseProvider);
  }

  /**
   * Can be called with twelve already-resolved instances, bypassing the Provider lookups in get()
   * while keeping the null check on the result.
   */
  public static OnboardingViewModel providesOnboardingViewModel(ViewModelModule instance,
      GetUserIdentityUseCase getUserIdentityUseCase, RegisterUserUseCase registerUserUseCase,
      SocialNetworkAuthUseCase socialNetworkAuthUseCase, GetSkillAreasUseCase getSkillAreasUseCase,
      UpdateBirthdayUseCase updateBirthdayUseCase,
      UpdateUserSkillAreaUseCase updateUserSkillAreaUseCase, UpdateUserUseCase updateUserUseCase,
      SegmentManager segmentManager, GetPartnerUseCase getPartnerUseCase,
      GetMinimumAgeUseCase getMinimumAgeUseCase, RetrieveDeeplinkUseCase retrieveDeeplinkUseCase,
      NotifyDeeplinkAuthProcessUseCase notifyDeeplinkAuthProcessUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so any
    // OnboardingViewModel handed out by this factory is non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesOnboardingViewModel(getUserIdentityUseCase,
        registerUserUseCase, socialNetworkAuthUseCase, getSkillAreasUseCase, updateBirthdayUseCase,
        updateUserSkillAreaUseCase, updateUserUseCase, segmentManager, getPartnerUseCase,
        getMinimumAgeUseCase, retrieveDeeplinkUseCase, notifyDeeplinkAuthProcessUseCase));
  }
}
