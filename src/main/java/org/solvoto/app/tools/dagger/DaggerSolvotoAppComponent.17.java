package org.solvoto.app.tools.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import org.solvoto.app.clean.core.di.data.DataModule;
import org.solvoto.app.clean.core.di.data.NetworkModule;
import org.solvoto.app.clean.core.di.data.ServiceModule;
import org.solvoto.app.clean.core.di.domain.DomainModule;
import org.solvoto.app.clean.core.di.presentation.HelperModule;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindAboutMeFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindAppRatingFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindAuthInitFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindAuthenticationActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindBlockActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindCamera2Activity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindChallengeFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindChangeVerificationIdFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindChannelEditActivity;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule;
import org.solvoto.app.clean.presentation.contract.view.BaseActivity_MembersInjector;
import org.solvoto.app.clean.presentation.contract.view.BaseFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.block.ui.BlockActivity;
import org.solvoto.app.clean.presentation.feature.camera.CameraActivity;
import org.solvoto.app.clean.presentation.feature.camera.CameraActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.ChallengeFragment;
import org.solvoto.app.clean.presentation.feature.update.ChangeVerificationIdFragment;
import org.solvoto.app.clean.presentation.feature.update.ChangeVerificationIdFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.AuthInitFragment;
import org.solvoto.app.clean_feature.authentication.presentation.AuthInitFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.AuthenticationActivity;
import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileActivity;
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_about_me.AboutMeFragment;
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_about_me.AboutMeFragment_MembersInjector;
import org.solvoto.app.rx.domain.grade.activity.AddSubGradeActivity;
import org.solvoto.app.rx.domain.grade.activity.DiplomaListActivity;
import org.solvoto.app.rx.domain.grade.activity.GradeListActivity;
import org.solvoto.app.rx.domain.grade.activity.GradeNumericActivity;
import org.solvoto.app.rx.domain.grade.activity.SubjectListActivity;
import org.solvoto.app.rx.domain.me.activities.AddResumeItemActivity;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelEditActivity;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelEditActivity_MembersInjector;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelSettingActivity;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.domain.rating.AppRatingFragment;
import org.solvoto.app.rx.domain.rating.AppRatingFragment_MembersInjector;
import org.solvoto.app.rx.domain.resumeBuilder.activities.ResumeBuilderActivity;
import org.solvoto.app.rx.domain.setting.activities.DeleteAccountActivity;
import org.solvoto.app.rx.domain.setting.activities.NeedHelpActivity;
import org.solvoto.app.rx.domain.setting.activities.PrivacySettingActivity;

/**
 * Holds one factory and one subcomponent per bound screen. Every factory and subcomponent keeps
 * only a reference to the shared SolvotoAppComponentImpl, so all screens draw their dependencies
 * from the same parent providers.
 */
public final class DaggerSolvotoAppComponent {

  /**
   * Builds the subcomponent for one ChangeVerificationIdFragment instance.
   */
  private static final class ChangeVerificationIdFragmentSubcomponentFactory implements ViewModule_BindChangeVerificationIdFragment.ChangeVerificationIdFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ChangeVerificationIdFragmentSubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindChangeVerificationIdFragment.ChangeVerificationIdFragmentSubcomponent create(
        ChangeVerificationIdFragment arg0) {
      // Fails fast with a NullPointerException, so no subcomponent is ever built for a null
      // screen.
      Preconditions.checkNotNull(arg0);
      return new ChangeVerificationIdFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class ChangeVerificationIdFragmentSubcomponentImpl implements ViewModule_BindChangeVerificationIdFragment.ChangeVerificationIdFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final ChangeVerificationIdFragmentSubcomponentImpl changeVerificationIdFragmentSubcomponentImpl =
        this;

    /**
     * The fragment passed in is not kept. Only the parent component is stored, and injection reads
     * from it.
     */
    private ChangeVerificationIdFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        ChangeVerificationIdFragment changeVerificationIdFragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(ChangeVerificationIdFragment arg0) {
      injectChangeVerificationIdFragment(arg0);
    }

    /**
     * Returns the same instance so the calls can be chained. inject discards the result.
     */
    private ChangeVerificationIdFragment injectChangeVerificationIdFragment(
        ChangeVerificationIdFragment instance) {
      // Only the view-model factory is set here, through the fragment's own injector rather than
      // BaseFragment's.
      ChangeVerificationIdFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ChallengeFragmentSubcomponentFactory implements ViewModule_BindChallengeFragment.ChallengeFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ChallengeFragmentSubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindChallengeFragment.ChallengeFragmentSubcomponent create(
        ChallengeFragment arg0) {
      // A null fragment is rejected before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new ChallengeFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class ChallengeFragmentSubcomponentImpl implements ViewModule_BindChallengeFragment.ChallengeFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final ChallengeFragmentSubcomponentImpl challengeFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not stored. Injection uses the parent component's providers.
     */
    private ChallengeFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        ChallengeFragment challengeFragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(ChallengeFragment arg0) {
      injectChallengeFragment(arg0);
    }

    private ChallengeFragment injectChallengeFragment(ChallengeFragment instance) {
      // All three BaseFragment members are read from the parent's providers at injection time. A
      // fragment injected twice gets whatever each provider returns on that second call.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseFragment_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  private static final class CameraActivitySubcomponentFactory implements ViewModule_BindCamera2Activity.CameraActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private CameraActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindCamera2Activity.CameraActivitySubcomponent create(CameraActivity arg0) {
      // A null activity is rejected before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new CameraActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class CameraActivitySubcomponentImpl implements ViewModule_BindCamera2Activity.CameraActivitySubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final CameraActivitySubcomponentImpl cameraActivitySubcomponentImpl = this;

    /**
     * The activity argument is not stored. Only the parent component is kept.
     */
    private CameraActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        CameraActivity cameraActivity) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(CameraActivity arg0) {
      injectCameraActivity(arg0);
    }

    private CameraActivity injectCameraActivity(CameraActivity instance) {
      // CameraActivity gets just the view-model factory, through its own injector.
      CameraActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class BlockActivitySubcomponentFactory implements ViewModule_BindBlockActivity.BlockActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private BlockActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindBlockActivity.BlockActivitySubcomponent create(BlockActivity arg0) {
      // A null activity is rejected before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new BlockActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class BlockActivitySubcomponentImpl implements ViewModule_BindBlockActivity.BlockActivitySubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final BlockActivitySubcomponentImpl blockActivitySubcomponentImpl = this;

    private BlockActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        BlockActivity blockActivity) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(BlockActivity arg0) {
      injectBlockActivity(arg0);
    }

    private BlockActivity injectBlockActivity(BlockActivity instance) {
      // Same three base members as the fragment path, set through BaseActivity_MembersInjector. An
      // activity extending BaseActivity needs all three set for its base behaviour.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseActivity_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  private static final class AuthenticationActivitySubcomponentFactory implements ViewModule_BindAuthenticationActivity.AuthenticationActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private AuthenticationActivitySubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindAuthenticationActivity.AuthenticationActivitySubcomponent create(
        AuthenticationActivity arg0) {
      // A null activity is rejected here, even though the subcomponent built for it injects
      // nothing.
      Preconditions.checkNotNull(arg0);
      return new AuthenticationActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class AuthenticationActivitySubcomponentImpl implements ViewModule_BindAuthenticationActivity.AuthenticationActivitySubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl =
        this;

    private AuthenticationActivitySubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        AuthenticationActivity authenticationActivity) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(AuthenticationActivity arg0) {
    }
  }

  private static final class AuthInitFragmentSubcomponentFactory implements ViewModule_BindAuthInitFragment.AuthInitFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private AuthInitFragmentSubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindAuthInitFragment.AuthInitFragmentSubcomponent create(
        AuthInitFragment arg0) {
      // A null fragment is rejected before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new AuthInitFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class AuthInitFragmentSubcomponentImpl implements ViewModule_BindAuthInitFragment.AuthInitFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final AuthInitFragmentSubcomponentImpl authInitFragmentSubcomponentImpl = this;

    private AuthInitFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        AuthInitFragment authInitFragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(AuthInitFragment arg0) {
      injectAuthInitFragment(arg0);
    }

    private AuthInitFragment injectAuthInitFragment(AuthInitFragment instance) {
      // Only the view-model factory is set, through AuthInitFragment's own injector.
      AuthInitFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ChannelEditActivitySubcomponentFactory implements ViewModule_BindChannelEditActivity.ChannelEditActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ChannelEditActivitySubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindChannelEditActivity.ChannelEditActivitySubcomponent create(
        ChannelEditActivity arg0) {
      // A null activity is rejected before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new ChannelEditActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class ChannelEditActivitySubcomponentImpl implements ViewModule_BindChannelEditActivity.ChannelEditActivitySubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final ChannelEditActivitySubcomponentImpl channelEditActivitySubcomponentImpl = this;

    private ChannelEditActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        ChannelEditActivity channelEditActivity) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(ChannelEditActivity arg0) {
      injectChannelEditActivity(arg0);
    }

    private ChannelEditActivity injectChannelEditActivity(ChannelEditActivity instance) {
      // The mention manager comes from a method call on the parent component rather than a stored
      // provider, so every injection goes through that call again.
      ChannelEditActivity_MembersInjector.injectMentionManager(instance, solvotoAppComponentImpl.provideMentionManager());
      return instance;
    }
  }

  private static final class AppRatingFragmentSubcomponentFactory implements ViewModule_BindAppRatingFragment.AppRatingFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private AppRatingFragmentSubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindAppRatingFragment.AppRatingFragmentSubcomponent create(
        AppRatingFragment arg0) {
      // A null fragment is rejected before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new AppRatingFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class AppRatingFragmentSubcomponentImpl implements ViewModule_BindAppRatingFragment.AppRatingFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final AppRatingFragmentSubcomponentImpl appRatingFragmentSubcomponentImpl = this;

    private AppRatingFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        AppRatingFragment appRatingFragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(AppRatingFragment arg0) {
      injectAppRatingFragment(arg0);
    }

    private AppRatingFragment injectAppRatingFragment(AppRatingFragment instance) {
      // Only the view-model factory is set, through AppRatingFragment's own injector.
      AppRatingFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AboutMeFragmentSubcomponentFactory implements ViewModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private AboutMeFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindAboutMeFragment.AboutMeFragmentSubcomponent create(
        AboutMeFragment arg0) {
      // A null fragment is rejected before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new AboutMeFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class AboutMeFragmentSubcomponentImpl implements ViewModule_BindAboutMeFragment.AboutMeFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final AboutMeFragmentSubcomponentImpl aboutMeFragmentSubcomponentImpl = this;

    private AboutMeFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        AboutMeFragment aboutMeFragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(AboutMeFragment arg0) {
      injectAboutMeFragment(arg0);
    }

    private AboutMeFragment injectAboutMeFragment(AboutMeFragment instance) {
      // Only the view-model factory is set, through AboutMeFragment's own injector.
      AboutMeFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Child component that shares the parent SolvotoAppComponentImpl. The connected environment
   * comes from this component, the app environment from the parent.
   */
  private static final class ConnectedComponentImpl implements ConnectedComponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private ConnectedComponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public org.solvoto.app.rx.base.arch.ViewModelFactory provideViewModelFactory() {
      // Nothing is cached in this class. Each call goes back through the module method with the
      // current app environment and connected environment.
      return ConnectedModule_ProvideViewModelFactoryFactory.provideViewModelFactory(solvotoAppComponentImpl.provideAppEnvironmentProvider.get(), provideConnectedEnvironment());
    }

    @Override
    public UserRepository provideUserRepository() {
      // Delegates to the stored provider, so the repository's lifetime is whatever that provider
      // gives.
      return provideUserRepositoryProvider.get();
    }

    /**
     * None of the inject methods in this component set any field. A screen that gains an injected
     * member needs a matching step added here.
     */
    @Override
    public void inject(EditProfileActivity arg0) {
    }

    @Override
    public void inject(AddSubGradeActivity addSubGradeActivity) {
    }

    @Override
    public void inject(DiplomaListActivity diplomaListActivity) {
    }

    @Override
    public void inject(GradeListActivity gradeListActivity) {
    }

    @Override
    public void inject(GradeNumericActivity gradeNumericActivity) {
    }

    @Override
    public void inject(SubjectListActivity subjectListActivity) {
    }

    @Override
    public void inject(AddResumeItemActivity addResumeItemActivity) {
    }

    @Override
    public void inject(ChannelSettingActivity channelSettingActivity) {
    }

    @Override
    public void inject(ResumeBuilderActivity resumeBuilderActivity) {
    }

    @Override
    public void inject(DeleteAccountActivity deleteAccountActivity) {
    }

    @Override
    public void inject(NeedHelpActivity needHelpActivity) {
    }

    @Override
    public void inject(PrivacySettingActivity privacySettingActivity) {
    }
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private DataModule dataModule;

    private ServiceModule serviceModule;

    private NetworkModule networkModule;

    private DomainModule domainModule;

    private ViewModelModule viewModelModule;

    private HelperModule helperModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // The setters reject null with a NullPointerException, so null cannot be used to mean "use
      // the default". Leave the setter uncalled instead. Calling a setter twice keeps only the
      // last module passed.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    public Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    public Builder helperModule(HelperModule helperModule) {
      this.helperModule = Preconditions.checkNotNull(helperModule);
      return this;
    }

    /**
     * Only applicationModule is required: checkBuilderRequirement throws IllegalStateException
     * when it was never set. Every other module left unset gets a fresh default instance. The
     * defaults are written back into this builder's fields, so calling build() again on the same
     * builder reuses those module instances rather than creating new ones.
     */
    public SolvotoAppComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      if (helperModule == null) {
        this.helperModule = new HelperModule();
      }
      // The argument order must match the SolvotoAppComponentImpl constructor. Application, data,
      // service, network, domain, view-model and helper modules are passed in that order.
      return new SolvotoAppComponentImpl(applicationModule, dataModule, serviceModule, networkModule, domainModule, viewModelModule, helperModule);
    }
  }
}
