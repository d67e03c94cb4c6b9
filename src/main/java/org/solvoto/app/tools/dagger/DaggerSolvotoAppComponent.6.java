package org.solvoto.app.tools.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindAboutMeFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindAppRatingFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindAuthInitFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindAuthenticationActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindBlockActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindCamera2Activity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindChallengeFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindChangeVerificationIdFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindChannelEditActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindCreateChannelBottomSheetFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindCreatePost2Activity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindCurrenciesBottomFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindDefaultHashtagFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindDiscoverFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindEditProfileActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindEditProfileMainFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindHashtagActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindHashtagMembersFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindHomeFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindInboxFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindInboxInviteActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindLocationBottomSheetDialogFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSearchUserBottomSheetDialogFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindShareEditRepostBottomFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillsHashtagResultsFragment;
import org.solvoto.app.clean.domain.usecase.feature.chat.AcceptChannelInviteUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.AcceptThreadInviteUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.DeclineChannelInviteUseCase;
import org.solvoto.app.clean.presentation.contract.view.BaseActivity_MembersInjector;
import org.solvoto.app.clean.presentation.contract.view.BaseBottomSheetFragment_MembersInjector;
import org.solvoto.app.clean.presentation.contract.view.BaseFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.chat.InboxFragment;
import org.solvoto.app.clean.presentation.feature.chat.InboxFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.chat.InboxInvitesActivity;
import org.solvoto.app.clean.presentation.feature.chat.InboxInvitesActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagActivity;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagMembersFragment;
import org.solvoto.app.clean.presentation.feature.home.ui.HomeFragment;
import org.solvoto.app.clean.presentation.feature.location.LocationBottomSheetDialogFragment;
import org.solvoto.app.clean.presentation.feature.search.fragments.HashtagsResultsFragment;
import org.solvoto.app.clean.presentation.feature.search.fragments.HashtagsResultsFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.share.InternalShareBottomFragment;
import org.solvoto.app.clean.presentation.feature.share.InternalShareBottomFragment_MembersInjector;

/**
 * Raw Provider types appear in the nested classes, so unchecked and rawtypes warnings are
 * suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSolvotoAppComponent {
  // Subcomponent for one LocationBottomSheetDialogFragment. It keeps only the app component, so
  // every value it injects comes from the app-level providers.
  private static final class LocationBottomSheetDialogFragmentSubcomponentImpl implements ViewModule_BindLocationBottomSheetDialogFragment.LocationBottomSheetDialogFragmentSubcomponent {
    private final LocationBottomSheetDialogFragmentSubcomponentImpl locationBottomSheetDialogFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    /**
     * The fragment is accepted but not stored. Nothing injected here can depend on the particular
     * fragment instance.
     */
    private LocationBottomSheetDialogFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        LocationBottomSheetDialogFragment locationBottomSheetDialogFragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    /**
     * Each call sets the members again and calls get() on every provider again. Whether the same
     * object comes back each time depends on how the provider is scoped, not on this class.
     */
    @Override
    public void inject(LocationBottomSheetDialogFragment locationBottomSheetDialogFragment) {
      injectLocationBottomSheetDialogFragment(locationBottomSheetDialogFragment);
    }

    /**
     * Goes through the bottom-sheet base injectors, so the fragment's type must stay assignable to
     * the base bottom sheet class. The three members are independent: none of them reads another,
     * so their order carries no meaning. The returned instance is the argument itself, and
     * inject() discards it.
     */
    private LocationBottomSheetDialogFragment injectLocationBottomSheetDialogFragment(
        LocationBottomSheetDialogFragment instance) {
      BaseBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseBottomSheetFragment_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseBottomSheetFragment_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  // The app component shares one factory object, and each create() call builds a new subcomponent.
  // Two screens therefore never share a subcomponent instance.
  private static final class LocationBottomSheetDialogFragmentSubcomponentFactory implements ViewModule_BindLocationBottomSheetDialogFragment.LocationBottomSheetDialogFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private LocationBottomSheetDialogFragmentSubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindLocationBottomSheetDialogFragment.LocationBottomSheetDialogFragmentSubcomponent create(
        LocationBottomSheetDialogFragment arg0) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      // Without this check, the ignored constructor argument would let a null pass silently.
      Preconditions.checkNotNull(arg0);
      return new LocationBottomSheetDialogFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  // Sits under the ViewModule_BindSearchUserBottomSheetDialogFragment type even though it serves
  // InternalShareBottomFragment. Renaming either side must keep the pairing between them.
  private static final class InternalShareBottomFragmentSubcomponentImpl implements ViewModule_BindSearchUserBottomSheetDialogFragment.InternalShareBottomFragmentSubcomponent {
    private final InternalShareBottomFragmentSubcomponentImpl internalShareBottomFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private InternalShareBottomFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        InternalShareBottomFragment internalShareBottomFragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(InternalShareBottomFragment internalShareBottomFragment) {
      injectInternalShareBottomFragment(internalShareBottomFragment);
    }

    /**
     * Uses the fragment's own injector and sets only the view-model factory. No screen flow
     * handler or error mapper is assigned on this path.
     */
    private InternalShareBottomFragment injectInternalShareBottomFragment(
        InternalShareBottomFragment instance) {
      InternalShareBottomFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class InternalShareBottomFragmentSubcomponentFactory implements ViewModule_BindSearchUserBottomSheetDialogFragment.InternalShareBottomFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private InternalShareBottomFragmentSubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSearchUserBottomSheetDialogFragment.InternalShareBottomFragmentSubcomponent create(InternalShareBottomFragment arg0) {
      // A null fragment throws here, so create() never returns a subcomponent for null.
      Preconditions.checkNotNull(arg0);
      return new InternalShareBottomFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  // Subcomponent for one InboxInvitesActivity. Like the others, it holds no reference to the
  // activity.
  private static final class InboxInvitesActivitySubcomponentImpl implements ViewModule_BindInboxInviteActivity.InboxInvitesActivitySubcomponent {
    private final InboxInvitesActivitySubcomponentImpl inboxInvitesActivitySubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private InboxInvitesActivitySubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        InboxInvitesActivity inboxInvitesActivity) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(InboxInvitesActivity inboxInvitesActivity) {
      injectInboxInvitesActivity(inboxInvitesActivity);
    }

    /**
     * Only the view-model factory is set. The activity goes through its own injector, not
     * BaseActivity_MembersInjector.
     */
    private InboxInvitesActivity injectInboxInvitesActivity(InboxInvitesActivity instance) {
      InboxInvitesActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class InboxInvitesActivitySubcomponentFactory implements ViewModule_BindInboxInviteActivity.InboxInvitesActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private InboxInvitesActivitySubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindInboxInviteActivity.InboxInvitesActivitySubcomponent create(InboxInvitesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new InboxInvitesActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  // Subcomponent for one InboxFragment, built fresh by its factory on each create() call.
  private static final class InboxFragmentSubcomponentImpl implements ViewModule_BindInboxFragment.InboxFragmentSubcomponent {
    private final InboxFragmentSubcomponentImpl inboxFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private InboxFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        InboxFragment inboxFragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(InboxFragment inboxFragment) {
      injectInboxFragment(inboxFragment);
    }

    /**
     * Only the view-model factory is set, through InboxFragment_MembersInjector. The base fragment
     * members are not touched on this path.
     */
    private InboxFragment injectInboxFragment(InboxFragment instance) {
      InboxFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class InboxFragmentSubcomponentFactory implements ViewModule_BindInboxFragment.InboxFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private InboxFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindInboxFragment.InboxFragmentSubcomponent create(InboxFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InboxFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  // Subcomponent for one HomeFragment. All of its values are read from the app component at
  // injection time.
  private static final class HomeFragmentSubcomponentImpl implements ViewModule_BindHomeFragment.HomeFragmentSubcomponent {
    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private HomeFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        HomeFragment homeFragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    /**
     * Goes through the BaseFragment injectors, so HomeFragment must remain a BaseFragment subtype
     * for these calls to compile. All three base members are assigned.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseFragment_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  private static final class HomeFragmentSubcomponentFactory implements ViewModule_BindHomeFragment.HomeFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private HomeFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindHomeFragment.HomeFragmentSubcomponent create(HomeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  // Bound through ViewModule_BindSkillsHashtagResultsFragment, but it serves
  // HashtagsResultsFragment.
  private static final class HashtagsResultsFragmentSubcomponentImpl implements ViewModule_BindSkillsHashtagResultsFragment.HashtagsResultsFragmentSubcomponent {
    private final HashtagsResultsFragmentSubcomponentImpl hashtagsResultsFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private HashtagsResultsFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        HashtagsResultsFragment hashtagsResultsFragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(HashtagsResultsFragment hashtagsResultsFragment) {
      injectHashtagsResultsFragment(hashtagsResultsFragment);
    }

    /**
     * Only the view-model factory is set, through the fragment's own injector.
     */
    private HashtagsResultsFragment injectHashtagsResultsFragment(
        HashtagsResultsFragment instance) {
      HashtagsResultsFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class HashtagsResultsFragmentSubcomponentFactory implements ViewModule_BindSkillsHashtagResultsFragment.HashtagsResultsFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private HashtagsResultsFragmentSubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSkillsHashtagResultsFragment.HashtagsResultsFragmentSubcomponent create(HashtagsResultsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HashtagsResultsFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  // Subcomponent for one HashtagMembersFragment. It is injected as a bottom sheet, not through the
  // plain fragment path.
  private static final class HashtagMembersFragmentSubcomponentImpl implements ViewModule_BindHashtagMembersFragment.HashtagMembersFragmentSubcomponent {
    private final HashtagMembersFragmentSubcomponentImpl hashtagMembersFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private HashtagMembersFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        HashtagMembersFragment hashtagMembersFragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(HashtagMembersFragment hashtagMembersFragment) {
      injectHashtagMembersFragment(hashtagMembersFragment);
    }

    /**
     * Uses the bottom-sheet base injectors. Moving HashtagMembersFragment off that base class
     * would break these three calls.
     */
    private HashtagMembersFragment injectHashtagMembersFragment(
        HashtagMembersFragment instance) {
      BaseBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseBottomSheetFragment_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseBottomSheetFragment_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  private static final class HashtagMembersFragmentSubcomponentFactory implements ViewModule_BindHashtagMembersFragment.HashtagMembersFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private HashtagMembersFragmentSubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindHashtagMembersFragment.HashtagMembersFragmentSubcomponent create(HashtagMembersFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HashtagMembersFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  // Subcomponent for one HashtagActivity. It is the only activity shown here that receives all
  // three base members.
  private static final class HashtagActivitySubcomponentImpl implements ViewModule_BindHashtagActivity.HashtagActivitySubcomponent {
    private final HashtagActivitySubcomponentImpl hashtagActivitySubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private HashtagActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        HashtagActivity hashtagActivity) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(HashtagActivity hashtagActivity) {
      injectHashtagActivity(hashtagActivity);
    }

    /**
     * Goes through BaseActivity_MembersInjector. Each provider is read at the moment of injection,
     * not when the subcomponent is built.
     */
    private HashtagActivity injectHashtagActivity(HashtagActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseActivity_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  private static final class HashtagActivitySubcomponentFactory implements ViewModule_BindHashtagActivity.HashtagActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private HashtagActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindHashtagActivity.HashtagActivitySubcomponent create(HashtagActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HashtagActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  // The application-wide component. Every nested subcomponent and factory holds a reference to it
  // and reads its provider fields directly.
  private static final class SolvotoAppComponentImpl implements SolvotoAppComponent {
    /**
     * These provider fields are not final, so they are assigned after the object exists. Any get()
     * made before assignment would fail with a NullPointerException.
     */
    private Provider<ViewModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Factory> aboutMeFragmentSubcomponentFactoryProvider;

    /**
     * Use cases are held as providers rather than instances. No use case object is created until
     * get() is called.
     */
    private Provider<AcceptChannelInviteUseCase> acceptChannelInviteUseCaseProvider;

    private Provider<AcceptThreadInviteUseCase> acceptThreadInviteUseCaseProvider;

    private Provider<ViewModule_BindAppRatingFragment.AppRatingFragmentSubcomponent.Factory> appRatingFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindAuthInitFragment.AuthInitFragmentSubcomponent.Factory> authInitFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindAuthenticationActivity.AuthenticationActivitySubcomponent.Factory> authenticationActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindBlockActivity.BlockActivitySubcomponent.Factory> blockActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindCamera2Activity.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindChallengeFragment.ChallengeFragmentSubcomponent.Factory> challengeFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindChangeVerificationIdFragment.ChangeVerificationIdFragmentSubcomponent.Factory> changeVerificationIdFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindChannelEditActivity.ChannelEditActivitySubcomponent.Factory> channelEditActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindCreateChannelBottomSheetFragment.CreateChannelBottomSheetFragmentSubcomponent.Factory> createChannelBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindCreatePost2Activity.CreatePostActivitySubcomponent.Factory> createPostActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindCurrenciesBottomFragment.CurrenciesBottomFragmentSubcomponent.Factory> currenciesBottomFragmentSubcomponentFactoryProvider;

    private Provider<DeclineChannelInviteUseCase> declineChannelInviteUseCaseProvider;

    private Provider<ViewModule_BindDefaultHashtagFragment.DefaultHashtagFragmentSubcomponent.Factory> defaultHashtagFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindDiscoverFragment.DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindEditProfileMainFragment.EditProfileMainFragmentSubcomponent.Factory> editProfileMainFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindShareEditRepostBottomFragment.EditRepostBottomFragmentSubcomponent.Factory> editRepostBottomFragmentSubcomponentFactoryProvider;

  }
}
