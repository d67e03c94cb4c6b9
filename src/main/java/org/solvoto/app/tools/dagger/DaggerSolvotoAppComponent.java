package org.solvoto.app.tools.dagger;

import dagger.internal.Preconditions;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindPaymentStatusFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindPaymentsActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindUpdateVerifyPinFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindVerificationActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindVerificationDialog;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindVerificationFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindVideoFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWalletOnboardingFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWalletReceiptFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWalletRequiredActionsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWelcomeFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWithdrawFragment;
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments.VideoFragment;
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments.VideoFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.update.VerifyPinFragment;
import org.solvoto.app.clean.presentation.feature.update.VerifyPinFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.verification.VerificationActivity;
import org.solvoto.app.clean.presentation.feature.verification.VerificationDialog;
import org.solvoto.app.clean.presentation.feature.verification.VerificationDialog_MembersInjector;
import org.solvoto.app.clean.presentation.feature.verification.VerificationFragment;
import org.solvoto.app.clean.presentation.feature.verification.VerificationFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.WelcomeFragment;
import org.solvoto.app.clean_feature.authentication.presentation.WelcomeFragment_MembersInjector;
import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity;
import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity_MembersInjector;
import org.solvoto.app.clean_feature.wallet.presentation.main.WalletMainFragment;
import org.solvoto.app.clean_feature.wallet.presentation.main.WalletMainFragment_MembersInjector;
import org.solvoto.app.clean_feature.wallet.presentation.onboarding.WalletOnboardingFragment;
import org.solvoto.app.clean_feature.wallet.presentation.onboarding.WalletOnboardingFragment_MembersInjector;
import org.solvoto.app.clean_feature.wallet.presentation.receipt.WalletReceiptFragment;
import org.solvoto.app.clean_feature.wallet.presentation.receipt.WalletReceiptFragment_MembersInjector;
import org.solvoto.app.clean_feature.wallet.presentation.required_actions.WalletRequiredActionsFragment;
import org.solvoto.app.clean_feature.wallet.presentation.required_actions.WalletRequiredActionsFragment_MembersInjector;
import org.solvoto.app.clean_feature.wallet.presentation.withdraw.WithdrawFragment;
import org.solvoto.app.clean_feature.wallet.presentation.withdraw.WithdrawFragment_MembersInjector;

/**
 * Instances are obtained only through builder(). Each nested subcomponent and factory pair serves
 * one screen type, and all of them draw from the same parent component's providers.
 */
public final class DaggerSolvotoAppComponent {
  /**
   * Private, so this class only holds builder() and its nested types and is never instantiated.
   */
  private DaggerSolvotoAppComponent() {}

  /**
   * Each call returns a new Builder. Builders are not shared between callers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds only the parent component, and inject acts on whatever WithdrawFragment it is given. The
   * fragment passed to the constructor plays no part in injection.
   */
  private static final class WithdrawFragmentSubcomponentImpl
      implements ViewModule_BindWithdrawFragment.WithdrawFragmentSubcomponent {
    private final WithdrawFragmentSubcomponentImpl withdrawFragmentSubcomponentImpl = this;
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private WithdrawFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        WithdrawFragment fragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(WithdrawFragment fragment) {
      // The instance returned by the helper is dropped. Injection works only by setting fields on
      // the fragment.
      injectWithdrawFragment(fragment);
    }

    /**
     * Sets only the view model factory. Every other field of the fragment is left untouched, so
     * anything else it needs must come from elsewhere.
     */
    private WithdrawFragment injectWithdrawFragment(WithdrawFragment instance) {
      // The factory is read from the parent's provider on every inject call, not once when the
      // subcomponent is built. Whether fragments share one factory instance depends only on how
      // that provider is scoped.
      WithdrawFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps only the parent component, so one factory can create subcomponents for any number of
   * WithdrawFragment instances.
   */
  private static final class WithdrawFragmentSubcomponentFactory
      implements ViewModule_BindWithdrawFragment.WithdrawFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private WithdrawFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindWithdrawFragment.WithdrawFragmentSubcomponent create(WithdrawFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists, so
      // inject never sees a subcomponent made for null.
      Preconditions.checkNotNull(fragment);
      // Every create call builds a new subcomponent. Only the parent component is shared between
      // them.
      return new WithdrawFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  /**
   * Same shape as the WithdrawFragment subcomponent: only the parent is held, and injection sets
   * just the view model factory.
   */
  private static final class WelcomeFragmentSubcomponentImpl
      implements ViewModule_BindWelcomeFragment.WelcomeFragmentSubcomponent {
    private final WelcomeFragmentSubcomponentImpl welcomeFragmentSubcomponentImpl = this;
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private WelcomeFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        WelcomeFragment fragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(WelcomeFragment fragment) {
      injectWelcomeFragment(fragment);
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      // The provider is queried per call, as for the other screens.
      WelcomeFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WelcomeFragmentSubcomponentFactory
      implements ViewModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private WelcomeFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindWelcomeFragment.WelcomeFragmentSubcomponent create(WelcomeFragment fragment) {
      // Null is rejected before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new WelcomeFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  /**
   * Injects WalletRequiredActionsFragment with the parent's view model factory and nothing else.
   */
  private static final class WalletRequiredActionsFragmentSubcomponentImpl
      implements ViewModule_BindWalletRequiredActionsFragment.WalletRequiredActionsFragmentSubcomponent {
    private final WalletRequiredActionsFragmentSubcomponentImpl walletRequiredActionsFragmentSubcomponentImpl = this;
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private WalletRequiredActionsFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        WalletRequiredActionsFragment fragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(WalletRequiredActionsFragment fragment) {
      injectWalletRequiredActionsFragment(fragment);
    }

    private WalletRequiredActionsFragment injectWalletRequiredActionsFragment(
        WalletRequiredActionsFragment instance) {
      WalletRequiredActionsFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WalletRequiredActionsFragmentSubcomponentFactory
      implements ViewModule_BindWalletRequiredActionsFragment.WalletRequiredActionsFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private WalletRequiredActionsFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindWalletRequiredActionsFragment.WalletRequiredActionsFragmentSubcomponent create(
        WalletRequiredActionsFragment fragment) {
      // Null check comes first, so a null fragment never produces a subcomponent.
      Preconditions.checkNotNull(fragment);
      return new WalletRequiredActionsFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  /**
   * Injects WalletReceiptFragment with the parent's view model factory and nothing else.
   */
  private static final class WalletReceiptFragmentSubcomponentImpl
      implements ViewModule_BindWalletReceiptFragment.WalletReceiptFragmentSubcomponent {
    private final WalletReceiptFragmentSubcomponentImpl walletReceiptFragmentSubcomponentImpl = this;
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private WalletReceiptFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        WalletReceiptFragment fragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(WalletReceiptFragment fragment) {
      injectWalletReceiptFragment(fragment);
    }

    private WalletReceiptFragment injectWalletReceiptFragment(WalletReceiptFragment instance) {
      WalletReceiptFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WalletReceiptFragmentSubcomponentFactory
      implements ViewModule_BindWalletReceiptFragment.WalletReceiptFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private WalletReceiptFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindWalletReceiptFragment.WalletReceiptFragmentSubcomponent create(WalletReceiptFragment fragment) {
      // Rejects null before building, like every factory in this class.
      Preconditions.checkNotNull(fragment);
      return new WalletReceiptFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  /**
   * Injects WalletOnboardingFragment with the parent's view model factory and nothing else.
   */
  private static final class WalletOnboardingFragmentSubcomponentImpl
      implements ViewModule_BindWalletOnboardingFragment.WalletOnboardingFragmentSubcomponent {
    private final WalletOnboardingFragmentSubcomponentImpl walletOnboardingFragmentSubcomponentImpl = this;
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private WalletOnboardingFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        WalletOnboardingFragment fragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(WalletOnboardingFragment fragment) {
      injectWalletOnboardingFragment(fragment);
    }

    private WalletOnboardingFragment injectWalletOnboardingFragment(WalletOnboardingFragment instance) {
      WalletOnboardingFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WalletOnboardingFragmentSubcomponentFactory
      implements ViewModule_BindWalletOnboardingFragment.WalletOnboardingFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private WalletOnboardingFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindWalletOnboardingFragment.WalletOnboardingFragmentSubcomponent create(
        WalletOnboardingFragment fragment) {
      // Rejects null before building a subcomponent.
      Preconditions.checkNotNull(fragment);
      return new WalletOnboardingFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  /**
   * This fragment's subcomponent is declared inside ViewModule_BindPaymentStatusFragment, not in a
   * module named after WalletMainFragment. Changes to its binding belong in that module, and the
   * interface name here and in the factory below must keep matching it.
   */
  private static final class WalletMainFragmentSubcomponentImpl
      implements ViewModule_BindPaymentStatusFragment.WalletMainFragmentSubcomponent {
    private final WalletMainFragmentSubcomponentImpl walletMainFragmentSubcomponentImpl = this;
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private WalletMainFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        WalletMainFragment fragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(WalletMainFragment fragment) {
      injectWalletMainFragment(fragment);
    }

    private WalletMainFragment injectWalletMainFragment(WalletMainFragment instance) {
      // The field set here is the same view model factory every other screen in this class
      // receives.
      WalletMainFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WalletMainFragmentSubcomponentFactory
      implements ViewModule_BindPaymentStatusFragment.WalletMainFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private WalletMainFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindPaymentStatusFragment.WalletMainFragmentSubcomponent create(WalletMainFragment fragment) {
      // Rejects null, then builds one subcomponent per call.
      Preconditions.checkNotNull(fragment);
      return new WalletMainFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  /**
   * WalletActivity's subcomponent comes from ViewModule_BindPaymentsActivity. The interface name,
   * not the activity name, decides which module owns this binding.
   */
  private static final class WalletActivitySubcomponentImpl
      implements ViewModule_BindPaymentsActivity.WalletActivitySubcomponent {
    private final WalletActivitySubcomponentImpl walletActivitySubcomponentImpl = this;
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private WalletActivitySubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        WalletActivity activity) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(WalletActivity activity) {
      injectWalletActivity(activity);
    }

    private WalletActivity injectWalletActivity(WalletActivity instance) {
      // An activity is injected exactly like the fragments: one field, read from the parent's
      // provider at call time.
      WalletActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WalletActivitySubcomponentFactory
      implements ViewModule_BindPaymentsActivity.WalletActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private WalletActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindPaymentsActivity.WalletActivitySubcomponent create(WalletActivity activity) {
      // A null activity fails here rather than inside inject.
      Preconditions.checkNotNull(activity);
      return new WalletActivitySubcomponentImpl(solvotoAppComponentImpl, activity);
    }
  }

  /**
   * Injects VideoFragment with the parent's view model factory and nothing else.
   */
  private static final class VideoFragmentSubcomponentImpl
      implements ViewModule_BindVideoFragment.VideoFragmentSubcomponent {
    private final VideoFragmentSubcomponentImpl videoFragmentSubcomponentImpl = this;
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private VideoFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        VideoFragment fragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(VideoFragment fragment) {
      injectVideoFragment(fragment);
    }

    private VideoFragment injectVideoFragment(VideoFragment instance) {
      VideoFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class VideoFragmentSubcomponentFactory
      implements ViewModule_BindVideoFragment.VideoFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private VideoFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindVideoFragment.VideoFragmentSubcomponent create(VideoFragment fragment) {
      // Rejects null before building a subcomponent.
      Preconditions.checkNotNull(fragment);
      return new VideoFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  /**
   * VerifyPinFragment is bound through ViewModule_BindUpdateVerifyPinFragment, so look for that
   * module when changing how this fragment is injected.
   */
  private static final class VerifyPinFragmentSubcomponentImpl
      implements ViewModule_BindUpdateVerifyPinFragment.VerifyPinFragmentSubcomponent {
    private final VerifyPinFragmentSubcomponentImpl verifyPinFragmentSubcomponentImpl = this;
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private VerifyPinFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        VerifyPinFragment fragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(VerifyPinFragment fragment) {
      injectVerifyPinFragment(fragment);
    }

    private VerifyPinFragment injectVerifyPinFragment(VerifyPinFragment instance) {
      // Only the view model factory is set. The provider is read on each call.
      VerifyPinFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class VerifyPinFragmentSubcomponentFactory
      implements ViewModule_BindUpdateVerifyPinFragment.VerifyPinFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private VerifyPinFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindUpdateVerifyPinFragment.VerifyPinFragmentSubcomponent create(VerifyPinFragment fragment) {
      // Rejects null before building a subcomponent.
      Preconditions.checkNotNull(fragment);
      return new VerifyPinFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  /**
   * Injects VerificationFragment with the parent's view model factory and nothing else.
   */
  private static final class VerificationFragmentSubcomponentImpl
      implements ViewModule_BindVerificationFragment.VerificationFragmentSubcomponent {
    private final VerificationFragmentSubcomponentImpl verificationFragmentSubcomponentImpl = this;
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private VerificationFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        VerificationFragment fragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(VerificationFragment fragment) {
      injectVerificationFragment(fragment);
    }

    private VerificationFragment injectVerificationFragment(VerificationFragment instance) {
      VerificationFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class VerificationFragmentSubcomponentFactory
      implements ViewModule_BindVerificationFragment.VerificationFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private VerificationFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindVerificationFragment.VerificationFragmentSubcomponent create(VerificationFragment fragment) {
      // Rejects null before building a subcomponent.
      Preconditions.checkNotNull(fragment);
      return new VerificationFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  /**
   * A dialog is handled the same way as the fragments, with one field from the parent's provider.
   */
  private static final class VerificationDialogSubcomponentImpl
      implements ViewModule_BindVerificationDialog.VerificationDialogSubcomponent {
    private final VerificationDialogSubcomponentImpl verificationDialogSubcomponentImpl = this;
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private VerificationDialogSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        VerificationDialog dialog) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(VerificationDialog dialog) {
      injectVerificationDialog(dialog);
    }

    private VerificationDialog injectVerificationDialog(VerificationDialog instance) {
      // The factory is fetched per injection, so a dialog that is injected again gets whatever the
      // provider returns at that moment.
      VerificationDialog_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class VerificationDialogSubcomponentFactory
      implements ViewModule_BindVerificationDialog.VerificationDialogSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private VerificationDialogSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindVerificationDialog.VerificationDialogSubcomponent create(VerificationDialog dialog) {
      // A null dialog fails here with a NullPointerException.
      Preconditions.checkNotNull(dialog);
      return new VerificationDialogSubcomponentImpl(solvotoAppComponentImpl, dialog);
    }
  }

  /**
   * Subcomponent for VerificationActivity. Like the others it holds only the parent component, and
   * inject delegates to a helper for the actual field setting.
   */
  private static final class VerificationActivitySubcomponentImpl
      implements ViewModule_BindVerificationActivity.VerificationActivitySubcomponent {
    private final VerificationActivitySubcomponentImpl verificationActivitySubcomponentImpl = this;
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private VerificationActivitySubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        VerificationActivity activity) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(VerificationActivity activity) {
      // The activity passed here is the one that gets injected, not the one given to the
      // constructor.
      injectVerificationActivity(activity);
    }
  }

}
