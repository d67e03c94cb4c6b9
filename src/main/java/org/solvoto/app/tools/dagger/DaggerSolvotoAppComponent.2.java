package org.solvoto.app.tools.dagger;

import dagger.internal.Preconditions;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillProgressActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillSelectionActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillsAndChallengesBottomSheetDialogFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillsResultsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSplashFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSplashNeomFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindThumbnailChooserActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindTypeFormActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindUpdateUserIdActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindUserActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindUserFollowedBottomSheetFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindVerificationActivity;
import org.solvoto.app.clean.presentation.contract.view.BaseActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.camera.ThumbnailChooserActivity;
import org.solvoto.app.clean.presentation.feature.createpost.SkillsAndChallengesBottomSheetDialogFragment;
import org.solvoto.app.clean.presentation.feature.createpost.SkillsAndChallengesBottomSheetDialogFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.profile.ui.UserActivity;
import org.solvoto.app.clean.presentation.feature.profile.ui.UserFollowedBottomSheetFragment;
import org.solvoto.app.clean.presentation.feature.profile.ui.UserFollowedBottomSheetFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.search.fragments.SkillsResultsFragment;
import org.solvoto.app.clean.presentation.feature.search.fragments.SkillsResultsFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.skill.ui.SkillSelectionActivity;
import org.solvoto.app.clean.presentation.feature.surveys.TypeFormActivity;
import org.solvoto.app.clean.presentation.feature.surveys.TypeFormActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.update.UpdateUserIdActivity;
import org.solvoto.app.clean.presentation.feature.update.UpdateUserIdActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.verification.VerificationActivity;
import org.solvoto.app.clean.presentation.feature.verification.VerificationActivity_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.SplashFragment;
import org.solvoto.app.clean_feature.authentication.presentation.SplashFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.SplashNeomFragment;

/**
 * Root of the Dagger graph for the app. Each screen type has a Factory/Impl pair: the factory
 * rejects a null screen and builds an Impl bound to the one app component. Every value handed to a
 * screen comes from that component's providers, so all screens draw from the same set of bindings.
 */
public final class DaggerSolvotoAppComponent {

  private static final class VerificationActivitySubcomponentImpl implements ViewModule_BindVerificationActivity.VerificationActivitySubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    /**
     * Only the view model factory is set, through VerificationActivity's own members injector
     * rather than BaseActivity's. Screen flow handling and error mapping are not supplied here.
     */
    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      // The value is fetched from the app component's provider each time injection runs. Whether
      // repeated calls share one instance depends on how that provider is scoped, not on this
      // subcomponent.
      VerificationActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The factory holds nothing but the app component, so one factory can serve many screen
   * instances. Each create call returns a new subcomponent, and nothing is cached between calls.
   */
  private static final class VerificationActivitySubcomponentFactory implements ViewModule_BindVerificationActivity.VerificationActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private VerificationActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindVerificationActivity.VerificationActivitySubcomponent create(VerificationActivity arg0) {
      // Throws NullPointerException as soon as a null activity is passed, before any subcomponent
      // exists. Callers therefore never receive a subcomponent built for a missing screen.
      Preconditions.checkNotNull(arg0);
      return new VerificationActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class UserFollowedBottomSheetFragmentSubcomponentImpl implements ViewModule_BindUserFollowedBottomSheetFragment.UserFollowedBottomSheetFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final UserFollowedBottomSheetFragmentSubcomponentImpl userFollowedBottomSheetFragmentSubcomponentImpl = this;

    /**
     * Only the app component is kept. The fragment passed in at creation (arg1) is not stored, so
     * the subcomponent holds no reference to the screen after construction. The object given to
     * inject is the one that gets filled.
     */
    private UserFollowedBottomSheetFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, UserFollowedBottomSheetFragment arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(UserFollowedBottomSheetFragment fragment) {
      // The helper returns the same instance it filled, but that return value is ignored here.
      // inject works only through side effects on the fragment.
      injectUserFollowedBottomSheetFragment(fragment);
    }

    /**
     * The fragment receives only viewModelFactory, through its own members injector. Adding
     * another injected field to this fragment means adding a matching line here.
     */
    private UserFollowedBottomSheetFragment injectUserFollowedBottomSheetFragment(UserFollowedBottomSheetFragment instance) {
      UserFollowedBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class UserFollowedBottomSheetFragmentSubcomponentFactory implements ViewModule_BindUserFollowedBottomSheetFragment.UserFollowedBottomSheetFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private UserFollowedBottomSheetFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindUserFollowedBottomSheetFragment.UserFollowedBottomSheetFragmentSubcomponent create(
        UserFollowedBottomSheetFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserFollowedBottomSheetFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class UserActivitySubcomponentImpl implements ViewModule_BindUserActivity.UserActivitySubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final UserActivitySubcomponentImpl userActivitySubcomponentImpl = this;

    private UserActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, UserActivity arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(UserActivity activity) {
      injectUserActivity(activity);
    }

    /**
     * UserActivity is filled through BaseActivity's injector. It receives three members, each read
     * from the app component: the view model factory, the screen flow handler and the
     * error-code-to-message mapper. Screens that use only their own injector, such as
     * UpdateUserIdActivity, get just the view model factory.
     */
    private UserActivity injectUserActivity(UserActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseActivity_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  private static final class UserActivitySubcomponentFactory implements ViewModule_BindUserActivity.UserActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private UserActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindUserActivity.UserActivitySubcomponent create(UserActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class UpdateUserIdActivitySubcomponentImpl implements ViewModule_BindUpdateUserIdActivity.UpdateUserIdActivitySubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final UpdateUserIdActivitySubcomponentImpl updateUserIdActivitySubcomponentImpl = this;

    private UpdateUserIdActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        UpdateUserIdActivity arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(UpdateUserIdActivity activity) {
      injectUpdateUserIdActivity(activity);
    }

    /**
     * Unlike UserActivity, this activity gets no screen flow handler or error mapper from here.
     * Code in it that expects those members has nothing set by this path.
     */
    private UpdateUserIdActivity injectUpdateUserIdActivity(UpdateUserIdActivity instance) {
      UpdateUserIdActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class UpdateUserIdActivitySubcomponentFactory implements ViewModule_BindUpdateUserIdActivity.UpdateUserIdActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private UpdateUserIdActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindUpdateUserIdActivity.UpdateUserIdActivitySubcomponent create(
        UpdateUserIdActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UpdateUserIdActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class TypeFormActivitySubcomponentImpl implements ViewModule_BindTypeFormActivity.TypeFormActivitySubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final TypeFormActivitySubcomponentImpl typeFormActivitySubcomponentImpl = this;

    private TypeFormActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        TypeFormActivity arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(TypeFormActivity activity) {
      injectTypeFormActivity(activity);
    }

    /**
     * TypeFormActivity gets only its view model factory, read from the shared provider when inject
     * is called.
     */
    private TypeFormActivity injectTypeFormActivity(TypeFormActivity instance) {
      TypeFormActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class TypeFormActivitySubcomponentFactory implements ViewModule_BindTypeFormActivity.TypeFormActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private TypeFormActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindTypeFormActivity.TypeFormActivitySubcomponent create(TypeFormActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TypeFormActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class ThumbnailChooserActivitySubcomponentImpl implements ViewModule_BindThumbnailChooserActivity.ThumbnailChooserActivitySubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final ThumbnailChooserActivitySubcomponentImpl thumbnailChooserActivitySubcomponentImpl = this;

    private ThumbnailChooserActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        ThumbnailChooserActivity arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    /**
     * This inject call sets no members, so the activity is left exactly as it was passed in.
     * Nothing in ThumbnailChooserActivity can rely on a value supplied by this component.
     */
    @Override
    public void inject(ThumbnailChooserActivity activity) {

    }
  }

  private static final class ThumbnailChooserActivitySubcomponentFactory implements ViewModule_BindThumbnailChooserActivity.ThumbnailChooserActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ThumbnailChooserActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindThumbnailChooserActivity.ThumbnailChooserActivitySubcomponent create(
        ThumbnailChooserActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ThumbnailChooserActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class SplashNeomFragmentSubcomponentImpl implements ViewModule_BindSplashNeomFragment.SplashNeomFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SplashNeomFragmentSubcomponentImpl splashNeomFragmentSubcomponentImpl = this;

    private SplashNeomFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        SplashNeomFragment arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    /**
     * As with ThumbnailChooserActivity, nothing is set here. SplashNeomFragment receives no view
     * model factory, unlike SplashFragment below.
     */
    @Override
    public void inject(SplashNeomFragment splashNeomFragment) {

    }
  }

  private static final class SplashNeomFragmentSubcomponentFactory implements ViewModule_BindSplashNeomFragment.SplashNeomFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SplashNeomFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSplashNeomFragment.SplashNeomFragmentSubcomponent create(
        SplashNeomFragment arg0) {
      // A null fragment stops here with NullPointerException, the same rule every factory in this
      // class follows.
      Preconditions.checkNotNull(arg0);
      return new SplashNeomFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class SplashFragmentSubcomponentImpl implements ViewModule_BindSplashFragment.SplashFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    private SplashFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        SplashFragment arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    /**
     * SplashFragment gets its view model factory through its own members injector. This is the one
     * difference in what the two splash screens receive.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      SplashFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class SplashFragmentSubcomponentFactory implements ViewModule_BindSplashFragment.SplashFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SplashFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSplashFragment.SplashFragmentSubcomponent create(SplashFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class SkillsResultsFragmentSubcomponentImpl implements ViewModule_BindSkillsResultsFragment.SkillsResultsFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SkillsResultsFragmentSubcomponentImpl skillsResultsFragmentSubcomponentImpl = this;

    private SkillsResultsFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        SkillsResultsFragment arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(SkillsResultsFragment skillsResultsFragment) {
      injectSkillsResultsFragment(skillsResultsFragment);
    }

    /**
     * The search results fragment is filled with the view model factory from the app component,
     * and with nothing else.
     */
    private SkillsResultsFragment injectSkillsResultsFragment(SkillsResultsFragment instance) {
      SkillsResultsFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class SkillsResultsFragmentSubcomponentFactory implements ViewModule_BindSkillsResultsFragment.SkillsResultsFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SkillsResultsFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSkillsResultsFragment.SkillsResultsFragmentSubcomponent create(
        SkillsResultsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SkillsResultsFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class SkillsAndChallengesBottomSheetDialogFragmentSubcomponentImpl implements ViewModule_BindSkillsAndChallengesBottomSheetDialogFragment.SkillsAndChallengesBottomSheetDialogFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SkillsAndChallengesBottomSheetDialogFragmentSubcomponentImpl skillsAndChallengesBottomSheetDialogFragmentSubcomponentImpl = this;

    private SkillsAndChallengesBottomSheetDialogFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        SkillsAndChallengesBottomSheetDialogFragment arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(SkillsAndChallengesBottomSheetDialogFragment fragment) {
      injectSkillsAndChallengesBottomSheetDialogFragment(fragment);
    }

    /**
     * The bottom sheet dialog fragment receives only the view model factory. Its members injector
     * is specific to that fragment type, so a subclass with extra injected fields would not be
     * covered by this call.
     */
    private SkillsAndChallengesBottomSheetDialogFragment injectSkillsAndChallengesBottomSheetDialogFragment(
        SkillsAndChallengesBottomSheetDialogFragment instance) {
      SkillsAndChallengesBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class SkillsAndChallengesBottomSheetDialogFragmentSubcomponentFactory implements ViewModule_BindSkillsAndChallengesBottomSheetDialogFragment.SkillsAndChallengesBottomSheetDialogFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SkillsAndChallengesBottomSheetDialogFragmentSubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSkillsAndChallengesBottomSheetDialogFragment.SkillsAndChallengesBottomSheetDialogFragmentSubcomponent create(
        SkillsAndChallengesBottomSheetDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SkillsAndChallengesBottomSheetDialogFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class SkillSelectionActivitySubcomponentImpl implements ViewModule_BindSkillSelectionActivity.SkillSelectionActivitySubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SkillSelectionActivitySubcomponentImpl skillSelectionActivitySubcomponentImpl = this;

    private SkillSelectionActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        SkillSelectionActivity arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(SkillSelectionActivity activity) {
      injectSkillSelectionActivity(activity);
    }

    /**
     * Same three BaseActivity members as UserActivity, in the same order: view model factory,
     * screen flow handler, error mapper. Each comes from its own app-level provider.
     */
    private SkillSelectionActivity injectSkillSelectionActivity(SkillSelectionActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseActivity_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  private static final class SkillSelectionActivitySubcomponentFactory implements ViewModule_BindSkillSelectionActivity.SkillSelectionActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SkillSelectionActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSkillSelectionActivity.SkillSelectionActivitySubcomponent create(
        SkillSelectionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SkillSelectionActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * The subcomponent keeps the app component so its bindings can reach the shared providers.
   */
  private static final class SkillProgressActivitySubcomponentImpl implements ViewModule_BindSkillProgressActivity.SkillProgressActivitySubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SkillProgressActivitySubcomponentImpl skillProgressActivitySubcomponentImpl = this;
  }
}
