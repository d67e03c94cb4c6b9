package org.solvoto.app.tools.dagger;

import dagger.internal.Preconditions;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindLoginFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindMainActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindMissionFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindMissionTakePartFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindMyExperienceFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindNationalitySelectorFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindPasswordChangedFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindPaymentDetailsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindPaymentVerificationFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindPostsResultsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSignUpFragment;
import org.solvoto.app.clean.presentation.contract.view.BaseBottomSheetFragment_MembersInjector;
import org.solvoto.app.clean.presentation.contract.view.BaseFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.MissionFragment;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.MissionTakePartFragment;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.clean.presentation.feature.main.MainActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.recover_password.PasswordChangedFragment;
import org.solvoto.app.clean.presentation.feature.recover_password.PasswordChangedFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.search.fragments.PostsResultsFragment;
import org.solvoto.app.clean.presentation.feature.search.fragments.PostsResultsFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.LoginFragment;
import org.solvoto.app.clean_feature.authentication.presentation.LoginFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.OnboardingFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.OnboardingFragment_MembersInjector;
import org.solvoto.app.clean_feature.profile_edit.presentation.nationality.NationalitySelectorFragment;
import org.solvoto.app.clean_feature.profile_edit.presentation.nationality.NationalitySelectorFragment_MembersInjector;
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.MyExperienceFragment;
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.MyExperienceFragment_MembersInjector;
import org.solvoto.app.clean_feature.wallet.presentation.payment_details.PaymentDetailsFragment;
import org.solvoto.app.clean_feature.wallet.presentation.payment_details.PaymentDetailsFragment_MembersInjector;
import org.solvoto.app.clean_feature.wallet.presentation.verification.PaymentVerificationFragment;
import org.solvoto.app.clean_feature.wallet.presentation.verification.PaymentVerificationFragment_MembersInjector;

/**
 * Nested subcomponent implementations and factories that inject fragments and activities
 * using the shared app component.
 */
public final class DaggerSolvotoAppComponent {
  /**
   * Injects LoginFragment with the view model factory from the shared app component. The
   * subcomponent has no bindings of its own, so every value it sets comes from
   * solvotoAppComponentImpl.
   */
  private static final class LoginFragmentSubcomponentImpl implements ViewModule_BindLoginFragment.LoginFragmentSubcomponent {
    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    /**
     * Only the app component is stored. Fields are written to the object passed to inject, not to
     * the fragment given at creation.
     */
    private LoginFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        LoginFragment loginFragmentArg) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    /**
     * The provider is read when this runs, not when the subcomponent is built, so the fragment
     * gets whatever the app component yields at that moment. Returns the same instance; inject
     * ignores it.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one LoginFragment subcomponent per create call, each sharing this factory's app
   * component.
   */
  private static final class LoginFragmentSubcomponentFactory implements ViewModule_BindLoginFragment.LoginFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private LoginFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindLoginFragment.LoginFragmentSubcomponent create(LoginFragment loginFragment) {
      // A null fragment fails here with NullPointerException before any subcomponent exists,
      // rather than later inside inject.
      Preconditions.checkNotNull(loginFragment);
      return new LoginFragmentSubcomponentImpl(solvotoAppComponentImpl, loginFragment);
    }
  }

  /**
   * Injects MainActivity with the view model factory from the shared app component; it holds no
   * dependencies of its own.
   */
  private static final class MainActivitySubcomponentImpl implements ViewModule_BindMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private MainActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        MainActivity mainActivityArg) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Only the view model factory is set on the activity; the provider is read at each inject
     * call.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a new MainActivity subcomponent on every create call, all backed by the same app
   * component.
   */
  private static final class MainActivitySubcomponentFactory implements ViewModule_BindMainActivity.MainActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private MainActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindMainActivity.MainActivitySubcomponent create(MainActivity mainActivity) {
      // Rejects a null activity with NullPointerException before construction.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(solvotoAppComponentImpl, mainActivity);
    }
  }

  /**
   * Injects MissionFragment through BaseFragment's members, unlike the other fragments here, which
   * use their own injectors.
   */
  private static final class MissionFragmentSubcomponentImpl implements ViewModule_BindMissionFragment.MissionFragmentSubcomponent {
    private final MissionFragmentSubcomponentImpl missionFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private MissionFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        MissionFragment missionFragmentArg) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(MissionFragment missionFragment) {
      injectMissionFragment(missionFragment);
    }

    /**
     * Uses BaseFragment's injector, so the three fields set are the ones declared on BaseFragment:
     * view model factory, screen flow handler and error mapper. Each value is read from the app
     * component when this runs. A new member added to BaseFragment is not set on this fragment
     * until it is also added here.
     */
    private MissionFragment injectMissionFragment(MissionFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseFragment_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  /**
   * Creates a MissionFragment subcomponent per call, sharing the app component.
   */
  private static final class MissionFragmentSubcomponentFactory implements ViewModule_BindMissionFragment.MissionFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private MissionFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindMissionFragment.MissionFragmentSubcomponent create(MissionFragment missionFragment) {
      // Null fails fast with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(missionFragment);
      return new MissionFragmentSubcomponentImpl(solvotoAppComponentImpl, missionFragment);
    }
  }

  /**
   * Injects MissionTakePartFragment through BaseBottomSheetFragment's members rather than
   * BaseFragment's.
   */
  private static final class MissionTakePartFragmentSubcomponentImpl implements ViewModule_BindMissionTakePartFragment.MissionTakePartFragmentSubcomponent {
    private final MissionTakePartFragmentSubcomponentImpl missionTakePartFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private MissionTakePartFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        MissionTakePartFragment missionTakePartFragmentArg) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(MissionTakePartFragment missionTakePartFragment) {
      injectMissionTakePartFragment(missionTakePartFragment);
    }

    /**
     * Sets the same three kinds of value as the MissionFragment path, but through the bottom-sheet
     * base class's injector. A member added to BaseBottomSheetFragment must also be added here to
     * reach this fragment.
     */
    private MissionTakePartFragment injectMissionTakePartFragment(MissionTakePartFragment instance) {
      BaseBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseBottomSheetFragment_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseBottomSheetFragment_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  /**
   * Creates a MissionTakePartFragment subcomponent per call, sharing the app component.
   */
  private static final class MissionTakePartFragmentSubcomponentFactory implements ViewModule_BindMissionTakePartFragment.MissionTakePartFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private MissionTakePartFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindMissionTakePartFragment.MissionTakePartFragmentSubcomponent create(MissionTakePartFragment missionTakePartFragment) {
      // Null fails with NullPointerException before construction.
      Preconditions.checkNotNull(missionTakePartFragment);
      return new MissionTakePartFragmentSubcomponentImpl(solvotoAppComponentImpl, missionTakePartFragment);
    }
  }

  /**
   * Injects MyExperienceFragment with only the view model factory from the app component.
   */
  private static final class MyExperienceFragmentSubcomponentImpl implements ViewModule_BindMyExperienceFragment.MyExperienceFragmentSubcomponent {
    private final MyExperienceFragmentSubcomponentImpl myExperienceFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private MyExperienceFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        MyExperienceFragment myExperienceFragmentArg) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(MyExperienceFragment myExperienceFragment) {
      injectMyExperienceFragment(myExperienceFragment);
    }

    /**
     * The view model factory is read from the app component at each call.
     */
    private MyExperienceFragment injectMyExperienceFragment(MyExperienceFragment instance) {
      MyExperienceFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a MyExperienceFragment subcomponent per call, sharing the app component.
   */
  private static final class MyExperienceFragmentSubcomponentFactory implements ViewModule_BindMyExperienceFragment.MyExperienceFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private MyExperienceFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindMyExperienceFragment.MyExperienceFragmentSubcomponent create(MyExperienceFragment myExperienceFragment) {
      // Null fails with NullPointerException before construction.
      Preconditions.checkNotNull(myExperienceFragment);
      return new MyExperienceFragmentSubcomponentImpl(solvotoAppComponentImpl, myExperienceFragment);
    }
  }

  /**
   * Injects NationalitySelectorFragment with only the view model factory from the app component.
   */
  private static final class NationalitySelectorFragmentSubcomponentImpl implements ViewModule_BindNationalitySelectorFragment.NationalitySelectorFragmentSubcomponent {
    private final NationalitySelectorFragmentSubcomponentImpl nationalitySelectorFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private NationalitySelectorFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        NationalitySelectorFragment nationalitySelectorFragmentArg) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(NationalitySelectorFragment nationalitySelectorFragment) {
      injectNationalitySelectorFragment(nationalitySelectorFragment);
    }

    /**
     * The view model factory is read from the app component at each call.
     */
    private NationalitySelectorFragment injectNationalitySelectorFragment(NationalitySelectorFragment instance) {
      NationalitySelectorFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a NationalitySelectorFragment subcomponent per call, sharing the app component.
   */
  private static final class NationalitySelectorFragmentSubcomponentFactory implements ViewModule_BindNationalitySelectorFragment.NationalitySelectorFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private NationalitySelectorFragmentSubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindNationalitySelectorFragment.NationalitySelectorFragmentSubcomponent create(
        NationalitySelectorFragment nationalitySelectorFragment) {
      // Null fails with NullPointerException before construction.
      Preconditions.checkNotNull(nationalitySelectorFragment);
      return new NationalitySelectorFragmentSubcomponentImpl(solvotoAppComponentImpl, nationalitySelectorFragment);
    }
  }

  /**
   * OnboardingFragment is bound under ViewModule_BindSignUpFragment, so a search by the fragment's
   * own name will not find its module.
   */
  private static final class OnboardingFragmentSubcomponentImpl implements ViewModule_BindSignUpFragment.OnboardingFragmentSubcomponent {
    private final OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private OnboardingFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        OnboardingFragment onboardingFragmentArg) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(OnboardingFragment onboardingFragment) {
      injectOnboardingFragment(onboardingFragment);
    }

    /**
     * Only the view model factory is set, read from the app component at each call.
     */
    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      OnboardingFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates an OnboardingFragment subcomponent per call; it implements the factory type from
   * ViewModule_BindSignUpFragment.
   */
  private static final class OnboardingFragmentSubcomponentFactory implements ViewModule_BindSignUpFragment.OnboardingFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private OnboardingFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSignUpFragment.OnboardingFragmentSubcomponent create(OnboardingFragment onboardingFragment) {
      // Null fails with NullPointerException before construction.
      Preconditions.checkNotNull(onboardingFragment);
      return new OnboardingFragmentSubcomponentImpl(solvotoAppComponentImpl, onboardingFragment);
    }
  }

  /**
   * Injects PasswordChangedFragment with only the view model factory from the app component.
   */
  private static final class PasswordChangedFragmentSubcomponentImpl implements ViewModule_BindPasswordChangedFragment.PasswordChangedFragmentSubcomponent {
    private final PasswordChangedFragmentSubcomponentImpl passwordChangedFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private PasswordChangedFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        PasswordChangedFragment passwordChangedFragmentArg) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(PasswordChangedFragment passwordChangedFragment) {
      injectPasswordChangedFragment(passwordChangedFragment);
    }

    /**
     * The view model factory is read from the app component at each call.
     */
    private PasswordChangedFragment injectPasswordChangedFragment(PasswordChangedFragment instance) {
      PasswordChangedFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a PasswordChangedFragment subcomponent per call, sharing the app component.
   */
  private static final class PasswordChangedFragmentSubcomponentFactory implements ViewModule_BindPasswordChangedFragment.PasswordChangedFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private PasswordChangedFragmentSubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindPasswordChangedFragment.PasswordChangedFragmentSubcomponent create(
        PasswordChangedFragment passwordChangedFragment) {
      // Null fails with NullPointerException before construction.
      Preconditions.checkNotNull(passwordChangedFragment);
      return new PasswordChangedFragmentSubcomponentImpl(solvotoAppComponentImpl, passwordChangedFragment);
    }
  }

  /**
   * Injects PaymentDetailsFragment with only the view model factory from the app component.
   */
  private static final class PaymentDetailsFragmentSubcomponentImpl implements ViewModule_BindPaymentDetailsFragment.PaymentDetailsFragmentSubcomponent {
    private final PaymentDetailsFragmentSubcomponentImpl paymentDetailsFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private PaymentDetailsFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        PaymentDetailsFragment paymentDetailsFragmentArg) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(PaymentDetailsFragment paymentDetailsFragment) {
      injectPaymentDetailsFragment(paymentDetailsFragment);
    }

    /**
     * The view model factory is read from the app component at each call.
     */
    private PaymentDetailsFragment injectPaymentDetailsFragment(PaymentDetailsFragment instance) {
      PaymentDetailsFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a PaymentDetailsFragment subcomponent per call, sharing the app component.
   */
  private static final class PaymentDetailsFragmentSubcomponentFactory implements ViewModule_BindPaymentDetailsFragment.PaymentDetailsFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private PaymentDetailsFragmentSubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindPaymentDetailsFragment.PaymentDetailsFragmentSubcomponent create(
        PaymentDetailsFragment paymentDetailsFragment) {
      // Null fails with NullPointerException before construction.
      Preconditions.checkNotNull(paymentDetailsFragment);
      return new PaymentDetailsFragmentSubcomponentImpl(solvotoAppComponentImpl, paymentDetailsFragment);
    }
  }

  /**
   * Injects PaymentVerificationFragment with only the view model factory from the app component.
   */
  private static final class PaymentVerificationFragmentSubcomponentImpl implements ViewModule_BindPaymentVerificationFragment.PaymentVerificationFragmentSubcomponent {
    private final PaymentVerificationFragmentSubcomponentImpl paymentVerificationFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private PaymentVerificationFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        PaymentVerificationFragment paymentVerificationFragmentArg) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(PaymentVerificationFragment paymentVerificationFragment) {
      injectPaymentVerificationFragment(paymentVerificationFragment);
    }

    /**
     * The view model factory is read from the app component at each call.
     */
    private PaymentVerificationFragment injectPaymentVerificationFragment(
        PaymentVerificationFragment instance) {
      PaymentVerificationFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a PaymentVerificationFragment subcomponent per call, sharing the app component.
   */
  private static final class PaymentVerificationFragmentSubcomponentFactory implements ViewModule_BindPaymentVerificationFragment.PaymentVerificationFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private PaymentVerificationFragmentSubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindPaymentVerificationFragment.PaymentVerificationFragmentSubcomponent create(
        PaymentVerificationFragment paymentVerificationFragment) {
      // Null fails with NullPointerException before construction.
      Preconditions.checkNotNull(paymentVerificationFragment);
      return new PaymentVerificationFragmentSubcomponentImpl(solvotoAppComponentImpl, paymentVerificationFragment);
    }
  }

  /**
   * Injects PostsResultsFragment with only the view model factory from the app component.
   */
  private static final class PostsResultsFragmentSubcomponentImpl implements ViewModule_BindPostsResultsFragment.PostsResultsFragmentSubcomponent {
    private final PostsResultsFragmentSubcomponentImpl postsResultsFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private PostsResultsFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        PostsResultsFragment postsResultsFragmentArg) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(PostsResultsFragment postsResultsFragment) {
      injectPostsResultsFragment(postsResultsFragment);
    }

    /**
     * The view model factory is read from the app component at each call.
     */
    private PostsResultsFragment injectPostsResultsFragment(PostsResultsFragment instance) {
      PostsResultsFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a PostsResultsFragment subcomponent per call, sharing the app component.
   */
  private static final class PostsResultsFragmentSubcomponentFactory implements ViewModule_BindPostsResultsFragment.PostsResultsFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private PostsResultsFragmentSubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindPostsResultsFragment.PostsResultsFragmentSubcomponent create(
        PostsResultsFragment postsResultsFragment) {
      // Null fails with NullPointerException before construction.
      Preconditions.checkNotNull(postsResultsFragment);
      return new PostsResultsFragmentSubcomponentImpl(solvotoAppComponentImpl, postsResultsFragment);
    }
  }
}
