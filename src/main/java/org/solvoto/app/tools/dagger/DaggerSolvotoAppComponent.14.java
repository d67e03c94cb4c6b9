package org.solvoto.app.tools.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.SolvotoApp;
import org.solvoto.app.clean.core.SolvoToApplication_MembersInjector;
import org.solvoto.app.clean.core.di.domain.DomainModule;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetExperienceViewedUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetShowProfileTabBadgeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetWalletFirstTimeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvideGetSkillCategoryBySkillUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesDeeplinkUseCasesFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetCategoryDisplayUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetOwnEducationUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetOwnWorkUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillCategoryUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillDetailsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillDisplayUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillSearchUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillTreeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetStatsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetUserSkillInfoUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRemoveMentionUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRemoveSkillUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRetrieveExperienceUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRetrieveLastExperienceCreatedUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSaveSelectedReelTypeUseCaseFactory;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindShareEditRepostBottomFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillsEntrySearchResultsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWalletFAQFragment;
import org.solvoto.app.clean.domain.repository.feature.createpost.ExperienceRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.mention.MentionRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.EducationRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.StatsRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.WorkRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.reel.ReelRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.createpost.ClearSavedExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.DeeplinkUseCases;
import org.solvoto.app.clean.domain.usecase.feature.education.GetOwnEducationUseCase;
import org.solvoto.app.clean.domain.usecase.feature.experience.ExperienceViewedUseCase;
import org.solvoto.app.clean.domain.usecase.feature.main.ShowProfileTabBadgeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.mention.RemoveMentionUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetCategoryDisplayUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillCategoryBySkillUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillCategoryUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillDetailsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillDisplayUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillTreeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillInfoUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.RemoveSkillUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.SearchSkillsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.stats.GetStatsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.work.GetOwnWorkUseCase;
import org.solvoto.app.clean.presentation.customview.mentions.MentionManager;
import org.solvoto.app.clean.presentation.feature.faq.FAQFragment;
import org.solvoto.app.clean.presentation.feature.faq.FAQFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.search.fragments.EntriesResultsFragment;
import org.solvoto.app.clean.presentation.feature.search.fragments.EntriesResultsFragment_MembersInjector;
import org.solvoto.app.model.entity.channels.GwChannelData;
import org.solvoto.app.rx.http.service.AccessTokenRxService;
import org.solvoto.app.rx.http.service.AuthenticationRxService;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.room.database.Database;
import org.solvoto.app.rx.room.database.DeprecatedDatabase;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper;
import org.solvoto.app.rx.tools.exo.CacheDataSourceFactory;
import org.solvoto.app.tools.http.NetworkConnectivityManager;
import org.solvoto.app.tools.http.retrofit.CsrfToken;
import org.solvoto.app.tools.http.retrofit.InterceptorToken;

public final class DaggerSolvotoAppComponent {

  /**
   * Holds the application-level bindings. Child subcomponents keep a reference to this instance
   * and read its providers, so one instance serves as the parent for every fragment subcomponent
   * created from it.
   */
  private static final class SolvotoAppComponentImpl implements SolvotoAppComponent {
    /**
     * Passed as the first argument to every DomainModule factory call below, so all domain use
     * cases come from this one module instance.
     */
    private final DomainModule domainModule;

    /**
     * Self-reference handed to child subcomponents so they can reach this component's providers
     * through a named field instead of the enclosing instance.
     */
    private final SolvotoAppComponentImpl solvotoAppComponentImpl = this;

    /**
     * Bindings are held as Providers and resolved with get() only when an accessor or factory call
     * needs them. Whether repeated calls share one object is decided by each Provider, not by
     * these fields.
     */
    private Provider<AppEnvironment> provideAppEnvironmentProvider;

    private Provider<Context> provideContextProvider;

    private Provider<Scheduler> provideMainSchedulerProvider;

    private Provider<Scheduler> provideIOSchedulerProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<GwChannelData> provideGwChannelDataProvider;

    private Provider<SharedPreferences> provideUserSharedPreferencesProvider;

    private Provider<CurrentUser> provideCurrentUserProvider;

    private Provider<Store> provideStoreProvider;

    private Provider<Database> provideRoomProvider;

    private Provider<CsrfToken> provideCsrfTokenProvider;

    private Provider<InterceptorToken> provideInterceptorTokenProvider;

    private Provider<CurrentToken> provideCurrentTokenProvider;

    private Provider<NetworkConnectivityManager> provideNetworkConnectivityManagerProvider;

    private Provider<SegmentManager> provideSegmentManagerProvider;

    private Provider<DeprecatedDatabase> provideDeprecatedDatabaseProvider;

    private Provider<AuthenticationRxService> provideAuthenticationRxServiceProvider;

    private Provider<AccessTokenRxService> provideAccessTokenRxServiceProvider;

    private Provider<CacheDataSourceFactory> provideExoPlayerCacheFactoryProvider;

    private Provider<ErrorCodeToMessageMapper> provideErrorCodeToMessageMapperProvider;

    private Provider<WorkRepositoryContract> providesWorkRepositoryContractProvider;

    private Provider<ReelRepositoryContract> providesReelRepositoryContractProvider;

    private Provider<StatsRepositoryContract> providesStatsRepositoryContractProvider;

    private Provider<SkillRepositoryContract> providesSkillRepositoryContractProvider;

    private Provider<EducationRepositoryContract> providesEducationRepositoryContractProvider;

    private Provider<MentionRepositoryContract> providesMentionRepositoryContractProvider;

    private Provider<ExperienceRepositoryContract> providesExperienceRepositoryContractProvider;

    /**
     * Entry point for the application object. It only sets the dispatching injector, so any other
     * member of SolvotoApp is left to the app itself.
     */
    @Override
    public void inject(SolvotoApp app) {
      injectSolvotoApp(app);
    }

    /**
     * The accessors from here to provideDeprecatedDatabase return provider.get() directly, with no
     * caching in this class. Two calls yield the same object only if that provider is scoped.
     */
    @Override
    public Context appContext() {
      return provideContextProvider.get();
    }

    @Override
    public AppEnvironment provideAppEnvironment() {
      return provideAppEnvironmentProvider.get();
    }

    @Override
    public AuthenticationRxService provideAuthenticationRxService() {
      return provideAuthenticationRxServiceProvider.get();
    }

    @Override
    public AccessTokenRxService provideAccessTokenRxService() {
      return provideAccessTokenRxServiceProvider.get();
    }

    @Override
    public SegmentManager provideSegmentManager() {
      return provideSegmentManagerProvider.get();
    }

    @Override
    public NetworkConnectivityManager provideNetworkConnectivityManager() {
      return provideNetworkConnectivityManagerProvider.get();
    }

    @Override
    public InterceptorToken provideInterceptorToken() {
      return provideInterceptorTokenProvider.get();
    }

    @Override
    public CurrentToken provideCurrentToken() {
      return provideCurrentTokenProvider.get();
    }

    @Override
    public CsrfToken provideCsrfToken() {
      return provideCsrfTokenProvider.get();
    }

    @Override
    public GwChannelData provideGwChannelData() {
      return provideGwChannelDataProvider.get();
    }

    @Override
    public CurrentUser provideCurrentUser() {
      return provideCurrentUserProvider.get();
    }

    @Override
    public Store provideStore() {
      return provideStoreProvider.get();
    }

    @Override
    public Gson provideGson() {
      return provideGsonProvider.get();
    }

    @Override
    public CacheDataSourceFactory provideExoPlayerCacheFactory() {
      return provideExoPlayerCacheFactoryProvider.get();
    }

    @Override
    public SharedPreferences provideUserSharedPreferences() {
      return provideUserSharedPreferencesProvider.get();
    }

    @Override
    public ErrorCodeToMessageMapper provideErrorCodeToMessageMapper() {
      return provideErrorCodeToMessageMapperProvider.get();
    }

    @Override
    public Database provideRoom() {
      return provideRoomProvider.get();
    }

    @Override
    public DeprecatedDatabase provideDeprecatedDatabase() {
      return provideDeprecatedDatabaseProvider.get();
    }

    /**
     * The use-case accessors below call the DomainModule factory on every invocation and cache
     * nothing here. Callers that need one shared instance must hold on to the result themselves.
     */
    @Override
    public GetSkillUseCase provideGetSkillUseCase() {
      return DomainModule_ProvidesGetSkillUseCaseFactory.providesGetSkillUseCase(domainModule, providesSkillRepositoryContractProvider.get());
    }

    @Override
    public RemoveSkillUseCase provideRemoveSkillUseCase() {
      // The scheduler arguments are positional: main scheduler first, IO scheduler second. Both
      // are Scheduler, so swapping them still compiles but changes which thread does the work and
      // which receives results. The same order applies in every call below that takes both.
      return DomainModule_ProvidesRemoveSkillUseCaseFactory.providesRemoveSkillUseCase(domainModule, providesSkillRepositoryContractProvider.get(), provideMainSchedulerProvider.get(), provideIOSchedulerProvider.get());
    }

    @Override
    public GetSkillDisplayUseCase provideGetSkillDisplayUseCase() {
      return DomainModule_ProvidesGetSkillDisplayUseCaseFactory.providesGetSkillDisplayUseCase(domainModule, providesSkillRepositoryContractProvider.get(), provideMainSchedulerProvider.get(), provideIOSchedulerProvider.get());
    }

    @Override
    public GetSkillCategoryUseCase provideGetSkillCategoryUseCase() {
      return DomainModule_ProvidesGetSkillCategoryUseCaseFactory.providesGetSkillCategoryUseCase(domainModule, providesSkillRepositoryContractProvider.get());
    }

    @Override
    public GetSkillTreeUseCase provideGetSkillTreeUseCase() {
      return DomainModule_ProvidesGetSkillTreeUseCaseFactory.providesGetSkillTreeUseCase(domainModule, providesSkillRepositoryContractProvider.get(), provideMainSchedulerProvider.get(), provideIOSchedulerProvider.get());
    }

    @Override
    public GetSkillDetailsUseCase provideGetSkillDetailsUseCase() {
      return DomainModule_ProvidesGetSkillDetailsUseCaseFactory.providesGetSkillDetailsUseCase(domainModule, providesSkillRepositoryContractProvider.get());
    }

    @Override
    public GetSkillCategoryBySkillUseCase provideGetSkillCategoryBySkillUseCase() {
      return DomainModule_ProvideGetSkillCategoryBySkillUseCaseFactory.provideGetSkillCategoryBySkillUseCase(domainModule, providesSkillRepositoryContractProvider.get());
    }

    @Override
    public GetCategoryDisplayUseCase provideGetCategoryDisplayUseCase() {
      return DomainModule_ProvidesGetCategoryDisplayUseCaseFactory.providesGetCategoryDisplayUseCase(domainModule, providesSkillRepositoryContractProvider.get(), provideMainSchedulerProvider.get(), provideIOSchedulerProvider.get());
    }

    @Override
    public GetOwnWorkUseCase provideGetOwnWorkUseCase() {
      return DomainModule_ProvidesGetOwnWorkUseCaseFactory.providesGetOwnWorkUseCase(domainModule, providesWorkRepositoryContractProvider.get());
    }

    @Override
    public GetOwnEducationUseCase provideGetOwnEducationUseCase() {
      return DomainModule_ProvidesGetOwnEducationUseCaseFactory.providesGetOwnEducationUseCase(domainModule, providesEducationRepositoryContractProvider.get());
    }

    @Override
    public RemoveMentionUseCase provideRemoveMentionUseCase() {
      return DomainModule_ProvidesRemoveMentionUseCaseFactory.providesRemoveMentionUseCase(domainModule, providesMentionRepositoryContractProvider.get(), provideMainSchedulerProvider.get(), provideIOSchedulerProvider.get());
    }

    /**
     * The reel repository and both schedulers are passed here; the experience repository is not
     * involved in building this use case.
     */
    @Override
    public ClearSavedExperienceUseCase provideClearSavedExperienceUseCase() {
      return DomainModule_ProvidesRetrieveLastExperienceCreatedUseCaseFactory.providesRetrieveLastExperienceCreatedUseCase(domainModule, providesReelRepositoryContractProvider.get(), provideMainSchedulerProvider.get(), provideIOSchedulerProvider.get());
    }

    @Override
    public RetrieveExperienceUseCase provideRetrieveExperienceUseCase() {
      return DomainModule_ProvidesRetrieveExperienceUseCaseFactory.providesRetrieveExperienceUseCase(domainModule, providesReelRepositoryContractProvider.get(), provideMainSchedulerProvider.get(), provideIOSchedulerProvider.get());
    }

    /**
     * The wallet-first-time use case is built inline from the module alone, with no repository or
     * scheduler, and is created again on every call before being wrapped by the badge use case.
     */
    @Override
    public ShowProfileTabBadgeUseCase provideShowProfileTabBadgeUseCase() {
      return DomainModule_GetShowProfileTabBadgeUseCaseFactory.getShowProfileTabBadgeUseCase(domainModule, DomainModule_GetWalletFirstTimeUseCaseFactory.getWalletFirstTimeUseCase(domainModule));
    }

    @Override
    public GetStatsUseCase provideGetStatsUseCase() {
      return DomainModule_ProvidesGetStatsUseCaseFactory.providesGetStatsUseCase(domainModule, providesStatsRepositoryContractProvider.get(), provideMainSchedulerProvider.get(), provideIOSchedulerProvider.get());
    }

    @Override
    public SaveSelectedReelTypeUseCase provideSaveSelectedReelTypeUseCase() {
      return DomainModule_ProvidesSaveSelectedReelTypeUseCaseFactory.providesSaveSelectedReelTypeUseCase(domainModule, providesReelRepositoryContractProvider.get(), provideMainSchedulerProvider.get(), provideIOSchedulerProvider.get());
    }

    @Override
    public SearchSkillsUseCase provideGetSkillSearchUseCase() {
      return DomainModule_ProvidesGetSkillSearchUseCaseFactory.providesGetSkillSearchUseCase(domainModule, providesSkillRepositoryContractProvider.get(), provideMainSchedulerProvider.get(), provideIOSchedulerProvider.get());
    }

    /**
     * The five deeplink use cases are passed by position: clear, notify auth process, retrieve and
     * flag, retrieve, save. Reordering them changes which operation sits in which slot of the
     * bundle.
     */
    @Override
    public DeeplinkUseCases provideDeeplinkUseCases() {
      return DomainModule_ProvidesDeeplinkUseCasesFactory.providesDeeplinkUseCases(domainModule, clearDeeplinkUseCase(), notifyDeeplinkAuthProcessUseCase(), retrieveDeeplinkAndFlagUseCase(), retrieveDeeplinkUseCase(), saveDeeplinkUseCase());
    }

    /**
     * Built with new rather than through DomainModule, so each call gives a fresh MentionManager.
     * Hashtag search is the first argument, user search the second.
     */
    @Override
    public MentionManager provideMentionManager() {
      return new MentionManager(searchHashtagUseCase(), searchUserUseCase());
    }

    @Override
    public GetUserSkillInfoUseCase provideGetUserSkillInfoUseCase() {
      return DomainModule_ProvidesGetUserSkillInfoUseCaseFactory.providesGetUserSkillInfoUseCase(domainModule, providesSkillRepositoryContractProvider.get());
    }

    @Override
    public ExperienceViewedUseCase provideExperienceViewedUseCase() {
      return DomainModule_GetExperienceViewedUseCaseFactory.getExperienceViewedUseCase(domainModule, providesExperienceRepositoryContractProvider.get());
    }

    /**
     * Opens a child component that shares this parent, so bindings reached through
     * solvotoAppComponentImpl are the same ones the rest of the app sees.
     */
    @Override
    public ConnectedComponent connectedComponent(ConnectedModule connectedModule) {
      // A null module fails here with NullPointerException before any child state exists, rather
      // than later when a binding is first requested.
      Preconditions.checkNotNull(connectedModule);
      return new ConnectedComponentImpl(solvotoAppComponentImpl, connectedModule);
    }

    /**
     * Returns the same instance it was given, so callers may chain on it.
     */
    private SolvotoApp injectSolvotoApp(SolvotoApp instance) {
      // The injector must be set before the app dispatches injection to its activities and
      // fragments; calling inject(app) is what puts it in place.
      SolvoToApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates the FAQFragment subcomponent for the wallet FAQ screen binding; each create call
   * yields a new subcomponent tied to the same parent.
   */
  private static final class FAQFragmentSubcomponentFactory implements ViewModule_BindWalletFAQFragment.FAQFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private FAQFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindWalletFAQFragment.FAQFragmentSubcomponent create(FAQFragment fragment) {
      // Rejects a null fragment with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new FAQFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  /**
   * Per-fragment subcomponent. Its only injected member is the view model factory, taken from the
   * parent.
   */
  private static final class FAQFragmentSubcomponentImpl implements ViewModule_BindWalletFAQFragment.FAQFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final FAQFragmentSubcomponentImpl fAQFragmentSubcomponentImpl = this;

    private FAQFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        FAQFragment fragmentParam) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(FAQFragment fragment) {
      injectFAQFragment(fragment);
    }

    /**
     * The view model factory is fetched from the parent's provider at injection time. A fragment
     * injected again after recreation gets whatever that provider returns at that moment.
     */
    private FAQFragment injectFAQFragment(FAQFragment instance) {
      FAQFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates the EntriesResultsFragment subcomponent for the skills entry search results binding;
   * it holds only the parent reference.
   */
  private static final class EntriesResultsFragmentSubcomponentFactory implements ViewModule_BindSkillsEntrySearchResultsFragment.EntriesResultsFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private EntriesResultsFragmentSubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSkillsEntrySearchResultsFragment.EntriesResultsFragmentSubcomponent create(EntriesResultsFragment fragment) {
      // Same null rule as the FAQ factory: a null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new EntriesResultsFragmentSubcomponentImpl(solvotoAppComponentImpl, fragment);
    }
  }

  private static final class EntriesResultsFragmentSubcomponentImpl implements ViewModule_BindSkillsEntrySearchResultsFragment.EntriesResultsFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final EntriesResultsFragmentSubcomponentImpl entriesResultsFragmentSubcomponentImpl = this;

    private EntriesResultsFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl, EntriesResultsFragment fragmentParam) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(EntriesResultsFragment fragment) {
      injectEntriesResultsFragment(fragment);
    }

    /**
     * Injects only the view model factory, read from the parent at call time. Each injection makes
     * a fresh get() on the parent provider.
     */
    private EntriesResultsFragment injectEntriesResultsFragment(EntriesResultsFragment instance) {
      EntriesResultsFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the edit repost bottom fragment; it holds the parent reference and a
   * self-reference.
   */
  private static final class EditRepostBottomFragmentSubcomponentImpl implements ViewModule_BindShareEditRepostBottomFragment.EditRepostBottomFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final EditRepostBottomFragmentSubcomponentImpl editRepostBottomFragmentSubcomponentImpl = this;
  }
}
