package org.solvoto.app.tools.dagger;

import javax.inject.Provider;
import org.solvoto.app.clean.core.di.data.DataModule;
import org.solvoto.app.clean.core.di.data.NetworkModule;
import org.solvoto.app.clean.core.di.data.ServiceModule;
import org.solvoto.app.clean.core.di.domain.DomainModule;
import org.solvoto.app.clean.core.di.presentation.HelperModule;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindPaymentStatusFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindPaymentsActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindThumbnailChooserActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindTypeFormActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindUpdateUserIdActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindUpdateVerifyPinFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindUserActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindUserFollowedBottomSheetFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindVerificationActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindVerificationDialog;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindVerificationFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindVideoFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWalletOnboardingFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWalletReceiptFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWalletRequiredActionsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWelcomeFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWithdrawFragment;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule;
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

/**
 * Entry point for the app-wide object graph; the nested implementation holds every provider and is
 * reached only through this class.
 */
public final class DaggerSolvotoAppComponent {
  private static final class SolvotoAppComponentImpl implements SolvotoAppComponent {
    /**
     * Always the same object as this, so anything handed this reference reads the same provider
     * fields.
     */
    private final SolvotoAppComponentImpl solvotoAppComponentImpl = this;

    /**
     * The only module kept as a field; the other modules are used only while the constructor runs
     * and are not held afterwards.
     */
    private final DomainModule domainModule;

    /**
     * Provider fields are not final because the initialize steps assign them after construction
     * begins, and they stay null until their step has run.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Each per-screen factory builds a new subcomponent for one screen instance, so that screen's
     * bindings live as long as the screen, not the app.
     */
    private Provider<ViewModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>
        welcomeFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindTypeFormActivity.TypeFormActivitySubcomponent.Factory>
        typeFormActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindVerificationActivity.VerificationActivitySubcomponent.Factory>
        verificationActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindVerificationDialog.VerificationDialogSubcomponent.Factory>
        verificationDialogSubcomponentFactoryProvider;

    private Provider<ViewModule_BindVerificationFragment.VerificationFragmentSubcomponent.Factory>
        verificationFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindPaymentsActivity.WalletActivitySubcomponent.Factory>
        walletActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindWithdrawFragment.WithdrawFragmentSubcomponent.Factory>
        withdrawFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindWalletOnboardingFragment.WalletOnboardingFragmentSubcomponent.Factory>
        walletOnboardingFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindWalletReceiptFragment.WalletReceiptFragmentSubcomponent.Factory>
        walletReceiptFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindWalletRequiredActionsFragment.WalletRequiredActionsFragmentSubcomponent.Factory>
        walletRequiredActionsFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindPaymentStatusFragment.WalletMainFragmentSubcomponent.Factory>
        walletMainFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindThumbnailChooserActivity.ThumbnailChooserActivitySubcomponent.Factory>
        thumbnailChooserActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindUserActivity.UserActivitySubcomponent.Factory>
        userActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindUserFollowedBottomSheetFragment.UserFollowedBottomSheetFragmentSubcomponent.Factory>
        userFollowedBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindVideoFragment.VideoFragmentSubcomponent.Factory>
        videoFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindUpdateUserIdActivity.UpdateUserIdActivitySubcomponent.Factory>
        updateUserIdActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindUpdateVerifyPinFragment.VerifyPinFragmentSubcomponent.Factory>
        verifyPinFragmentSubcomponentFactoryProvider;

    /**
     * Private, so only the enclosing class can build the graph, and every provider is assigned
     * before the instance is returned.
     */
    private SolvotoAppComponentImpl(
        ApplicationModule applicationModuleParam,
        DataModule dataModule,
        ServiceModule serviceModule,
        NetworkModule networkModule,
        DomainModule domainModule,
        ViewModelModule viewModelModule,
        HelperModule helperModule) {

      // Set before any initialize step so those steps can already read the field.
      this.domainModule = domainModule;
      // Provider wiring is split over four steps.
      initialize(
          applicationModuleParam,
          dataModule,
          serviceModule,
          networkModule,
          domainModule,
          viewModelModule,
          helperModule);
      // The steps run once, in this fixed order, and only from this constructor; moving provider
      // assignments between steps keeps the same wiring only if each provider is assigned before
      // another provider reads it.
      initialize2(
          applicationModuleParam,
          dataModule,
          serviceModule,
          networkModule,
          domainModule,
          viewModelModule,
          helperModule);
      initialize3(
          applicationModuleParam,
          dataModule,
          serviceModule,
          networkModule,
          domainModule,
          viewModelModule,
          helperModule);
      initialize4(
          applicationModuleParam,
          dataModule,
          serviceModule,
          networkModule,
          domainModule,
          viewModelModule,
          helperModule);
    }
  }
}
