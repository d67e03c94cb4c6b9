package org.solvoto.app.tools.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindCreateChannelBottomSheetFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindCreatePost2Activity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindCurrenciesBottomFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindDefaultHashtagFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindDiscoverFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindEditProfileActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindEditProfileMainFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindShareEditRepostBottomFragment;
import org.solvoto.app.clean.data.source.remote.service.feature.mention.MentionService;
import org.solvoto.app.clean.presentation.contract.view.BaseFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity;
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.discover.DiscoverFragment;
import org.solvoto.app.clean.presentation.feature.discover.DiscoverFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.DefaultHashtagFragment;
import org.solvoto.app.clean.presentation.feature.share.EditRepostBottomFragment;
import org.solvoto.app.clean.presentation.feature.share.EditRepostBottomFragment_MembersInjector;
import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileActivity;
import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileMainFragment;
import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileMainFragment_MembersInjector;
import org.solvoto.app.clean_feature.wallet.presentation.currency_selector.CurrenciesBottomFragment;
import org.solvoto.app.clean_feature.wallet.presentation.currency_selector.CurrenciesBottomFragment_MembersInjector;
import org.solvoto.app.rx.domain.messenger.channel.fragments.CreateChannelBottomSheetFragment;
import org.solvoto.app.rx.domain.messenger.channel.fragments.CreateChannelBottomSheetFragment_MembersInjector;
import org.solvoto.app.rx.http.service.AbuseService;
import org.solvoto.app.rx.http.service.ApiRxService;
import org.solvoto.app.rx.http.service.DiplomaRxService;
import org.solvoto.app.rx.http.service.FileRxService;
import org.solvoto.app.rx.http.service.LocationRxService;
import org.solvoto.app.rx.http.service.MeRxService;
import org.solvoto.app.rx.http.service.NotificationCenterRxService;
import org.solvoto.app.rx.http.service.OnboardingRxService;
import org.solvoto.app.rx.http.service.OpportunitiesRxService;
import org.solvoto.app.rx.http.service.PersonService;
import org.solvoto.app.rx.http.service.ProfileBaseRxService;
import org.solvoto.app.rx.http.service.RecommendedContentService;
import org.solvoto.app.rx.http.service.SettingRxService;
import org.solvoto.app.rx.http.type.AbuseClientType;
import org.solvoto.app.rx.http.type.AccessTokenClientType;
import org.solvoto.app.rx.http.type.ApiClientType;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.http.type.AuthClientType;
import org.solvoto.app.rx.http.type.DiplomaClientType;
import org.solvoto.app.rx.http.type.FileClientType;
import org.solvoto.app.rx.http.type.MentionClientType;
import org.solvoto.app.rx.http.type.NotificationCenterType;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.http.type.PersonClientType;
import org.solvoto.app.rx.http.type.RecommendedContentType;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.tools.FollowGatewayHelper;
import org.solvoto.app.rx.tools.realtime.RxLonosManager;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient;
import org.solvoto.app.rx.ws.messenger.ChannelRxClient;
import org.solvoto.app.rx.ws.punos.PunosGatewayRxClient;
import org.solvoto.app.tools.http.retrofit.SolvotoConnectedService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the nested implementations that inject the activities and fragments listed in the imports.
 * Each subcomponent keeps only a reference to the app-level component and gets every value from
 * it.
 */
public final class DaggerSolvotoAppComponent {

  /**
   * Subcomponent for one EditRepostBottomFragment. The fragment passed to the constructor is not
   * stored; only the app component is kept, and inject() takes the target again.
   */
  private static final class EditRepostBottomFragmentSubcomponentImpl implements ViewModule_BindShareEditRepostBottomFragment.EditRepostBottomFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private EditRepostBottomFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, EditRepostBottomFragment fragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(EditRepostBottomFragment editRepostBottomFragment) {
      injectEditRepostBottomFragment(editRepostBottomFragment);
    }

    /**
     * Sets the mention manager first and the view model factory second. The mention manager comes
     * from a component method call on each injection, not from a stored provider. The instance is
     * returned so calls can be chained; inject() ignores the return value.
     */
    private EditRepostBottomFragment injectEditRepostBottomFragment(EditRepostBottomFragment instance) {
      EditRepostBottomFragment_MembersInjector.injectMentionManager(instance, solvotoAppComponentImpl.provideMentionManager());
      EditRepostBottomFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new EditRepostBottomFragment subcomponent on every create() call, all sharing the
   * same app component.
   */
  private static final class EditRepostBottomFragmentSubcomponentFactory implements ViewModule_BindShareEditRepostBottomFragment.EditRepostBottomFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private EditRepostBottomFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindShareEditRepostBottomFragment.EditRepostBottomFragmentSubcomponent create(EditRepostBottomFragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException on a null fragment. A missing
      // target therefore fails here, before any subcomponent exists, rather than later during
      // injection.
      Preconditions.checkNotNull(fragment);
      return new EditRepostBottomFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  private static final class EditProfileMainFragmentSubcomponentImpl implements ViewModule_BindEditProfileMainFragment.EditProfileMainFragmentSubcomponent {
    private final EditProfileMainFragmentSubcomponentImpl editProfileMainFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private EditProfileMainFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, EditProfileMainFragment fragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(EditProfileMainFragment editProfileMainFragment) {
      injectEditProfileMainFragment(editProfileMainFragment);
    }

    /**
     * Sets only the view model factory, taken fresh from the app component's provider on each
     * call.
     */
    private EditProfileMainFragment injectEditProfileMainFragment(EditProfileMainFragment instance) {
      EditProfileMainFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EditProfileMainFragmentSubcomponentFactory implements ViewModule_BindEditProfileMainFragment.EditProfileMainFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private EditProfileMainFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindEditProfileMainFragment.EditProfileMainFragmentSubcomponent create(EditProfileMainFragment fragment) {
      // Rejects a null fragment with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new EditProfileMainFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  private static final class EditProfileActivitySubcomponentImpl implements ViewModule_BindEditProfileActivity.EditProfileActivitySubcomponent {
    private final EditProfileActivitySubcomponentImpl editProfileActivitySubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private EditProfileActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, EditProfileActivity activity) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    // EditProfileActivity has no members to inject.
    @Override
    public void inject(EditProfileActivity editProfileActivity) {}
  }

  private static final class EditProfileActivitySubcomponentFactory implements ViewModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private EditProfileActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindEditProfileActivity.EditProfileActivitySubcomponent create(EditProfileActivity activity) {
      // Rejects a null activity with NullPointerException. The subcomponent is still created for
      // each activity even though its inject() sets nothing.
      Preconditions.checkNotNull(activity);
      return new EditProfileActivitySubcomponentImpl(solvotoAppComponentImpl, activity);
    }
  }

  private static final class DiscoverFragmentSubcomponentImpl implements ViewModule_BindDiscoverFragment.DiscoverFragmentSubcomponent {
    private final DiscoverFragmentSubcomponentImpl discoverFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private DiscoverFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, DiscoverFragment fragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(DiscoverFragment discoverFragment) {
      injectDiscoverFragment(discoverFragment);
    }

    /**
     * Sets only the view model factory, taken fresh from the app component's provider on each
     * call.
     */
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      DiscoverFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class DiscoverFragmentSubcomponentFactory implements ViewModule_BindDiscoverFragment.DiscoverFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private DiscoverFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindDiscoverFragment.DiscoverFragmentSubcomponent create(DiscoverFragment fragment) {
      // Rejects a null fragment with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new DiscoverFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  private static final class DefaultHashtagFragmentSubcomponentImpl implements ViewModule_BindDefaultHashtagFragment.DefaultHashtagFragmentSubcomponent {
    private final DefaultHashtagFragmentSubcomponentImpl defaultHashtagFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private DefaultHashtagFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, DefaultHashtagFragment fragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(DefaultHashtagFragment defaultHashtagFragment) {
      injectDefaultHashtagFragment(defaultHashtagFragment);
    }

    /**
     * DefaultHashtagFragment gets its fields through BaseFragment_MembersInjector, so the three
     * values below are the ones declared on the base fragment. A field added only on the subclass
     * would not be set by these calls.
     */
    private DefaultHashtagFragment injectDefaultHashtagFragment(DefaultHashtagFragment instance) {
      // The provider is queried on every injection. Whether two fragments receive the same factory
      // depends on how the binding is scoped, not on this call.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseFragment_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  private static final class DefaultHashtagFragmentSubcomponentFactory implements ViewModule_BindDefaultHashtagFragment.DefaultHashtagFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private DefaultHashtagFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindDefaultHashtagFragment.DefaultHashtagFragmentSubcomponent create(DefaultHashtagFragment fragment) {
      // Rejects a null fragment with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new DefaultHashtagFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  private static final class CurrenciesBottomFragmentSubcomponentImpl implements ViewModule_BindCurrenciesBottomFragment.CurrenciesBottomFragmentSubcomponent {
    private final CurrenciesBottomFragmentSubcomponentImpl currenciesBottomFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private CurrenciesBottomFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, CurrenciesBottomFragment fragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(CurrenciesBottomFragment currenciesBottomFragment) {
      injectCurrenciesBottomFragment(currenciesBottomFragment);
    }

    /**
     * Sets only the view model factory, taken fresh from the app component's provider on each
     * call.
     */
    private CurrenciesBottomFragment injectCurrenciesBottomFragment(CurrenciesBottomFragment instance) {
      CurrenciesBottomFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CurrenciesBottomFragmentSubcomponentFactory implements ViewModule_BindCurrenciesBottomFragment.CurrenciesBottomFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private CurrenciesBottomFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindCurrenciesBottomFragment.CurrenciesBottomFragmentSubcomponent create(CurrenciesBottomFragment fragment) {
      // Rejects a null fragment with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new CurrenciesBottomFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  private static final class CreatePostActivitySubcomponentImpl implements ViewModule_BindCreatePost2Activity.CreatePostActivitySubcomponent {
    private final CreatePostActivitySubcomponentImpl createPostActivitySubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private CreatePostActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, CreatePostActivity activity) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(CreatePostActivity createPostActivity) {
      injectCreatePostActivity(createPostActivity);
    }

    /**
     * CreatePostActivity receives the view model factory before the mention manager, the reverse
     * of the order used for EditRepostBottomFragment.
     */
    private CreatePostActivity injectCreatePostActivity(CreatePostActivity instance) {
      CreatePostActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      CreatePostActivity_MembersInjector.injectMentionManager(instance, solvotoAppComponentImpl.provideMentionManager());
      return instance;
    }
  }

  private static final class CreatePostActivitySubcomponentFactory implements ViewModule_BindCreatePost2Activity.CreatePostActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private CreatePostActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindCreatePost2Activity.CreatePostActivitySubcomponent create(CreatePostActivity activity) {
      // Rejects a null activity with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new CreatePostActivitySubcomponentImpl(solvotoAppComponentImpl, activity);
    }
  }

  private static final class CreateChannelBottomSheetFragmentSubcomponentImpl implements ViewModule_BindCreateChannelBottomSheetFragment.CreateChannelBottomSheetFragmentSubcomponent {
    private final CreateChannelBottomSheetFragmentSubcomponentImpl createChannelBottomSheetFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private CreateChannelBottomSheetFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, CreateChannelBottomSheetFragment fragment) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(CreateChannelBottomSheetFragment createChannelBottomSheetFragment) {
      injectCreateChannelBottomSheetFragment(createChannelBottomSheetFragment);
    }

    /**
     * This fragment receives only the mention manager and no view model factory.
     */
    private CreateChannelBottomSheetFragment injectCreateChannelBottomSheetFragment(CreateChannelBottomSheetFragment instance) {
      CreateChannelBottomSheetFragment_MembersInjector.injectMentionManager(instance, solvotoAppComponentImpl.provideMentionManager());
      return instance;
    }
  }

  private static final class CreateChannelBottomSheetFragmentSubcomponentFactory implements ViewModule_BindCreateChannelBottomSheetFragment.CreateChannelBottomSheetFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private CreateChannelBottomSheetFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindCreateChannelBottomSheetFragment.CreateChannelBottomSheetFragmentSubcomponent create(CreateChannelBottomSheetFragment fragment) {
      // Rejects a null fragment with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new CreateChannelBottomSheetFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  /**
   * Keeps one provider per network client, service and socket manager used by the connected part
   * of the app. Fields are not final, so each must be assigned before its get() is called.
   */
  private static final class ConnectedComponentImpl implements ConnectedComponent {
    /**
     * Four Retrofit providers and three OkHttpClient providers sit in this class. They share a
     * type, so the field name is the only thing that tells them apart. Swapping two of them still
     * compiles.
     */
    private Provider<Retrofit> provideRxServiceProvider;

    private Provider<Retrofit> provideLocationServiceProvider;

    private Provider<LocationRxService> provideLocationRxServiceProvider;

    private Provider<SearchClientType> provideSearchClientProvider;

    private Provider<AuthClientType> provideAuthClientProvider;

    private Provider<AccessTokenClientType> provideAccessTokenClientProvider;

    /**
     * Written with its full package name because a different MentionService from the
     * data.source.remote package is imported at the top. The short name in this file means that
     * other type, so dropping the prefix would change which service this provider yields.
     */
    private Provider<org.solvoto.app.rx.http.service.MentionService> provideMentionServiceProvider;

    private Provider<ApiClientType> provideApiClientProvider;

    private Provider<MentionClientType> provideMentionClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<NotificationCenterType> provideNotificationCLientProvider;

    private Provider<NotificationCenterRxService> provideNotificationCenterRxServiceProvider;

    private Provider<FileClientType> provideFileClientProvider;

    /**
     * One of three OkHttpClient providers. The upload client is kept apart from the simple and
     * default clients, so each can be configured on its own.
     */
    private Provider<OkHttpClient> provideFileUploadOkHttpClientProvider;

    private Provider<Retrofit> provideFileUploadServiceProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<FollowGatewayHelper> provideFollowGatewayHelperProvider;

    private Provider<FileRxService> provideFileRxServiceProvider;

    private Provider<RxPhoenixManager> provideRxPhoenixManagerProvider;

    private Provider<FollowGatewayRxClient> provideFollowGatewayRxClientProvider;

    private Provider<ApiRxService> provideApiRxServiceProvider;

    private Provider<PunosGatewayRxClient> providePunosGatewayRxClientProvider;

    private Provider<ExperienceGatewayRxClient> provideExperienceGatewayClientProvider;

    private Provider<SolvotoConnectedService> provideSolvotoConnectedServiceProvider;

    private Provider<ProfileBaseRxService> provideProfileRxBaseServiceProvider;

    private Provider<MeRxService> provideMeRxServiceProvider;

    private Provider<SettingRxService> provideSettingRxServiceProvider;

    private Provider<DiplomaRxService> provideGradeRxServiceProvider;

    private Provider<OpportunitiesRxService> provideJobsRxServiceProvider;

    private Provider<RecommendedContentService> provideRecommendedServiceProvider;

    private Provider<RecommendedContentType> provideRecommendedContentProvider;

    private Provider<OnboardingRxService> provideOnboardingRxServiceProvider;

    private Provider<SettingClientType> provideSettingSearchClientProvider;

    private Provider<OkHttpClient> provideSimpleOkHttpClientProvider;

    private Provider<RxLonosManager> provideRxLonosManagerProvider;

    private Provider<AssetClientType> provideAssetClientProvider;

    private Provider<ChannelRxClient> provideChannelRxClientProvider;

    private Provider<DiplomaClientType> provideDiplomaClientProvider;

    private Provider<OpportunityClientType> provideOpportunityCLientProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<AbuseClientType> provideAbuseClientProvider;

    private Provider<AbuseGatewayRxClient> provideAbuseGatewayRxClientProvider;

    private Provider<AbuseService> provideAbuseServiceProvider;

    private Provider<PersonClientType> providePersonCLientProvider;

    private Provider<PersonService> providePersonServiceProvider;
  }
}
