package org.solvoto.app.tools.dagger;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import io.reactivex.Scheduler;
import java.util.Map;

import javax.inject.Provider;

import org.solvoto.app.SolvotoApp;
import org.solvoto.app.clean.core.di.data.DataModule;
import org.solvoto.app.clean.core.di.data.DataModule_ProvideFileUploadServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvideMissionServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvideS3FileUploadServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesAssetsRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesAssetsServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesDiscoveryRemoteSourceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesDiscoveryRepositoryFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesDiscoveryServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesFileUploadApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesFileUploadRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesMissionApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesMissionRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesPaymentRemoteSourceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesPaymentRepositoryFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesPaymentServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesS3FileUploadApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSearchApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSearchRepositoryFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSearchServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSurveysRemoteSourceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSurveysRepositoryFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSurveysServiceFactory;
import org.solvoto.app.clean.core.di.data.NetworkModule;
import org.solvoto.app.clean.core.di.data.NetworkModule_ProvideFileUploadRetrofitFactory;
import org.solvoto.app.clean.core.di.data.ServiceModule;
import org.solvoto.app.clean.core.di.domain.DomainModule;
import org.solvoto.app.clean.core.di.domain.DomainModule_AcceptChannelInviteUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_AcceptThreadInviteUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_DeclineChannelInviteUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetChannelsUnreadCountUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetCompletedTransactionsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetDeleteEducationUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetDeleteJobUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetExchangeRatesUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetGetCompletedSurveysUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetGetFeaturedDiscoveryContentUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetGetInboxUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetGetNationalitiesUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetGetNotificationsCountUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetGetThreadsInvitesCountUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetInboxInvitesPreviewUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetInboxInvitesUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetInvitesCountUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetLoadCompletedSurveyUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetLoadDiscoverFeedUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetPendingTransactionsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetRecommendedChannelsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetSaveCompletedSurveyUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetSearchEntryUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetSearchPostsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetThreadsUnreadCountUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetTransactionByIdUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetTrendingSkillsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetUserWalletUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetVerifyPaymentDetailsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetWalletFirstTimeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetWhiteListedSurveyIdsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetWithdrawUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_LeaveThreadUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesCreateExperienceUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetFeaturedMissionUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetOwnEducationUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetOwnWorkUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillDisplaySuspendUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillSearchUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetUserFlagUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSearchMissionsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSetUserFlagUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesUpdatePaymentDetailsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesUpdateUserFollowStatusUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesUploadMediaFileUseCaseFactory;
import org.solvoto.app.clean.core.di.presentation.HelperModule;
import org.solvoto.app.clean.core.di.presentation.HelperModule_ProvidesErrorCodeToMessageMapperFactory;
import org.solvoto.app.clean.core.di.presentation.HelperModule_ProvidesScreenFlowHandlerContractFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesAppRatingViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesCamera2ViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesCreatePost2ViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesDiscover2ViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesEditProfileViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesInboxInvitesViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesInboxViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesNationalitySearchViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesProfileFieldSelectorViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesRecommendedChannelsViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesRepostUserListViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesSearchViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesSkillsAndChallengesViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesSurveysViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesVideoViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesWalletOnboardingViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesWalletViewModelFactory;
import org.solvoto.app.clean.data.source.remote.service.feature.fileupload.FileUploadService;
import org.solvoto.app.clean.data.source.remote.service.feature.fileupload.S3FileUploadService;
import org.solvoto.app.clean.data.source.remote.service.feature.mission.MissionService;
import org.solvoto.app.clean.domain.usecase.feature.chat.AcceptChannelInviteUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.AcceptThreadInviteUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.DeclineChannelInviteUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetChannelsInvitesCountUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetChannelsUnreadCountUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetInboxInvitesPreviewUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetInboxInvitesUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetInboxUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetRecommendedChannelsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetThreadsInvitesCountUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetThreadsUnreadCountUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.LeaveThreadUseCase;
import org.solvoto.app.clean.domain.usecase.feature.discovery.GetDiscoverFeedUseCase;
import org.solvoto.app.clean.domain.usecase.feature.discovery.ReloadDiscoverFeedUseCase;
import org.solvoto.app.clean.domain.usecase.feature.mention.SearchHashtagUseCase_Factory;
import org.solvoto.app.clean.domain.usecase.feature.notifications.GetNotificationsCountUseCase;
import org.solvoto.app.clean.domain.usecase.feature.profile.UpdateProfilePictureUseCase;
import org.solvoto.app.clean.domain.usecase.feature.search.SearchEntryUseCase;
import org.solvoto.app.clean.domain.usecase.feature.search.SearchPostsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetTrendingSkillsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.surveys.GetCompletedSurveysUseCase;
import org.solvoto.app.clean.domain.usecase.feature.surveys.GetWhiteListedSurveyIdsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.surveys.LoadCompletedSurveyUseCase;
import org.solvoto.app.clean.domain.usecase.feature.surveys.SaveCompletedSurveyUseCase;
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory_Factory;
import org.solvoto.app.clean.presentation.feature.block.viewmodel.BlockViewModel;
import org.solvoto.app.clean.presentation.feature.camera.CameraViewModel;
import org.solvoto.app.clean.presentation.feature.chat.viewmodel.InboxInvitesViewModel;
import org.solvoto.app.clean.presentation.feature.chat.viewmodel.InboxViewModel;
import org.solvoto.app.clean.presentation.feature.chat.viewmodel.RecommendedChannelsViewModel;
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.CreatePostViewModel;
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.SkillsAndChallengesViewModel;
import org.solvoto.app.clean.presentation.feature.discover.DiscoverViewModel;
import org.solvoto.app.clean.presentation.feature.gallery.viewmodel.GalleryPickerViewModel;
import org.solvoto.app.clean.presentation.feature.gallery.viewmodel.PhotosViewModel;
import org.solvoto.app.clean.presentation.feature.gallery.viewmodel.VideosViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.ChallengeViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.DefaultHashtagViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.HashtagMembersViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.HashtagViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.MissionTakePartViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.MissionViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.SkillAreaTakePartViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.SkillAreaViewModel;
import org.solvoto.app.clean.presentation.feature.home.viewmodel.HomeViewModel;
import org.solvoto.app.clean.presentation.feature.location.LocationBottomSheetViewModel;
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.ProfileViewModel;
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.UserJustFollowedViewModel;
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.UserViewModel;
import org.solvoto.app.clean.presentation.feature.progress.viewmodel.SkillProgressViewModel;
import org.solvoto.app.clean.presentation.feature.recover_password.viewmodel.ChangePasswordViewModel;
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments.VideoViewModel;
import org.solvoto.app.clean.presentation.feature.reel.viewmodel.ReelViewModel;
import org.solvoto.app.clean.presentation.feature.search.SearchViewModel;
import org.solvoto.app.clean.presentation.feature.share.viewmodel.EditRepostViewModel;
import org.solvoto.app.clean.presentation.feature.share.viewmodel.InternalShareViewModel;
import org.solvoto.app.clean.presentation.feature.share.viewmodel.RepostUserListViewModel;
import org.solvoto.app.clean.presentation.feature.share.viewmodel.ShareViewModel;
import org.solvoto.app.clean.presentation.feature.skill.viewmodel.SkillSelectionViewModel;
import org.solvoto.app.clean.presentation.feature.surveys.SurveysViewModel;
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationViewModel;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.LoginViewModel;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.RecoverPasswordViewModel;
import org.solvoto.app.clean_feature.common.data.remote.AssetsService;
import org.solvoto.app.clean_feature.common.domain.repository.AssetsRepositoryContract;
import org.solvoto.app.clean_feature.common.domain.use_case.GetNationalitiesUseCase;
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.DeleteEducationUseCase;
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.DeleteJobUseCase;
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.UpdateUserUseCase;
import org.solvoto.app.clean_feature.profile_edit.presentation.field_selector.ProfileFieldSelectorViewModel;
import org.solvoto.app.clean_feature.profile_edit.presentation.nationality.NationalitySearchViewModel;
import org.solvoto.app.clean_feature.profile_edit.presentation.viewmodel.EditProfileViewModel;
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetCompletedTransactionsUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetExchangeRatesUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetPendingTransactionsUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetTransactionByIdUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetUserWalletUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.VerifyPaymentDetailsUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.WalletFirstTimeUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.WithdrawUseCase;
import org.solvoto.app.clean_feature.wallet.presentation.WalletViewModel;
import org.solvoto.app.clean_feature.wallet.presentation.onboarding.WalletOnboardingViewModel;
import org.solvoto.app.rx.domain.rating.viewmodels.AppRatingViewModel;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.room.database.Database;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point for the app's dependency graph. All wiring is held in the nested component, and
 * bindings are reached through its provider fields.
 */
public final class DaggerSolvotoAppComponent {

    /**
     * Holds one Provider field per binding. A field must be assigned before any later factory
     * takes it as an argument, because the argument's value is read at the moment of the create
     * call.
     */
    private static final class SolvotoAppComponentImpl implements SolvotoAppComponent {
      private Provider<AcceptChannelInviteUseCase> acceptChannelInviteUseCaseProvider;

      private Provider<AcceptThreadInviteUseCase> acceptThreadInviteUseCaseProvider;

      private Provider<DeclineChannelInviteUseCase> declineChannelInviteUseCaseProvider;

      private Provider<GetChannelsUnreadCountUseCase> getChannelsUnreadCountUseCaseProvider;

      private Provider<GetCompletedTransactionsUseCase> getCompletedTransactionsUseCaseProvider;

      private Provider<DeleteEducationUseCase> getDeleteEducationUseCaseProvider;

      private Provider<DeleteJobUseCase> getDeleteJobUseCaseProvider;

      private Provider<GetExchangeRatesUseCase> getExchangeRatesUseCaseProvider;

      private Provider<GetCompletedSurveysUseCase> getGetCompletedSurveysUseCaseProvider;

      private Provider<GetDiscoverFeedUseCase> getGetFeaturedDiscoveryContentUseCaseProvider;

      private Provider<GetInboxUseCase> getGetInboxUseCaseProvider;

      private Provider<GetNationalitiesUseCase> getGetNationalitiesUseCaseProvider;

      private Provider<GetNotificationsCountUseCase> getGetNotificationsCountUseCaseProvider;

      private Provider<GetThreadsInvitesCountUseCase> getGetThreadsInvitesCountUseCaseProvider;

      private Provider<GetInboxInvitesPreviewUseCase> getInboxInvitesPreviewUseCaseProvider;

      private Provider<GetInboxInvitesUseCase> getInboxInvitesUseCaseProvider;

      private Provider<GetChannelsInvitesCountUseCase> getInvitesCountUseCaseProvider;

      private Provider<LoadCompletedSurveyUseCase> getLoadCompletedSurveyUseCaseProvider;

      private Provider<ReloadDiscoverFeedUseCase> getLoadDiscoverFeedUseCaseProvider;

      private Provider<GetPendingTransactionsUseCase> getPendingTransactionsUseCaseProvider;

      private Provider<GetRecommendedChannelsUseCase> getRecommendedChannelsUseCaseProvider;

      private Provider<SaveCompletedSurveyUseCase> getSaveCompletedSurveyUseCaseProvider;

      private Provider<SearchEntryUseCase> getSearchEntryUseCaseProvider;

      private Provider<SearchPostsUseCase> getSearchPostsUseCaseProvider;

      private Provider<GetThreadsUnreadCountUseCase> getThreadsUnreadCountUseCaseProvider;

      private Provider<GetTransactionByIdUseCase> getTransactionByIdUseCaseProvider;

      private Provider<GetTrendingSkillsUseCase> getTrendingSkillsUseCaseProvider;

      private Provider<UpdateProfilePictureUseCase> getUpdateProfilePictureUseCaseProvider;

      private Provider<UpdateUserUseCase> getUpdateUserUseCaseProvider;

      private Provider<GetUserWalletUseCase> getUserWalletUseCaseProvider;

      private Provider<VerifyPaymentDetailsUseCase> getVerifyPaymentDetailsUseCaseProvider;

      private Provider<WalletFirstTimeUseCase> getWalletFirstTimeUseCaseProvider;

      private Provider<GetWhiteListedSurveyIdsUseCase> getWhiteListedSurveyIdsUseCaseProvider;

      private Provider<WithdrawUseCase> getWithdrawUseCaseProvider;

      private Provider<LeaveThreadUseCase> leaveThreadUseCaseProvider;

      /**
       * Keyed by ViewModel class. It is the single map handed to the ViewModel factory at the end
       * of initialize4, so a ViewModel class missing from it cannot be supplied through that
       * factory.
       */
      private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

      private Provider<Context> provideContextProvider;

      /**
       * This Retrofit is separate from provideRetrofitServiceProvider. Here it feeds only the
       * assets service.
       */
      private Provider<Retrofit> provideDisconnectedAuthRetrofitProvider;

      /**
       * This Retrofit is built only from the Gson converter. It is not derived from
       * provideRetrofitServiceProvider, and here it backs only the S3 upload service.
       */
      private Provider<Retrofit> provideFileUploadRetrofitProvider;

      private Provider<FileUploadService> provideFileUploadServiceProvider;

      private Provider<SolvotoApp> provideSolvotoAppProvider;

      private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

      /**
       * Passed together with the main scheduler into the skill search use case, which receives
       * both explicitly.
       */
      private Provider<Scheduler> provideIOSchedulerProvider;

      private Provider<Scheduler> provideMainSchedulerProvider;

      private Provider<MissionService> provideMissionServiceProvider;

      private Provider<Retrofit> provideRetrofitServiceProvider;

      private Provider<Database> provideRoomProvider;

      private Provider<S3FileUploadService> provideS3FileUploadServiceProvider;

      private Provider<SegmentManager> provideSegmentManagerProvider;

      private Provider<AppRatingViewModel> providesAppRatingViewModelProvider;

      private Provider<AssetsRepositoryContract> providesAssetsRepositoryContractProvider;

      private Provider<AssetsService> providesAssetsServiceProvider;

      private Provider<BlockViewModel> providesBlockViewModelProvider;

      private Provider<CameraViewModel> providesCamera2ViewModelProvider;

      private Provider<ChallengeViewModel> providesChallengeViewModelProvider;

        /**
         * Wires providers only and calls get() on none of them. No service, repository or
         * ViewModel is created while this runs; each is built on its first get(). Precondition:
         * every field read here but not assigned here must already be set, or the factory keeps a
         * null provider. Fields assigned here must come before their first use below, so
         * reordering lines can break the wiring even though each line compiles on its own.
         */
        private void initialize4(final ApplicationModule applicationModule,
      final DataModule dataModule, final ServiceModule serviceModule,
      final NetworkModule networkModule, final DomainModule domainModule,
      final ViewModelModule viewModelModule, final HelperModule helperModule) {
          // Built from the module alone with no repository argument. The RepostUserList ViewModel
          // on the next line depends on it, so it has to be assigned first.
          providesUpdateUserFollowStatusUseCaseProvider = DomainModule_ProvidesUpdateUserFollowStatusUseCaseFactory.create(domainModule);
          providesRepostUserListViewModelProvider = ViewModelModule_ProvidesRepostUserListViewModelFactory.create(viewModelModule,
              providesGetRepostUsersUseCaseProvider, providesUpdateUserFollowStatusUseCaseProvider);
          // Shares the same skill repository provider as the skill display, trending, search and
          // get-skill use cases below. Once that repository is scoped, all of them see one
          // instance.
          providesCreateExperienceUseCaseProvider = DomainModule_ProvidesCreateExperienceUseCaseFactory.create(domainModule,
              providesExperienceRepositoryContractProvider, providesSkillRepositoryContractProvider);
          providesGetSkillDisplaySuspendUseCaseProvider = DomainModule_ProvidesGetSkillDisplaySuspendUseCaseFactory.create(domainModule,
              providesSkillRepositoryContractProvider);
          // DoubleCheck memoizes the result, so the component builds one FileUploadService and
          // reuses it thread-safely. Factories without this wrapper build a fresh object on every
          // get().
          provideFileUploadServiceProvider = DoubleCheck.provider(DataModule_ProvideFileUploadServiceFactory.create(dataModule,
              provideRetrofitServiceProvider));
          // This API contract depends on the scoped service above, so it must be assigned after
          // it.
          providesFileUploadApiContractProvider = DoubleCheck.provider(DataModule_ProvidesFileUploadApiContractFactory.create(dataModule,
              provideFileUploadServiceProvider, provideContextProvider));
          // This is a second, separate Retrofit used for S3 uploads. It must exist before the S3
          // service on the next line captures it.
          provideFileUploadRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideFileUploadRetrofitFactory.create(networkModule,
              provideGsonConverterFactoryProvider));
          provideS3FileUploadServiceProvider = DoubleCheck.provider(DataModule_ProvideS3FileUploadServiceFactory.create(dataModule,
              provideFileUploadRetrofitProvider));
          providesS3FileUploadApiContractProvider = DoubleCheck.provider(DataModule_ProvidesS3FileUploadApiContractFactory.create(dataModule,
              provideS3FileUploadServiceProvider, provideContextProvider));
          // The repository combines both upload paths: the main-Retrofit API and the S3 API. Both
          // contract providers must already be assigned here. As a scoped repository, it gives
          // every upload use case the same instance.
          providesFileUploadRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesFileUploadRepositoryContractFactory.create(dataModule,
              providesFileUploadApiContractProvider, providesS3FileUploadApiContractProvider, provideContextProvider));
          // Unscoped. Each injection gets a new use case, but all of them wrap the single scoped
          // upload repository.
          providesUploadMediaFileUseCaseProvider = DomainModule_ProvidesUploadMediaFileUseCaseFactory.create(domainModule,
              providesFileUploadRepositoryContractProvider);
          // Every provider argument must be non-null by this point. Three of them, the create
          // experience, skill display and upload media providers, are assigned just above. The
          // rest must already be set on entry.
          providesCreatePost2ViewModelProvider = ViewModelModule_ProvidesCreatePost2ViewModelFactory.create(viewModelModule,
              providesCreateExperienceUseCaseProvider, providesUpdateExperienceUseCaseProvider,
              providesSaveExperienceUseCaseProvider, providesGetHashtagInfoUseCaseProvider,
              providesGetSkillDisplaySuspendUseCaseProvider, providesUploadMediaFileUseCaseProvider,
              provideSegmentManagerProvider);
          providesCamera2ViewModelProvider = ViewModelModule_ProvidesCamera2ViewModelFactory.create(viewModelModule,
              provideSegmentManagerProvider);
          // Must precede the SkillsAndChallenges ViewModel, which takes it as an argument.
          getTrendingSkillsUseCaseProvider = DomainModule_GetTrendingSkillsUseCaseFactory.create(domainModule,
              providesSkillRepositoryContractProvider);
          // Mission wiring follows the same chain as search, discovery, payment and surveys:
          // scoped service, then scoped API or remote source, then scoped repository. Every link
          // is wrapped in DoubleCheck, so each layer has one instance per component.
          provideMissionServiceProvider = DoubleCheck.provider(DataModule_ProvideMissionServiceFactory.create(dataModule,
              provideRetrofitServiceProvider));
          providesMissionApiContractProvider = DoubleCheck.provider(DataModule_ProvidesMissionApiContractFactory.create(dataModule,
              provideMissionServiceProvider));
          providesMissionRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesMissionRepositoryContractFactory.create(dataModule,
              providesMissionApiContractProvider));
          providesGetFeaturedMissionUseCaseProvider = DomainModule_ProvidesGetFeaturedMissionUseCaseFactory.create(domainModule,
              providesMissionRepositoryContractProvider);
          providesSearchMissionsUseCaseProvider = DomainModule_ProvidesSearchMissionsUseCaseFactory.create(domainModule,
              providesMissionRepositoryContractProvider);
          // This use case gets both the main and IO schedulers injected. It is shared by
          // SkillsAndChallenges and Search, so it must be assigned before either ViewModel.
          providesGetSkillSearchUseCaseProvider = DomainModule_ProvidesGetSkillSearchUseCaseFactory.create(domainModule,
              providesSkillRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
          providesSkillsAndChallengesViewModelProvider = ViewModelModule_ProvidesSkillsAndChallengesViewModelFactory.create(viewModelModule,
              providesGetUserSkillLIstUseCaseProvider, getTrendingSkillsUseCaseProvider,
              providesGetFeaturedMissionUseCaseProvider, providesSearchMissionsUseCaseProvider,
              providesGetSkillSearchUseCaseProvider, provideSegmentManagerProvider);
          providesSearchServiceProvider = DoubleCheck.provider(DataModule_ProvidesSearchServiceFactory.create(dataModule,
              provideRetrofitServiceProvider));
          providesSearchApiContractProvider = DoubleCheck.provider(DataModule_ProvidesSearchApiContractFactory.create(dataModule,
              providesSearchServiceProvider));
          providesSearchRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesSearchRepositoryFactory.create(dataModule,
              providesSearchApiContractProvider));
          getSearchPostsUseCaseProvider = DomainModule_GetSearchPostsUseCaseFactory.create(domainModule,
              providesSearchRepositoryProvider);
          getSearchEntryUseCaseProvider = DomainModule_GetSearchEntryUseCaseFactory.create(domainModule,
              providesSearchRepositoryProvider);
          // Built through the use case's own injectable constructor rather than DomainModule, so
          // no module argument is passed. It is unscoped, like the module-built use cases.
          searchHashtagUseCaseProvider = SearchHashtagUseCase_Factory.create(providesMentionRepositoryContractProvider);
          // Mixes providers from this block with the skill search use case from above and fields
          // set before this method.
          providesSearchViewModelProvider = ViewModelModule_ProvidesSearchViewModelFactory.create(viewModelModule,
              getSearchPostsUseCaseProvider, providesGetSkillSearchUseCaseProvider, getSearchEntryUseCaseProvider,
              searchHashtagUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, provideSegmentManagerProvider);
          providesDiscoveryServiceProvider = DoubleCheck.provider(DataModule_ProvidesDiscoveryServiceFactory.create(dataModule,
              provideRetrofitServiceProvider));
          providesDiscoveryRemoteSourceProvider = DoubleCheck.provider(DataModule_ProvidesDiscoveryRemoteSourceFactory.create(dataModule,
              providesDiscoveryServiceProvider));
          // The discovery repository is the only one here that also takes the Room database
          // alongside its remote source. Both must already be assigned.
          providesDiscoveryRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesDiscoveryRepositoryFactory.create(dataModule,
              provideRoomProvider, providesDiscoveryRemoteSourceProvider));
          // Used by both the Discover and Wallet ViewModels. Its position ahead of both keeps the
          // Wallet wiring further down valid.
          getGetFeaturedDiscoveryContentUseCaseProvider = DomainModule_GetGetFeaturedDiscoveryContentUseCaseFactory.create(domainModule,
              providesDiscoveryRepositoryProvider);
          getLoadDiscoverFeedUseCaseProvider = DomainModule_GetLoadDiscoverFeedUseCaseFactory.create(domainModule,
              providesDiscoveryRepositoryProvider);
          // No repository argument; the module supplies everything this use case needs.
          getGetNotificationsCountUseCaseProvider = DomainModule_GetGetNotificationsCountUseCaseFactory.create(domainModule);
          providesPaymentServiceProvider = DoubleCheck.provider(DataModule_ProvidesPaymentServiceFactory.create(dataModule,
              provideRetrofitServiceProvider));
          providesPaymentRemoteSourceProvider = DoubleCheck.provider(DataModule_ProvidesPaymentRemoteSourceFactory.create(dataModule,
              providesPaymentServiceProvider));
          // The payment repository also receives the app Context. As a scoped binding, one
          // instance is shared by the Discover ViewModel's wallet use case and all the wallet use
          // cases below.
          providesPaymentRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesPaymentRepositoryFactory.create(dataModule,
              providesPaymentRemoteSourceProvider, provideContextProvider));
          getUserWalletUseCaseProvider = DomainModule_GetUserWalletUseCaseFactory.create(domainModule,
              providesPaymentRepositoryProvider);
          // Shared by the Discover and WalletOnboarding ViewModels, so it must be assigned before
          // line 400.
          getWalletFirstTimeUseCaseProvider = DomainModule_GetWalletFirstTimeUseCaseFactory.create(domainModule);
          // The Discover ViewModel draws from three repositories: discovery, notifications through
          // the module, and payment. The payment chain above must therefore be wired before this
          // call.
          providesDiscover2ViewModelProvider = ViewModelModule_ProvidesDiscover2ViewModelFactory.create(viewModelModule,
              getGetFeaturedDiscoveryContentUseCaseProvider, getLoadDiscoverFeedUseCaseProvider,
              getGetNotificationsCountUseCaseProvider, getUserWalletUseCaseProvider, getWalletFirstTimeUseCaseProvider,
              provideSegmentManagerProvider);
          // Surveys follow the scoped service, remote source, repository chain. The whitelist use
          // case at line 416 is the only survey use case without a repository.
          providesSurveysServiceProvider = DoubleCheck.provider(DataModule_ProvidesSurveysServiceFactory.create(dataModule,
              provideRetrofitServiceProvider));
          providesSurveysRemoteSourceProvider = DoubleCheck.provider(DataModule_ProvidesSurveysRemoteSourceFactory.create(dataModule,
              providesSurveysServiceProvider));
          providesSurveysRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesSurveysRepositoryFactory.create(dataModule,
              providesSurveysRemoteSourceProvider));
          getGetCompletedSurveysUseCaseProvider = DomainModule_GetGetCompletedSurveysUseCaseFactory.create(domainModule,
              providesSurveysRepositoryProvider);
          getLoadCompletedSurveyUseCaseProvider = DomainModule_GetLoadCompletedSurveyUseCaseFactory.create(domainModule,
              providesSurveysRepositoryProvider);
          getSaveCompletedSurveyUseCaseProvider = DomainModule_GetSaveCompletedSurveyUseCaseFactory.create(domainModule,
              providesSurveysRepositoryProvider);
          getWhiteListedSurveyIdsUseCaseProvider = DomainModule_GetWhiteListedSurveyIdsUseCaseFactory.create(domainModule);
          providesSurveysViewModelProvider = ViewModelModule_ProvidesSurveysViewModelFactory.create(viewModelModule,
              getGetCompletedSurveysUseCaseProvider, getLoadCompletedSurveyUseCaseProvider,
              getSaveCompletedSurveyUseCaseProvider, getWhiteListedSurveyIdsUseCaseProvider);
          // All chat use cases from here to line 443 that take a repository share
          // providesChatRepositoryContractProvider. This method only reads that field and never
          // sets it.
          getGetInboxUseCaseProvider = DomainModule_GetGetInboxUseCaseFactory.create(domainModule,
              providesChatRepositoryContractProvider);
          // The two unread counts and the channel invite count come from the module with no
          // repository argument.
          getThreadsUnreadCountUseCaseProvider = DomainModule_GetThreadsUnreadCountUseCaseFactory.create(domainModule);
          getChannelsUnreadCountUseCaseProvider = DomainModule_GetChannelsUnreadCountUseCaseFactory.create(domainModule);
          getInvitesCountUseCaseProvider = DomainModule_GetInvitesCountUseCaseFactory.create(domainModule);
          getGetThreadsInvitesCountUseCaseProvider = DomainModule_GetGetThreadsInvitesCountUseCaseFactory.create(domainModule,
              providesChatRepositoryContractProvider);
          getInboxInvitesPreviewUseCaseProvider = DomainModule_GetInboxInvitesPreviewUseCaseFactory.create(domainModule,
              providesChatRepositoryContractProvider);
          // Needed by the Inbox ViewModel on the next line.
          providesGetUserFlagUseCaseProvider = DomainModule_ProvidesGetUserFlagUseCaseFactory.create(domainModule);
          // The invite count providers passed here are the same fields reused by the InboxInvites
          // ViewModel below. Both ViewModels depend on the same bindings, but each get() yields a
          // new use case.
          providesInboxViewModelProvider = ViewModelModule_ProvidesInboxViewModelFactory.create(viewModelModule,
              getGetInboxUseCaseProvider, getThreadsUnreadCountUseCaseProvider,
              getChannelsUnreadCountUseCaseProvider, getInvitesCountUseCaseProvider,
              getGetThreadsInvitesCountUseCaseProvider, getInboxInvitesPreviewUseCaseProvider,
              providesGetUserFlagUseCaseProvider, provideSegmentManagerProvider);
          getInboxInvitesUseCaseProvider = DomainModule_GetInboxInvitesUseCaseFactory.create(domainModule,
              providesChatRepositoryContractProvider);
          acceptChannelInviteUseCaseProvider = DomainModule_AcceptChannelInviteUseCaseFactory.create(domainModule,
              providesChatRepositoryContractProvider);
          declineChannelInviteUseCaseProvider = DomainModule_DeclineChannelInviteUseCaseFactory.create(domainModule,
              providesChatRepositoryContractProvider);
          acceptThreadInviteUseCaseProvider = DomainModule_AcceptThreadInviteUseCaseFactory.create(domainModule,
              providesChatRepositoryContractProvider);
          leaveThreadUseCaseProvider = DomainModule_LeaveThreadUseCaseFactory.create(domainModule,
              providesChatRepositoryContractProvider);
          // Every accept, decline and leave provider in this argument list is assigned in the
          // lines just above it.
          providesInboxInvitesViewModelProvider = ViewModelModule_ProvidesInboxInvitesViewModelFactory.create(viewModelModule,
              getInvitesCountUseCaseProvider, getGetThreadsInvitesCountUseCaseProvider,
              getInboxInvitesUseCaseProvider, acceptChannelInviteUseCaseProvider,
              declineChannelInviteUseCaseProvider, acceptThreadInviteUseCaseProvider, leaveThreadUseCaseProvider,
              provideSegmentManagerProvider);
          getRecommendedChannelsUseCaseProvider = DomainModule_GetRecommendedChannelsUseCaseFactory.create(domainModule,
              providesChannelRepositoryContractProvider);
          // Assigned once and reused by the RecommendedChannels, Wallet and WalletOnboarding
          // ViewModels. It must stay above the first of them.
          providesSetUserFlagUseCaseProvider = DomainModule_ProvidesSetUserFlagUseCaseFactory.create(domainModule);
          providesRecommendedChannelsViewModelProvider = ViewModelModule_ProvidesRecommendedChannelsViewModelFactory.create(viewModelModule,
              getRecommendedChannelsUseCaseProvider, providesSetUserFlagUseCaseProvider, provideSegmentManagerProvider);
          // No dependencies besides the module.
          providesVideoViewModelProvider = ViewModelModule_ProvidesVideoViewModelFactory.create(viewModelModule);
          // Receives the application object itself rather than a Context.
          providesAppRatingViewModelProvider = ViewModelModule_ProvidesAppRatingViewModelFactory.create(viewModelModule,
              provideSolvotoAppProvider);
          // All wallet use cases from here to line 470 wrap the one scoped payment repository.
          getExchangeRatesUseCaseProvider = DomainModule_GetExchangeRatesUseCaseFactory.create(domainModule,
              providesPaymentRepositoryProvider);
          getPendingTransactionsUseCaseProvider = DomainModule_GetPendingTransactionsUseCaseFactory.create(domainModule,
              providesPaymentRepositoryProvider);
          getCompletedTransactionsUseCaseProvider = DomainModule_GetCompletedTransactionsUseCaseFactory.create(domainModule,
              providesPaymentRepositoryProvider);
          providesUpdatePaymentDetailsUseCaseProvider = DomainModule_ProvidesUpdatePaymentDetailsUseCaseFactory.create(domainModule,
              providesPaymentRepositoryProvider);
          getVerifyPaymentDetailsUseCaseProvider = DomainModule_GetVerifyPaymentDetailsUseCaseFactory.create(domainModule,
              providesPaymentRepositoryProvider);
          getWithdrawUseCaseProvider = DomainModule_GetWithdrawUseCaseFactory.create(domainModule,
              providesPaymentRepositoryProvider);
          getTransactionByIdUseCaseProvider = DomainModule_GetTransactionByIdUseCaseFactory.create(domainModule,
              providesPaymentRepositoryProvider);
          // This ViewModel has the widest dependency list here. It reuses the featured-discovery
          // use case from line 386 and the set-flag use case from line 452. The send-message
          // provider must already be set on entry.
          providesWalletViewModelProvider = ViewModelModule_ProvidesWalletViewModelFactory.create(viewModelModule,
              getUserWalletUseCaseProvider, getExchangeRatesUseCaseProvider,
              getPendingTransactionsUseCaseProvider, getCompletedTransactionsUseCaseProvider,
              providesUpdatePaymentDetailsUseCaseProvider, providesSetUserFlagUseCaseProvider,
              getVerifyPaymentDetailsUseCaseProvider, getWithdrawUseCaseProvider,
              providesSendMessageToUserUseCaseProvider, getGetFeaturedDiscoveryContentUseCaseProvider,
              getTransactionByIdUseCaseProvider, provideSegmentManagerProvider);
          providesWalletOnboardingViewModelProvider = ViewModelModule_ProvidesWalletOnboardingViewModelFactory.create(viewModelModule,
              providesSetUserFlagUseCaseProvider, getWalletFirstTimeUseCaseProvider);
          // Unlike the other services in this method, the assets service is built on
          // provideDisconnectedAuthRetrofitProvider.
          providesAssetsServiceProvider = DoubleCheck.provider(DataModule_ProvidesAssetsServiceFactory.create(dataModule,
              provideDisconnectedAuthRetrofitProvider));
          providesAssetsRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesAssetsRepositoryContractFactory.create(dataModule,
              providesAssetsServiceProvider));
          // Shared by the EditProfile and NationalitySearch ViewModels.
          getGetNationalitiesUseCaseProvider = DomainModule_GetGetNationalitiesUseCaseFactory.create(domainModule,
              providesAssetsRepositoryContractProvider);
          providesGetOwnWorkUseCaseProvider = DomainModule_ProvidesGetOwnWorkUseCaseFactory.create(domainModule,
              providesWorkRepositoryContractProvider);
          providesGetSkillUseCaseProvider = DomainModule_ProvidesGetSkillUseCaseFactory.create(domainModule,
              providesSkillRepositoryContractProvider);
          providesGetOwnEducationUseCaseProvider = DomainModule_ProvidesGetOwnEducationUseCaseFactory.create(domainModule,
              providesEducationRepositoryContractProvider);
          // The delete-job and delete-education use cases go through the user repository, not the
          // work or education repositories used by the get-own use cases above.
          getDeleteJobUseCaseProvider = DomainModule_GetDeleteJobUseCaseFactory.create(domainModule,
              providesUserRepositoryContractProvider);
          getDeleteEducationUseCaseProvider = DomainModule_GetDeleteEducationUseCaseFactory.create(domainModule,
              providesUserRepositoryContractProvider);
          // The update-user and update-picture providers are read here but not assigned in this
          // method, so they must be set on entry.
          providesEditProfileViewModelProvider = ViewModelModule_ProvidesEditProfileViewModelFactory.create(viewModelModule,
              getUpdateUserUseCaseProvider, getUpdateProfilePictureUseCaseProvider,
              getGetNationalitiesUseCaseProvider, providesGetOwnWorkUseCaseProvider,
              providesGetSkillUseCaseProvider, providesGetOwnEducationUseCaseProvider,
              getDeleteJobUseCaseProvider, getDeleteEducationUseCaseProvider, providesRemoveSkillUseCaseProvider,
              provideSegmentManagerProvider);
          providesNationalitySearchViewModelProvider = ViewModelModule_ProvidesNationalitySearchViewModelFactory.create(viewModelModule,
              getGetNationalitiesUseCaseProvider);
          // No dependencies besides the module.
          providesProfileFieldSelectorViewModelProvider = ViewModelModule_ProvidesProfileFieldSelectorViewModelFactory.create(viewModelModule);
          // The builder argument is the expected entry count, and it matches the 45 put calls
          // below. Adding a ViewModel means adding a put and raising this number. Each raw
          // Provider cast is needed because Provider<SpecificViewModel> is not a
          // Provider<ViewModel> under Java's invariant generics. The cast is unchecked, so a
          // provider paired with the wrong key class would only fail when the object is used. The
          // map entries are not wrapped in DoubleCheck, so each request for a class asks its
          // module factory again. The key class decides what a lookup returns, so
          // InternalShareViewModel maps to providesSearchUserViewModelProvider, and
          // CreatePostViewModel, CameraViewModel and DiscoverViewModel map to their "2" providers.
          // Every provider put here must already be non-null, so this call has to stay after all
          // of their assignments.
          mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(45)
              .put(ProfileViewModel.class, (Provider) providesProfileViewModelProvider)
              .put(SkillSelectionViewModel.class, (Provider) providesSkillSelectionViewModelProvider)
              .put(SkillProgressViewModel.class, (Provider) providesSkillProgressViewModelProvider)
              .put(BlockViewModel.class, (Provider) providesBlockViewModelProvider)
              .put(UserViewModel.class, (Provider) providesUserViewModelProvider)
              .put(HashtagViewModel.class, (Provider) providesHashtagViewModelProvider)
              .put(SkillAreaViewModel.class, (Provider) providesSkillAreaViewModelProvider)
              .put(MissionViewModel.class, (Provider) providesMissionViewModelProvider)
              .put(DefaultHashtagViewModel.class, (Provider) providesDefaultHashtagViewModelProvider)
              .put(ChallengeViewModel.class, (Provider) providesChallengeViewModelProvider)
              .put(SkillAreaTakePartViewModel.class, (Provider) providesSkillAreaTakePartViewModelProvider)
              .put(MissionTakePartViewModel.class, (Provider) providesMissionTakePartViewModelProvider)
              .put(HashtagMembersViewModel.class, (Provider) providesHashtagMembersViewModelProvider)
              .put(ReelViewModel.class, (Provider) providesReelViewModelProvider)
              .put(GalleryPickerViewModel.class, (Provider) providesGalleryPickerViewModelProvider)
              .put(PhotosViewModel.class, (Provider) providesPhotosViewModelProvider)
              .put(VideosViewModel.class, (Provider) providesVideosViewModelProvider)
              .put(EditRepostViewModel.class, (Provider) providesEditRepostViewModelProvider)
              .put(LocationBottomSheetViewModel.class, (Provider) providesLocationBottomSheetViewModelProvider)
              .put(ShareViewModel.class, (Provider) providesShareViewModelProvider)
              .put(UserJustFollowedViewModel.class, (Provider) providesUserJustFollowedViewModelProvider)
              .put(InternalShareViewModel.class, (Provider) providesSearchUserViewModelProvider)
              .put(HomeViewModel.class, (Provider) providesHomeViewModelProvider)
              .put(OnboardingViewModel.class, (Provider) providesOnboardingViewModelProvider)
              .put(LoginViewModel.class, (Provider) providesLoginViewModelProvider)
              .put(RecoverPasswordViewModel.class, (Provider) providesRecoverPasswordViewModelProvider)
              .put(ChangePasswordViewModel.class, (Provider) providesChangePasswordViewModelProvider)
              .put(VerificationViewModel.class, (Provider) providesVerificationViewModelProvider)
              .put(RepostUserListViewModel.class, (Provider) providesRepostUserListViewModelProvider)
              .put(CreatePostViewModel.class, (Provider) providesCreatePost2ViewModelProvider)
              .put(CameraViewModel.class, (Provider) providesCamera2ViewModelProvider)
              .put(SkillsAndChallengesViewModel.class, (Provider) providesSkillsAndChallengesViewModelProvider)
              .put(SearchViewModel.class, (Provider) providesSearchViewModelProvider)
              .put(DiscoverViewModel.class, (Provider) providesDiscover2ViewModelProvider)
              .put(SurveysViewModel.class, (Provider) providesSurveysViewModelProvider)
              .put(InboxViewModel.class, (Provider) providesInboxViewModelProvider)
              .put(InboxInvitesViewModel.class, (Provider) providesInboxInvitesViewModelProvider)
              .put(RecommendedChannelsViewModel.class, (Provider) providesRecommendedChannelsViewModelProvider)
              .put(VideoViewModel.class, (Provider) providesVideoViewModelProvider)
              .put(AppRatingViewModel.class, (Provider) providesAppRatingViewModelProvider)
              .put(WalletViewModel.class, (Provider) providesWalletViewModelProvider)
              .put(WalletOnboardingViewModel.class, (Provider) providesWalletOnboardingViewModelProvider)
              .put(EditProfileViewModel.class, (Provider) providesEditProfileViewModelProvider)
              .put(NationalitySearchViewModel.class, (Provider) providesNationalitySearchViewModelProvider)
              .put(ProfileFieldSelectorViewModel.class, (Provider) providesProfileFieldSelectorViewModelProvider)
              .build();
          // Scoped, so the component keeps one factory instance. It holds the map provider built
          // just above and must be assigned after it.
          viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
          // One screen flow handler per component. It needs nothing but the helper module.
          providesScreenFlowHandlerContractProvider = DoubleCheck.provider(HelperModule_ProvidesScreenFlowHandlerContractFactory.create(helperModule));
          // One mapper per component. It reads the app Context given to it here.
          providesErrorCodeToMessageMapperProvider = DoubleCheck.provider(HelperModule_ProvidesErrorCodeToMessageMapperFactory.create(helperModule,
              provideContextProvider));
        }
    }
}
