package org.solvoto.app.tools.dagger;
import dagger.internal.Preconditions;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetEnglishLevelFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetGenderFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetNameFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetNewPasswordFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetPasswordFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetSaudiNationalFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetSkillAreaFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindShareBottomSheetDialogFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillAreaFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillAreaTakePartFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillProgressActivity;
import org.solvoto.app.clean.presentation.contract.view.BaseActivity_MembersInjector;
import org.solvoto.app.clean.presentation.contract.view.BaseBottomSheetFragment_MembersInjector;
import org.solvoto.app.clean.presentation.contract.view.BaseFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.SkillAreaFragment;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.SkillAreaTakePartFragment;
import org.solvoto.app.clean.presentation.feature.progress.ui.SkillProgressActivity;
import org.solvoto.app.clean.presentation.feature.recover_password.SetNewPasswordFragment;
import org.solvoto.app.clean.presentation.feature.recover_password.SetNewPasswordFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment;
import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEnglishLevelFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetGenderFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetGenderFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetNameFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetNameFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetPasswordFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetPasswordFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetSaudiNationalFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetSaudiNationalFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetSkillAreaFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetSkillAreaFragment_MembersInjector;

/**
 * Each screen gets a Factory and an Impl pair. The Factory holds only the app component, so one
 * Factory can serve any number of create calls, and each call builds a new subcomponent. Both
 * classes are private with private constructors, so only this enclosing class can build them.
 */
public final class DaggerSolvotoAppComponent {

  /**
   * Every Impl keeps a reference to the app component it came from, so all screens draw from the
   * same app-level providers.
   */
  private static final class SkillProgressActivitySubcomponentImpl implements ViewModule_BindSkillProgressActivity.SkillProgressActivitySubcomponent {

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SkillProgressActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                                  SkillProgressActivity activity) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    /**
     * The instance given to create is not kept by the constructor, so the object to fill must be
     * passed again here. The return value of the helper is the same instance and is dropped.
     */
    @Override
    public void inject(SkillProgressActivity activity) {
      injectSkillProgressActivity(activity);
    }

    /**
     * Each value is fetched from the app component at injection time, not when the subcomponent is
     * built, and nothing is kept in this class. Calling inject twice fetches every value twice. If
     * a get() throws, the method stops there: fields set on earlier lines stay set, and later ones
     * stay unset.
     */
    private SkillProgressActivity injectSkillProgressActivity(SkillProgressActivity instance) {
      // Because this screen is an activity, it goes through BaseActivity_MembersInjector.
      // Fragments use the fragment or bottom-sheet injectors below, so changing a screen's base
      // class means changing which injector is called here.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseActivity_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  private static final class SkillProgressActivitySubcomponentFactory implements ViewModule_BindSkillProgressActivity.SkillProgressActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SkillProgressActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
                              ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSkillProgressActivity.SkillProgressActivitySubcomponent create(
        SkillProgressActivity activity) {
      // Null is rejected here, before a subcomponent exists. Dagger's Preconditions throws
      // NullPointerException, so a null activity fails at creation rather than later during
      // injection.
      Preconditions.checkNotNull(activity);
      return new SkillProgressActivitySubcomponentImpl(solvotoAppComponentImpl,activity);
    }
  }

  private static final class SkillAreaTakePartFragmentSubcomponentImpl implements ViewModule_BindSkillAreaTakePartFragment.SkillAreaTakePartFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SkillAreaTakePartFragmentSubcomponentImpl skillAreaTakePartFragmentSubcomponentImpl = this;

    private SkillAreaTakePartFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                                      SkillAreaTakePartFragment fragment
                                                      ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SkillAreaTakePartFragment fragment) {
      injectSkillAreaTakePartFragment(fragment);
    }

    /**
     * This fragment is filled through BaseBottomSheetFragment_MembersInjector, unlike
     * SkillAreaFragment below, which uses BaseFragment_MembersInjector. It receives the same three
     * values, in the same order, as the activity above.
     */
    private SkillAreaTakePartFragment injectSkillAreaTakePartFragment(SkillAreaTakePartFragment fragment) {
      BaseBottomSheetFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseBottomSheetFragment_MembersInjector.injectScreenFlowHandler(fragment, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseBottomSheetFragment_MembersInjector.injectErrorMapper(fragment, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return fragment;
    }
  }

  private static final class SkillAreaTakePartFragmentSubcomponentFactory implements ViewModule_BindSkillAreaTakePartFragment.SkillAreaTakePartFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SkillAreaTakePartFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSkillAreaTakePartFragment.SkillAreaTakePartFragmentSubcomponent create(
            SkillAreaTakePartFragment fragment) {
      // The same null rule applies to every Factory in this class: create throws
      // NullPointerException on a null fragment, and no Impl is built.
      Preconditions.checkNotNull(fragment);
      return new SkillAreaTakePartFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  private static final class SkillAreaFragmentSubcomponentImpl implements ViewModule_BindSkillAreaFragment.SkillAreaFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SkillAreaFragmentSubcomponentImpl skillAreaFragmentSubcomponentImpl = this;

    private SkillAreaFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                              SkillAreaFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SkillAreaFragment fragment) {
      injectSkillAreaFragment(fragment);
    }

    /**
     * The order is view model factory, then screen flow handler, then error mapper, matching the
     * activity and bottom-sheet paths. If a provider fails partway, only the fields before it are
     * set.
     */
    private SkillAreaFragment injectSkillAreaFragment(SkillAreaFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectScreenFlowHandler(fragment, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseFragment_MembersInjector.injectErrorMapper(fragment, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return fragment;
    }
  }

  private static final class SkillAreaFragmentSubcomponentFactory implements ViewModule_BindSkillAreaFragment.SkillAreaFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SkillAreaFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSkillAreaFragment.SkillAreaFragmentSubcomponent create(
            SkillAreaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SkillAreaFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  /**
   * The share sheet subcomponent follows the same lifecycle as the others. It is built per create
   * call and only fills fields when inject runs.
   */
  private static final class ShareBottomFragmentSubcomponentImpl implements ViewModule_BindShareBottomSheetDialogFragment.ShareBottomFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final ShareBottomFragmentSubcomponentImpl shareBottomFragmentSubcomponentImpl = this;

    private ShareBottomFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                                ShareBottomFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(ShareBottomFragment fragment) {
      injectShareBottomFragment(fragment);
    }

    /**
     * Only two values are set for the share sheet, the view model factory and the mention manager.
     * It uses its own ShareBottomFragment_MembersInjector, so no screen flow handler or error
     * mapper is injected on this path.
     */
    private ShareBottomFragment injectShareBottomFragment(ShareBottomFragment fragment) {
      ShareBottomFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      // The mention manager comes from a method call on the app component rather than a provider
      // field. That method runs once per injection, and whatever it returns is what the fragment
      // gets.
      ShareBottomFragment_MembersInjector.injectMentionManager(fragment, solvotoAppComponentImpl.provideMentionManager());
      return fragment;
    }
  }

  private static final class ShareBottomFragmentSubcomponentFactory implements ViewModule_BindShareBottomSheetDialogFragment.ShareBottomFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ShareBottomFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindShareBottomSheetDialogFragment.ShareBottomFragmentSubcomponent create(
            ShareBottomFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShareBottomFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  /**
   * This subcomponent, and the ones for SaudiNational, Password, Name and Gender below, are built
   * the same way. Each has a Factory that rejects null and an Impl that sets one field through
   * that fragment's own MembersInjector.
   */
  private static final class SetSkillAreaFragmentSubcomponentImpl implements ViewModule_BindSetSkillAreaFragment.SetSkillAreaFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SetSkillAreaFragmentSubcomponentImpl setSkillAreaFragmentSubcomponentImpl = this;

    private SetSkillAreaFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                                 SetSkillAreaFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetSkillAreaFragment fragment) {
      injectSetSkillAreaFragment(fragment);
    }

    /**
     * The onboarding fragments receive only the view model factory. Anything else they use must be
     * obtained through that factory or set up elsewhere, because it is not injected here.
     */
    private SetSkillAreaFragment injectSetSkillAreaFragment(SetSkillAreaFragment fragment) {
      SetSkillAreaFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return fragment;
    }
  }

  private static final class SetSkillAreaFragmentSubcomponentFactory implements ViewModule_BindSetSkillAreaFragment.SetSkillAreaFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetSkillAreaFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetSkillAreaFragment.SetSkillAreaFragmentSubcomponent create(
            SetSkillAreaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SetSkillAreaFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  /**
   * The subcomponent holds only the app component. The fragment passed to the constructor is not
   * stored, so the fragment must be handed in again to inject.
   */
  private static final class SetSaudiNationalFragmentSubcomponentImpl implements ViewModule_BindSetSaudiNationalFragment.SetSaudiNationalFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SetSaudiNationalFragmentSubcomponentImpl setSaudiNationalFragmentSubcomponentImpl = this;

    private SetSaudiNationalFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                                     SetSaudiNationalFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetSaudiNationalFragment fragment) {
      injectSetSaudiNationalFragment(fragment);
    }

    private SetSaudiNationalFragment injectSetSaudiNationalFragment(SetSaudiNationalFragment fragment) {
      SetSaudiNationalFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return fragment;
    }
  }

  private static final class SetSaudiNationalFragmentSubcomponentFactory implements ViewModule_BindSetSaudiNationalFragment.SetSaudiNationalFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetSaudiNationalFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetSaudiNationalFragment.SetSaudiNationalFragmentSubcomponent create(
            SetSaudiNationalFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SetSaudiNationalFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  /**
   * The view model factory is read from the app component on every inject call. A new fragment
   * instance therefore receives whatever the provider returns at that moment.
   */
  private static final class SetPasswordFragmentSubcomponentImpl implements ViewModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SetPasswordFragmentSubcomponentImpl setPasswordFragmentSubcomponentImpl = this;

    private SetPasswordFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                                SetPasswordFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetPasswordFragment fragment) {
      injectSetPasswordFragment(fragment);
    }

    private SetPasswordFragment injectSetPasswordFragment(SetPasswordFragment fragment) {
      SetPasswordFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return fragment;
    }
  }

  private static final class SetPasswordFragmentSubcomponentFactory implements ViewModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetPasswordFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent create(
            SetPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SetPasswordFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  private static final class SetNewPasswordFragmentSubcomponentImpl implements ViewModule_BindSetNewPasswordFragment.SetNewPasswordFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SetNewPasswordFragmentSubcomponentImpl setNewPasswordFragmentSubcomponentImpl = this;

    private SetNewPasswordFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                                   SetNewPasswordFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetNewPasswordFragment fragment) {
      injectSetNewPasswordFragment(fragment);
    }

    /**
     * SetNewPasswordFragment belongs to the password recovery screens rather than onboarding. It
     * is still wired like the onboarding fragments: only the view model factory is injected.
     */
    private SetNewPasswordFragment injectSetNewPasswordFragment(SetNewPasswordFragment fragment) {
      SetNewPasswordFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return fragment;
    }
  }

  private static final class SetNewPasswordFragmentSubcomponentFactory implements ViewModule_BindSetNewPasswordFragment.SetNewPasswordFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetNewPasswordFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetNewPasswordFragment.SetNewPasswordFragmentSubcomponent create(
            SetNewPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SetNewPasswordFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  /**
   * One field is injected, through SetNameFragment_MembersInjector. The fragment is not kept after
   * inject returns.
   */
  private static final class SetNameFragmentSubcomponentImpl implements ViewModule_BindSetNameFragment.SetNameFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SetNameFragmentSubcomponentImpl setNameFragmentSubcomponentImpl = this;

    private SetNameFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                            SetNameFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetNameFragment fragment) {
      injectSetNameFragment(fragment);
    }

    private SetNameFragment injectSetNameFragment(SetNameFragment fragment) {
      SetNameFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return fragment;
    }
  }

  private static final class SetNameFragmentSubcomponentFactory implements ViewModule_BindSetNameFragment.SetNameFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetNameFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetNameFragment.SetNameFragmentSubcomponent create(
            SetNameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SetNameFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  /**
   * This follows the same single-field pattern: the view model factory is set, and the fragment is
   * not kept.
   */
  private static final class SetGenderFragmentSubcomponentImpl implements ViewModule_BindSetGenderFragment.SetGenderFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SetGenderFragmentSubcomponentImpl setGenderFragmentSubcomponentImpl = this;

    private SetGenderFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                              SetGenderFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetGenderFragment fragment) {
      injectSetGenderFragment(fragment);
    }

    private SetGenderFragment injectSetGenderFragment(SetGenderFragment fragment) {
      SetGenderFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return fragment;
    }
  }

  private static final class SetGenderFragmentSubcomponentFactory implements ViewModule_BindSetGenderFragment.SetGenderFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetGenderFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetGenderFragment.SetGenderFragmentSubcomponent create(
            SetGenderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SetGenderFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  /**
   * The constructor keeps only the app component, the same as the other Impl classes.
   */
  private static final class SetEnglishLevelFragmentSubcomponentImpl implements ViewModule_BindSetEnglishLevelFragment.SetEnglishLevelFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SetEnglishLevelFragmentSubcomponentImpl setEnglishLevelFragmentSubcomponentImpl = this;

    private SetEnglishLevelFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                                    SetEnglishLevelFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    /**
     * Injection is handed to a helper method, the same way as for the other screens.
     */
    @Override
    public void inject(SetEnglishLevelFragment fragment) {
      injectSetEnglishLevelFragment(fragment);
    }
  }
}
