package org.solvoto.app.tools.dagger;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import org.solvoto.app.clean.core.di.data.DataModule;
import org.solvoto.app.clean.core.di.data.NetworkModule;
import org.solvoto.app.clean.core.di.data.NetworkModule_ProvideDisconnectedAuthRetrofitFactory;
import org.solvoto.app.clean.core.di.data.NetworkModule_ProvideOkHttpClientFactory;
import org.solvoto.app.clean.core.di.data.ServiceModule;
import org.solvoto.app.clean.core.di.domain.DomainModule;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesClearDeeplinkUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesNotifyDeeplinkAuthProcessUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRetrieveDeeplinkAndFlagUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRetrieveDeeplinkUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSaveDeeplinkUseCaseFactory;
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
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindLoginFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindMainActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindMissionFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindMissionTakePartFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindMyExperienceFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindNationalitySelectorFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindPasswordChangedFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindPaymentDetailsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindPaymentStatusFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindPaymentVerificationFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindPaymentsActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindPostsResultsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindProfileFieldSelectorFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindProfileFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindRecommendedChannelsActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindRecoverPasswordActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindRecoverPasswordFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindReelActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindRepostUserListActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSearchActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSearchUserBottomSheetDialogFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetBirthdayFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetEducationLevelFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetEnglishLevelFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetGenderFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetNameFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetNewPasswordFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetPasswordFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetSaudiNationalFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetSkillAreaFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindShareBottomSheetDialogFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindShareEditRepostBottomFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSignUpFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillAreaFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillAreaTakePartFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillProgressActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillSelectionActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillsAndChallengesBottomSheetDialogFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillsEntrySearchResultsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillsHashtagResultsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillsResultsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSplashFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSplashNeomFragment;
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
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWalletFAQFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWalletOnboardingFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWalletReceiptFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWalletRequiredActionsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWelcomeFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWithdrawFragment;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule;
import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.mention.MentionRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.ClearDeeplinkUseCase;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.NotifyDeeplinkAuthProcessUseCase;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.RetrieveDeeplinkAndFlagUseCase;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.RetrieveDeeplinkUseCase;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.SaveDeeplinkUseCase;
import org.solvoto.app.clean.domain.usecase.feature.mention.SearchHashtagUseCase;
import org.solvoto.app.clean.domain.usecase.feature.mention.SearchUserUseCase;
import org.solvoto.app.rx.http.service.AccessTokenRxService;

/**
 * Holds the generated component implementation. Only the nested class is shown; it wires every
 * provider the application graph hands out.
 */
public final class DaggerSolvotoAppComponent {

    /**
     * The component's state is built in two phases. Fields are declared here and assigned in
     * initialize(), so every Provider field stays null until initialize() has run. Each provider
     * must be assigned before anything that passes it on reads it.
     */
    private static final class SolvotoAppComponentImpl implements SolvotoAppComponent {
        /**
         * One Provider per screen-level subcomponent factory. Each field is filled in initialize()
         * by an anonymous Provider that builds a new factory on every get(). These fields are
         * therefore not memoized, and two get() calls return different factory objects.
         */
        private Provider<ViewModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Factory> aboutMeFragmentSubcomponentFactoryProvider;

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

        private Provider<ViewModule_BindDefaultHashtagFragment.DefaultHashtagFragmentSubcomponent.Factory> defaultHashtagFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindDiscoverFragment.DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

        private Provider<ViewModule_BindEditProfileMainFragment.EditProfileMainFragmentSubcomponent.Factory> editProfileMainFragmentSubcomponentFactoryProvider;

        /**
         * The binding name and the subcomponent name differ here and on several fields below. The
         * field is named after the subcomponent, so search by that name when pairing a field with
         * its initialize() assignment.
         */
        private Provider<ViewModule_BindShareEditRepostBottomFragment.EditRepostBottomFragmentSubcomponent.Factory> editRepostBottomFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindSkillsEntrySearchResultsFragment.EntriesResultsFragmentSubcomponent.Factory> entriesResultsFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindWalletFAQFragment.FAQFragmentSubcomponent.Factory> fAQFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindHashtagActivity.HashtagActivitySubcomponent.Factory> hashtagActivitySubcomponentFactoryProvider;

        private Provider<ViewModule_BindHashtagMembersFragment.HashtagMembersFragmentSubcomponent.Factory> hashtagMembersFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindSkillsHashtagResultsFragment.HashtagsResultsFragmentSubcomponent.Factory> hashtagsResultsFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindInboxFragment.InboxFragmentSubcomponent.Factory> inboxFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindInboxInviteActivity.InboxInvitesActivitySubcomponent.Factory> inboxInvitesActivitySubcomponentFactoryProvider;

        private Provider<ViewModule_BindSearchUserBottomSheetDialogFragment.InternalShareBottomFragmentSubcomponent.Factory> internalShareBottomFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindLocationBottomSheetDialogFragment.LocationBottomSheetDialogFragmentSubcomponent.Factory> locationBottomSheetDialogFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

        /**
         * Final and used directly (not through a Provider) by the five deeplink use case factories
         * below. Those factory calls receive this module instance as their first argument.
         */
        private final DomainModule domainModule;

        /**
         * Memoized through DoubleCheck in initialize(). It is built from the disconnected-auth
         * Retrofit, not from the plain or Rx Retrofit used by the other services.
         */
        private Provider<AccessTokenRxService> provideAccessTokenRxServiceProvider;

        private Provider<DeeplinkRepositoryContract> providesDeeplinkRepositoryContractProvider;

        private Provider<MentionRepositoryContract> providesMentionRepositoryContractProvider;

        /**
         * Builds a new DispatchingAndroidInjector on every call rather than caching one. Callers
         * that keep the injector should store it themselves.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
            // The second argument is an empty string-keyed map, so injection is dispatched only by
            // class key. Under dagger.android, inject() on an instance whose class has no entry in
            // the first map throws IllegalArgumentException instead of silently doing nothing.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of()
                );
        }

        /**
         * The five deeplink use case methods follow one pattern. Each call creates a new use case
         * instance that nothing here caches. The repository is read from
         * providesDeeplinkRepositoryContractProvider at call time, so that provider must be
         * assigned before any of these methods runs.
         */
        private ClearDeeplinkUseCase clearDeeplinkUseCase() {
            return DomainModule_ProvidesClearDeeplinkUseCaseFactory.providesClearDeeplinkUseCase(domainModule, providesDeeplinkRepositoryContractProvider.get());
        }

        private NotifyDeeplinkAuthProcessUseCase notifyDeeplinkAuthProcessUseCase() {
            return DomainModule_ProvidesNotifyDeeplinkAuthProcessUseCaseFactory.providesNotifyDeeplinkAuthProcessUseCase(domainModule, providesDeeplinkRepositoryContractProvider.get());
        }

        private RetrieveDeeplinkAndFlagUseCase retrieveDeeplinkAndFlagUseCase() {
            return DomainModule_ProvidesRetrieveDeeplinkAndFlagUseCaseFactory.providesRetrieveDeeplinkAndFlagUseCase(domainModule, providesDeeplinkRepositoryContractProvider.get());
        }

        private RetrieveDeeplinkUseCase retrieveDeeplinkUseCase() {
            return DomainModule_ProvidesRetrieveDeeplinkUseCaseFactory.providesRetrieveDeeplinkUseCase(domainModule, providesDeeplinkRepositoryContractProvider.get());
        }

        private SaveDeeplinkUseCase saveDeeplinkUseCase() {
            return DomainModule_ProvidesSaveDeeplinkUseCaseFactory.providesSaveDeeplinkUseCase(domainModule, providesDeeplinkRepositoryContractProvider.get());
        }

        /**
         * The mention use cases are built with a direct constructor call rather than through a
         * DomainModule factory, so they take no module argument. As with the deeplink ones, each
         * call returns a new instance reading providesMentionRepositoryContractProvider at call
         * time.
         */
        private SearchHashtagUseCase searchHashtagUseCase() {
            return new SearchHashtagUseCase(providesMentionRepositoryContractProvider.get());
        }

        private SearchUserUseCase searchUserUseCase() {
            return new SearchUserUseCase(providesMentionRepositoryContractProvider.get());
        }

        /**
         * The parameter is named domainModuleParam so that it does not shadow the final
         * domainModule field. Only applicationModule and networkModule are read by the shown
         * assignments.
         */
        private void initialize(final ApplicationModule applicationModule,
            final DataModule dataModule, final ServiceModule serviceModule,
            final NetworkModule networkModule, final DomainModule domainModuleParam,
            final ViewModelModule viewModelModule, final HelperModule helperModule) {
            // The subcomponent factory providers defer all work to get(). Creating them reads no
            // other provider, so their position relative to the DoubleCheck block below does not
            // matter. Each get() constructs a new factory bound to solvotoAppComponentImpl.
            this.userActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindUserActivity.UserActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindUserActivity.UserActivitySubcomponent.Factory get() {
                return new UserActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            // The same deferred pattern repeats for every screen below. When adding a screen, the
            // matching field, the anonymous Provider here and the factory class have to agree on
            // the same nested Factory type, or the assignment will not compile.
            this.hashtagActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindHashtagActivity.HashtagActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindHashtagActivity.HashtagActivitySubcomponent.Factory get() {
                return new HashtagActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.skillSelectionActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindSkillSelectionActivity.SkillSelectionActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindSkillSelectionActivity.SkillSelectionActivitySubcomponent.Factory get() {
                return new SkillSelectionActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.skillProgressActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindSkillProgressActivity.SkillProgressActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindSkillProgressActivity.SkillProgressActivitySubcomponent.Factory get() {
                return new SkillProgressActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.blockActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindBlockActivity.BlockActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindBlockActivity.BlockActivitySubcomponent.Factory get() {
                return new BlockActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.reelActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindReelActivity.ReelActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindReelActivity.ReelActivitySubcomponent.Factory get() {
                return new ReelActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.channelEditActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindChannelEditActivity.ChannelEditActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindChannelEditActivity.ChannelEditActivitySubcomponent.Factory get() {
                return new ChannelEditActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.profileFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory get() {
                return new ProfileFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.skillsAndChallengesBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSkillsAndChallengesBottomSheetDialogFragment.SkillsAndChallengesBottomSheetDialogFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSkillsAndChallengesBottomSheetDialogFragment.SkillsAndChallengesBottomSheetDialogFragmentSubcomponent.Factory get() {
                return new SkillsAndChallengesBottomSheetDialogFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.locationBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindLocationBottomSheetDialogFragment.LocationBottomSheetDialogFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindLocationBottomSheetDialogFragment.LocationBottomSheetDialogFragmentSubcomponent.Factory get() {
                return new LocationBottomSheetDialogFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.shareBottomFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindShareBottomSheetDialogFragment.ShareBottomFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindShareBottomSheetDialogFragment.ShareBottomFragmentSubcomponent.Factory get() {
                return new ShareBottomFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.editRepostBottomFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindShareEditRepostBottomFragment.EditRepostBottomFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindShareEditRepostBottomFragment.EditRepostBottomFragmentSubcomponent.Factory get() {
                return new EditRepostBottomFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.internalShareBottomFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSearchUserBottomSheetDialogFragment.InternalShareBottomFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSearchUserBottomSheetDialogFragment.InternalShareBottomFragmentSubcomponent.Factory get() {
                return new InternalShareBottomFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.createChannelBottomSheetFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindCreateChannelBottomSheetFragment.CreateChannelBottomSheetFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindCreateChannelBottomSheetFragment.CreateChannelBottomSheetFragmentSubcomponent.Factory get() {
                return new CreateChannelBottomSheetFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.homeFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindHomeFragment.HomeFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindHomeFragment.HomeFragmentSubcomponent.Factory get() {
                return new HomeFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.skillAreaFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSkillAreaFragment.SkillAreaFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSkillAreaFragment.SkillAreaFragmentSubcomponent.Factory get() {
                return new SkillAreaFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.missionFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindMissionFragment.MissionFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindMissionFragment.MissionFragmentSubcomponent.Factory get() {
                return new MissionFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.challengeFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindChallengeFragment.ChallengeFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindChallengeFragment.ChallengeFragmentSubcomponent.Factory get() {
                return new ChallengeFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.skillAreaTakePartFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSkillAreaTakePartFragment.SkillAreaTakePartFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSkillAreaTakePartFragment.SkillAreaTakePartFragmentSubcomponent.Factory get() {
                return new SkillAreaTakePartFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.hashtagMembersFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindHashtagMembersFragment.HashtagMembersFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindHashtagMembersFragment.HashtagMembersFragmentSubcomponent.Factory get() {
                return new HashtagMembersFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.missionTakePartFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindMissionTakePartFragment.MissionTakePartFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindMissionTakePartFragment.MissionTakePartFragmentSubcomponent.Factory get() {
                return new MissionTakePartFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.defaultHashtagFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindDefaultHashtagFragment.DefaultHashtagFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindDefaultHashtagFragment.DefaultHashtagFragmentSubcomponent.Factory get() {
                return new DefaultHashtagFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.userFollowedBottomSheetFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindUserFollowedBottomSheetFragment.UserFollowedBottomSheetFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindUserFollowedBottomSheetFragment.UserFollowedBottomSheetFragmentSubcomponent.Factory get() {
                return new UserFollowedBottomSheetFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.welcomeFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
                return new WelcomeFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            // The provider is named after OnboardingFragmentSubcomponent, while the binding is
            // BindSignUpFragment. Keep these paired when renaming either side.
            this.onboardingFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSignUpFragment.OnboardingFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSignUpFragment.OnboardingFragmentSubcomponent.Factory get() {
                return new OnboardingFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.loginFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindLoginFragment.LoginFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindLoginFragment.LoginFragmentSubcomponent.Factory get() {
                return new LoginFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.setSkillAreaFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSetSkillAreaFragment.SetSkillAreaFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSetSkillAreaFragment.SetSkillAreaFragmentSubcomponent.Factory get() {
                return new SetSkillAreaFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.setNameFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSetNameFragment.SetNameFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSetNameFragment.SetNameFragmentSubcomponent.Factory get() {
                return new SetNameFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.setGenderFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSetGenderFragment.SetGenderFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSetGenderFragment.SetGenderFragmentSubcomponent.Factory get() {
                return new SetGenderFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.setBirthdayFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSetBirthdayFragment.SetBirthdayFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSetBirthdayFragment.SetBirthdayFragmentSubcomponent.Factory get() {
                return new SetBirthdayFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.setPasswordFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent.Factory get() {
                return new SetPasswordFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.setEducationLevelFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSetEducationLevelFragment.SetEducationLevelFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSetEducationLevelFragment.SetEducationLevelFragmentSubcomponent.Factory get() {
                return new SetEducationLevelFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.setEnglishLevelFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSetEnglishLevelFragment.SetEnglishLevelFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSetEnglishLevelFragment.SetEnglishLevelFragmentSubcomponent.Factory get() {
                return new SetEnglishLevelFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.setSaudiNationalFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSetSaudiNationalFragment.SetSaudiNationalFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSetSaudiNationalFragment.SetSaudiNationalFragmentSubcomponent.Factory get() {
                return new SetSaudiNationalFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.recoverPasswordFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Factory get() {
                return new RecoverPasswordFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.recoverPasswordActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindRecoverPasswordActivity.RecoverPasswordActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindRecoverPasswordActivity.RecoverPasswordActivitySubcomponent.Factory get() {
                return new RecoverPasswordActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.setNewPasswordFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSetNewPasswordFragment.SetNewPasswordFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSetNewPasswordFragment.SetNewPasswordFragmentSubcomponent.Factory get() {
                return new SetNewPasswordFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.passwordChangedFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindPasswordChangedFragment.PasswordChangedFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindPasswordChangedFragment.PasswordChangedFragmentSubcomponent.Factory get() {
                return new PasswordChangedFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.verificationActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindVerificationActivity.VerificationActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindVerificationActivity.VerificationActivitySubcomponent.Factory get() {
                return new VerificationActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.verificationFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindVerificationFragment.VerificationFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindVerificationFragment.VerificationFragmentSubcomponent.Factory get() {
                return new VerificationFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.changeVerificationIdFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindChangeVerificationIdFragment.ChangeVerificationIdFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindChangeVerificationIdFragment.ChangeVerificationIdFragmentSubcomponent.Factory get() {
                return new ChangeVerificationIdFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.mainActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
                return new MainActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.authenticationActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindAuthenticationActivity.AuthenticationActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindAuthenticationActivity.AuthenticationActivitySubcomponent.Factory get() {
                return new AuthenticationActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.splashFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSplashFragment.SplashFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSplashFragment.SplashFragmentSubcomponent.Factory get() {
                return new SplashFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.splashNeomFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSplashNeomFragment.SplashNeomFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSplashNeomFragment.SplashNeomFragmentSubcomponent.Factory get() {
                return new SplashNeomFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.updateUserIdActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindUpdateUserIdActivity.UpdateUserIdActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindUpdateUserIdActivity.UpdateUserIdActivitySubcomponent.Factory get() {
                return new UpdateUserIdActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.verifyPinFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindUpdateVerifyPinFragment.VerifyPinFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindUpdateVerifyPinFragment.VerifyPinFragmentSubcomponent.Factory get() {
                return new VerifyPinFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.createPostActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindCreatePost2Activity.CreatePostActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindCreatePost2Activity.CreatePostActivitySubcomponent.Factory get() {
                return new CreatePostActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.cameraActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindCamera2Activity.CameraActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindCamera2Activity.CameraActivitySubcomponent.Factory get() {
                return new CameraActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.repostUserListActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindRepostUserListActivity.RepostUserListActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindRepostUserListActivity.RepostUserListActivitySubcomponent.Factory get() {
                return new RepostUserListActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.walletActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindPaymentsActivity.WalletActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindPaymentsActivity.WalletActivitySubcomponent.Factory get() {
                return new WalletActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            // The provider is named after WalletMainFragmentSubcomponent, while the binding is
            // BindPaymentStatusFragment. The field name follows the subcomponent, not the binding.
            this.walletMainFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindPaymentStatusFragment.WalletMainFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindPaymentStatusFragment.WalletMainFragmentSubcomponent.Factory get() {
                return new WalletMainFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.paymentDetailsFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindPaymentDetailsFragment.PaymentDetailsFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindPaymentDetailsFragment.PaymentDetailsFragmentSubcomponent.Factory get() {
                return new PaymentDetailsFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.thumbnailChooserActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindThumbnailChooserActivity.ThumbnailChooserActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindThumbnailChooserActivity.ThumbnailChooserActivitySubcomponent.Factory get() {
                return new ThumbnailChooserActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.searchActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindSearchActivity.SearchActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindSearchActivity.SearchActivitySubcomponent.Factory get() {
                return new SearchActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.postsResultsFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindPostsResultsFragment.PostsResultsFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindPostsResultsFragment.PostsResultsFragmentSubcomponent.Factory get() {
                return new PostsResultsFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.skillsResultsFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSkillsResultsFragment.SkillsResultsFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSkillsResultsFragment.SkillsResultsFragmentSubcomponent.Factory get() {
                return new SkillsResultsFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.entriesResultsFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSkillsEntrySearchResultsFragment.EntriesResultsFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSkillsEntrySearchResultsFragment.EntriesResultsFragmentSubcomponent.Factory get() {
                return new EntriesResultsFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.hashtagsResultsFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindSkillsHashtagResultsFragment.HashtagsResultsFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindSkillsHashtagResultsFragment.HashtagsResultsFragmentSubcomponent.Factory get() {
                return new HashtagsResultsFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.discoverFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindDiscoverFragment.DiscoverFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindDiscoverFragment.DiscoverFragmentSubcomponent.Factory get() {
                return new DiscoverFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.typeFormActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindTypeFormActivity.TypeFormActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindTypeFormActivity.TypeFormActivitySubcomponent.Factory get() {
                return new TypeFormActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.inboxFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindInboxFragment.InboxFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindInboxFragment.InboxFragmentSubcomponent.Factory get() {
                return new InboxFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.inboxInvitesActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindInboxInviteActivity.InboxInvitesActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindInboxInviteActivity.InboxInvitesActivitySubcomponent.Factory get() {
                return new InboxInvitesActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.recommendedChannelsActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindRecommendedChannelsActivity.RecommendedChannelsActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindRecommendedChannelsActivity.RecommendedChannelsActivitySubcomponent.Factory get() {
                return new RecommendedChannelsActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.videoFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindVideoFragment.VideoFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindVideoFragment.VideoFragmentSubcomponent.Factory get() {
                return new VideoFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.currenciesBottomFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindCurrenciesBottomFragment.CurrenciesBottomFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindCurrenciesBottomFragment.CurrenciesBottomFragmentSubcomponent.Factory get() {
                return new CurrenciesBottomFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.walletRequiredActionsFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindWalletRequiredActionsFragment.WalletRequiredActionsFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindWalletRequiredActionsFragment.WalletRequiredActionsFragmentSubcomponent.Factory get() {
                return new WalletRequiredActionsFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.fAQFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindWalletFAQFragment.FAQFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindWalletFAQFragment.FAQFragmentSubcomponent.Factory get() {
                return new FAQFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.walletReceiptFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindWalletReceiptFragment.WalletReceiptFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindWalletReceiptFragment.WalletReceiptFragmentSubcomponent.Factory get() {
                return new WalletReceiptFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.withdrawFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindWithdrawFragment.WithdrawFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindWithdrawFragment.WithdrawFragmentSubcomponent.Factory get() {
                return new WithdrawFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.paymentVerificationFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindPaymentVerificationFragment.PaymentVerificationFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindPaymentVerificationFragment.PaymentVerificationFragmentSubcomponent.Factory get() {
                return new PaymentVerificationFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.walletOnboardingFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindWalletOnboardingFragment.WalletOnboardingFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindWalletOnboardingFragment.WalletOnboardingFragmentSubcomponent.Factory get() {
                return new WalletOnboardingFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.verificationDialogSubcomponentFactoryProvider = new Provider<ViewModule_BindVerificationDialog.VerificationDialogSubcomponent.Factory>() {
              @Override
              public ViewModule_BindVerificationDialog.VerificationDialogSubcomponent.Factory get() {
                return new VerificationDialogSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.appRatingFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindAppRatingFragment.AppRatingFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindAppRatingFragment.AppRatingFragmentSubcomponent.Factory get() {
                return new AppRatingFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.aboutMeFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Factory get() {
                return new AboutMeFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.editProfileActivitySubcomponentFactoryProvider = new Provider<ViewModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory>() {
              @Override
              public ViewModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory get() {
                return new EditProfileActivitySubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.editProfileMainFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindEditProfileMainFragment.EditProfileMainFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindEditProfileMainFragment.EditProfileMainFragmentSubcomponent.Factory get() {
                return new EditProfileMainFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.profileFieldSelectorFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindProfileFieldSelectorFragment.ProfileFieldSelectorFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindProfileFieldSelectorFragment.ProfileFieldSelectorFragmentSubcomponent.Factory get() {
                return new ProfileFieldSelectorFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.nationalitySelectorFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindNationalitySelectorFragment.NationalitySelectorFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindNationalitySelectorFragment.NationalitySelectorFragmentSubcomponent.Factory get() {
                return new NationalitySelectorFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.myExperienceFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindMyExperienceFragment.MyExperienceFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindMyExperienceFragment.MyExperienceFragmentSubcomponent.Factory get() {
                return new MyExperienceFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            this.authInitFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BindAuthInitFragment.AuthInitFragmentSubcomponent.Factory>() {
              @Override
              public ViewModule_BindAuthInitFragment.AuthInitFragmentSubcomponent.Factory get() {
                return new AuthInitFragmentSubcomponentFactory(solvotoAppComponentImpl);
              }
            };
            // From here on, order matters. Each create() call receives the provider field's
            // current value, not a lazy reference to the field. A provider passed before its own
            // assignment would be captured as null and fail only on the first get(). Every binding
            // is wrapped in DoubleCheck, so the first get() builds the instance and later calls
            // return that same instance, thread-safely.
            this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModule));
            // The next five providers (current user, error mapper, segment manager, room, user
            // preferences) and the store provider at 712 are the six inputs to the app environment
            // at 713. All of them must be assigned before that line.
            this.provideCurrentUserProvider = DoubleCheck.provider(ApplicationModule_ProvideCurrentUserFactory.create(applicationModule));
            this.provideErrorCodeToMessageMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideErrorCodeToMessageMapperFactory.create(applicationModule));
            this.provideSegmentManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideSegmentManagerFactory.create(applicationModule));
            // Room takes provideContextProvider, which is why the context provider is assigned
            // first at 706.
            this.provideRoomProvider = DoubleCheck.provider(ApplicationModule_ProvideRoomFactory.create(applicationModule, provideContextProvider));
            this.provideUserSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideUserSharedPreferencesFactory.create(applicationModule));
            this.provideStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideStoreFactory.create(applicationModule));
            // This factory takes no applicationModule, only the six providers listed in its
            // argument list. Because of DoubleCheck, all six underlying instances are created
            // lazily on the first get() of the environment, not here.
            this.provideAppEnvironmentProvider = DoubleCheck.provider(ApplicationModule_ProvideAppEnvironmentFactory.create(provideCurrentUserProvider, provideErrorCodeToMessageMapperProvider, provideSegmentManagerProvider, provideRoomProvider, provideUserSharedPreferencesProvider, provideStoreProvider));
            // The CSRF token provider is assigned inside the argument list. This guarantees it is
            // non-null at the moment the OkHttp factory captures it. Moving the assignment after
            // this statement would pass null. The resulting client provider is shared by the three
            // Retrofit providers at 716, 717 and 719, so all of them reuse one client instance.
            this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule, provideCsrfTokenProvider = DoubleCheck.provider(ApplicationModule_ProvideCsrfTokenFactory.create(applicationModule))));
            // Gson must be assigned before 716, 717 and 719, each of which captures it alongside
            // the OkHttp client.
            this.provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModule));
            // The Rx Retrofit provider is assigned inline, before the authentication service
            // factory captures it. It is stored in its own field, so other bindings may also reuse
            // the same memoized Retrofit.
            this.provideAuthenticationRxServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideAuthenticationRxServiceFactory.create(applicationModule, provideRxRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRxRetrofitFactory.create(applicationModule, provideOkHttpClientProvider, provideGsonProvider))));
            // The disconnected-auth Retrofit comes from networkModule rather than
            // applicationModule and is assigned inline for the same capture-order reason. It is
            // built from the same client and Gson as the other two Retrofits.
            this.provideAccessTokenRxServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideAccessTokenRxServiceFactory.create(applicationModule, provideDisconnectedAuthRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideDisconnectedAuthRetrofitFactory.create(networkModule, provideOkHttpClientProvider, provideGsonProvider))));
            // This provider needs only the context, so it could move anywhere after 706. It is
            // independent of the network chain above.
            this.provideNetworkConnectivityManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkConnectivityManagerFactory.create(applicationModule, provideContextProvider));
            // The plain Retrofit provider is assigned inline before the refresh token service
            // factory captures it. This is a third, separate memoized Retrofit. A single
            // OkHttpClient therefore backs three distinct Retrofit instances.
            this.provideRefreshTokenServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideRefreshTokenServiceFactory.create(applicationModule, provideRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(applicationModule, provideOkHttpClientProvider, provideGsonProvider))));
            // This must stay after 719, because it captures provideRefreshTokenServiceProvider.
            // Placed earlier, it would capture null and fail on its first get().
            this.provideInterceptorTokenProvider = DoubleCheck.provider(ApplicationModule_ProvideInterceptorTokenFactory.create(applicationModule, provideContextProvider, provideRefreshTokenServiceProvider));
        }

    }
}
