package org.solvoto.app.tools.dagger;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindRecommendedChannelsActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindRecoverPasswordActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindRecoverPasswordFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindReelActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindRepostUserListActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSearchActivity;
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
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillAreaFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillAreaTakePartFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillProgressActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillSelectionActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillsAndChallengesBottomSheetDialogFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillsResultsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSplashFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSplashNeomFragment;
import org.solvoto.app.clean.data.repository.feature.fileupload.S3FileUploadApiContract;
import org.solvoto.app.clean.data.repository.feature.search.SearchApiContract;
import org.solvoto.app.clean.data.repository.feature.skill.SkillApiContract;
import org.solvoto.app.clean.data.repository.feature.story.StoryApiContract;
import org.solvoto.app.clean.data.repository.feature.surveys.SurveysRemoteSource;
import org.solvoto.app.clean.data.source.local.shared.feature.reel.ReelSharedCache;
import org.solvoto.app.clean.data.source.local.shared.feature.skill.SkillSharedCache;
import org.solvoto.app.clean.data.source.remote.service.feature.profile.StoryService;
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.StoryListEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.search.SearchService;
import org.solvoto.app.clean.data.source.remote.service.feature.share.ShareService;
import org.solvoto.app.clean.data.source.remote.service.feature.skill.SkillService;
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillInfoListEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillProgressEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillTreeEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.surveys.SurveysService;
import org.solvoto.app.clean.data.source.remote.service.feature.user.WebServiceSuspend;
import org.solvoto.app.clean.domain.model.feature.profile.StoryList;
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea;
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfoList;
import org.solvoto.app.clean.domain.model.feature.skill.SkillProgress;
import org.solvoto.app.clean.domain.repository.feature.common.ResetRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.StatsRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.StoryRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.WorkRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.reel.ReelRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.search.SearchRepository;
import org.solvoto.app.clean.domain.repository.feature.share.ShareRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.surveys.SurveysRepository;
import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.SearchUsersUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToChannelUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToThreadUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToUserUseCase;
import org.solvoto.app.clean.domain.usecase.feature.createpost.ClearSavedExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.RetrieveDeeplinkUseCase;
import org.solvoto.app.clean.domain.usecase.feature.editpost.UpdateExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.fileupload.UploadMediaFileUseCase;
import org.solvoto.app.clean.domain.usecase.feature.follow.SwitchFollowInterestUseCase;
import org.solvoto.app.clean.domain.usecase.feature.follow.SwitchFollowUserUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.SearchMissionsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.location.SaveRecentLocationUseCase;
import org.solvoto.app.clean.domain.usecase.feature.location.SearchLocationUseCase;
import org.solvoto.app.clean.domain.usecase.feature.mention.RemoveMentionUseCase;
import org.solvoto.app.clean.domain.usecase.feature.mention.SearchHashtagUseCase;
import org.solvoto.app.clean.domain.usecase.feature.profile.RemovePersonLocalInfoUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveSelectedReelTypeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveReelExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.RemoveSkillUseCase;
import org.solvoto.app.clean.domain.usecase.feature.stats.SwitchUserFollowStatusUseCase;
import org.solvoto.app.clean.domain.usecase.feature.user.UpdateBirthdayUseCase;
import org.solvoto.app.clean.domain.usecase.feature.user.UpdateIdentifierUseCase;
import org.solvoto.app.clean.domain.usecase.feature.user.UpdateUserSkillAreaUseCase;
import org.solvoto.app.clean.domain.usecase.feature.user.UserFlagUseCase;
import org.solvoto.app.clean.domain.usecase.feature.user.VerifyPhoneUseCase;
import org.solvoto.app.clean.domain.usecase.feature.user.VerifyUserUseCase;
import org.solvoto.app.clean.domain.util.BaseMapper;
import org.solvoto.app.clean.presentation.contract.navigation.ScreenFlowHandlerContract;
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.SkillsAndChallengesViewModel;
import org.solvoto.app.clean.presentation.feature.gallery.viewmodel.VideosViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.mapper.HashtagDisplayMapper;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.SkillAreaTakePartViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.SkillAreaViewModel;
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.UserJustFollowedViewModel;
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.UserViewModel;
import org.solvoto.app.clean.presentation.feature.progress.mapper.SkillProgressDisplayMapper;
import org.solvoto.app.clean.presentation.feature.progress.viewmodel.SkillProgressViewModel;
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments.VideoViewModel;
import org.solvoto.app.clean.presentation.feature.reel.viewmodel.ReelViewModel;
import org.solvoto.app.clean.presentation.feature.search.SearchViewModel;
import org.solvoto.app.clean.presentation.feature.share.viewmodel.InternalShareViewModel;
import org.solvoto.app.clean.presentation.feature.share.viewmodel.RepostUserListViewModel;
import org.solvoto.app.clean.presentation.feature.share.viewmodel.ShareViewModel;
import org.solvoto.app.clean.presentation.feature.skill.viewmodel.SkillSelectionViewModel;
import org.solvoto.app.clean.presentation.feature.surveys.SurveysViewModel;
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationViewModel;
import org.solvoto.app.clean_feature.authentication.domain.use_case.RegisterUserUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.ResetPasswordWithOldPasswordUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.ResetPasswordWithTokenUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.SendRecoverPasswordLinkUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.SocialNetworkAuthUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.UpdatePaymentDetailsUseCase;
import org.solvoto.app.clean_feature.wallet.presentation.WalletViewModel;
import org.solvoto.app.clean_feature.wallet.presentation.onboarding.WalletOnboardingViewModel;
import org.solvoto.app.tools.sharedprefs.SharedPrefInviter;

/**
 * Holds the component implementation as a nested type. Because the nested class is private, code
 * outside this file can reach it only through the SolvotoAppComponent interface. Because the
 * outer class is final, it cannot be subclassed to swap the implementation.
 */
public final class DaggerSolvotoAppComponent {

    /**
     * Being static, this class keeps no reference to an enclosing DaggerSolvotoAppComponent
     * instance. Each field wraps its dependency in a javax.inject.Provider, so nothing is built
     * until get() is called. Whether repeated get() calls return one shared object or a new one
     * each time depends on the provider stored in the field, not on the field itself. None of the
     * fields has an initializer, so each is null until assigned. A get() through an unassigned
     * field throws NullPointerException. Declaration order also carries no meaning here; moving a
     * field changes nothing at runtime.
     */
    private static final class SolvotoAppComponentImpl implements SolvotoAppComponent {
        /**
         * Java generics are invariant, so the provider stored here must be declared for exactly
         * BaseMapper<StoryListEntity, StoryList>. A mapper typed with a subtype or supertype of
         * either argument will not compile in this slot.
         */
        private Provider<BaseMapper<StoryListEntity, StoryList>> providesStoryEntityMapperProvider;

        private Provider<ReelViewModel> providesReelViewModelProvider;

        private Provider<StoryApiContract> providesStoryApiContractProvider;

        private Provider<StoryService> providesStoryServiceProvider;

        private Provider<StoryRepositoryContract> providesStoryRepositoryContractProvider;

        private Provider<WebServiceSuspend> providesWebServiceSuspendProvider;

        /**
         * The field name and the type differ. The declared type decides what get() yields, and
         * here that is an InternalShareViewModel.
         */
        private Provider<InternalShareViewModel> providesSearchUserViewModelProvider;

        private Provider<RepostUserListViewModel> providesRepostUserListViewModelProvider;

        private Provider<SkillProgressViewModel> providesSkillProgressViewModelProvider;

        /**
         * This field must hold a provider for exactly BaseMapper<SkillProgressEntity,
         * SkillProgress>. The display mapper on the next field is a separate type, and one cannot
         * be assigned to the other.
         */
        private Provider<BaseMapper<SkillProgressEntity, SkillProgress>> providesSkillProgressMapperProvider;

        private Provider<SkillProgressDisplayMapper> providesSkillProgressDisplayMapperProvider;

        private Provider<SkillApiContract> providesSkillApiContractProvider;

        private Provider<SkillService> providesSkillServiceProvider;

        private Provider<WalletViewModel> providesWalletViewModelProvider;

        private Provider<WalletOnboardingViewModel> providesWalletOnboardingViewModelProvider;

        private Provider<S3FileUploadApiContract> providesS3FileUploadApiContractProvider;

        /**
         * The declared type is SwitchFollowUserUseCase. The next field holds the interest variant,
         * so the two must not be swapped when wiring.
         */
        private Provider<SwitchFollowUserUseCase> providesSwitchUserInterestUseCaseProvider;

        private Provider<SwitchFollowInterestUseCase> providesSwitchFollowInterestUseCaseProvider;

        private Provider<SendMessageToChannelUseCase> providesSendMessageToChannelUseCaseProvider;

        private Provider<SendMessageToThreadUseCase> providesSendMessageToThreadUseCaseProvider;

        private Provider<SendMessageToUserUseCase> providesSendMessageToUserUseCaseProvider;

        private Provider<SendRecoverPasswordLinkUseCase> providesSendRecoverPasswordLinkUseCaseProvider;

        private Provider<ResetPasswordWithOldPasswordUseCase> providesResetPasswordWithOldPasswordUseCaseProvider;

        /**
         * This field yields ResetPasswordWithTokenUseCase. The old-password variant lives in its
         * own field just above, and the two types are not interchangeable.
         */
        private Provider<ResetPasswordWithTokenUseCase> providesResetPasswordUseCaseProvider;

        private Provider<VerifyPhoneUseCase> providesVerifyPhoneUseCaseProvider;

        private Provider<RetrieveSelectedReelTypeUseCase> providesRetrieveSelectedReelTypeUseCaseProvider;

        private Provider<SaveSelectedReelTypeUseCase> providesSaveSelectedReelTypeUseCaseProvider;

        private Provider<VideosViewModel> providesVideosViewModelProvider;

        private Provider<SurveysRemoteSource> providesSurveysRemoteSourceProvider;

        private Provider<SurveysService> providesSurveysServiceProvider;

        private Provider<SurveysRepository> providesSurveysRepositoryProvider;

        private Provider<SurveysViewModel> providesSurveysViewModelProvider;

        private Provider<VideoViewModel> providesVideoViewModelProvider;

        private Provider<SearchUsersUseCase> providesSearchUsersUseCaseProvider;

        private Provider<RegisterUserUseCase> providesRegisterUserUseCaseProvider;

        /**
         * What get() returns is a ClearSavedExperienceUseCase, whatever the field name suggests.
         */
        private Provider<ClearSavedExperienceUseCase> providesRetrieveLastExperienceCreatedUseCaseProvider;

        private Provider<UpdateExperienceUseCase> providesUpdateExperienceUseCaseProvider;

        private Provider<SearchViewModel> providesSearchViewModelProvider;

        private Provider<SearchRepository> providesSearchRepositoryProvider;

        private Provider<SearchService> providesSearchServiceProvider;

        private Provider<SearchApiContract> providesSearchApiContractProvider;

        private Provider<UserViewModel> providesUserViewModelProvider;

        private Provider<SkillsAndChallengesViewModel> providesSkillsAndChallengesViewModelProvider;

        private Provider<SocialNetworkAuthUseCase> providesSocialNetworkAuthUseCaseProvider;

        /**
         * The declared type is VerifyUserUseCase. Code reading this field receives that type,
         * regardless of how the field is named.
         */
        private Provider<VerifyUserUseCase> providesVerifyEmailOrPhoneUseCaseProvider;

        /**
         * This provider yields an UpdateIdentifierUseCase.
         */
        private Provider<UpdateIdentifierUseCase> providesUpdateEmailUseCaseProvider;

        private Provider<UpdateUserSkillAreaUseCase> providesUpdateUserSkillAreaUseCaseProvider;

        private Provider<RemoveSkillUseCase> providesRemoveSkillUseCaseProvider;

        /**
         * The declared type is UpdateBirthdayUseCase. It is not a general user-update type.
         */
        private Provider<UpdateBirthdayUseCase> providesUpdateUserUseCaseProvider;

        private Provider<UserFlagUseCase> providesSetUserFlagUseCaseProvider;

        private Provider<SearchMissionsUseCase> providesSearchMissionsUseCaseProvider;

        /**
         * The second type argument is List<SkillArea>. The same List<SkillArea> appears as the
         * first element of the Pair in the mapper type further down. Changing SkillArea therefore
         * changes the exact types both fields require.
         */
        private Provider<BaseMapper<SkillTreeEntity, List<SkillArea>>> providesSkillTreeEntityMapperProvider;

        private Provider<UserJustFollowedViewModel> providesUserJustFollowedViewModelProvider;

        private Provider<HashtagDisplayMapper> providesSkillAreaDisplayMapperProvider;

        private Provider<SkillAreaViewModel> providesSkillAreaViewModelProvider;

        /**
         * Only an exact match fits here: a mapper whose first type argument is a kotlin.Pair of
         * List<SkillArea> and SkillInfoListEntity, with SkillInfoList as the second argument.
         * Reordering the Pair components produces a different, incompatible type.
         */
        private Provider<BaseMapper<Pair<List<SkillArea>, SkillInfoListEntity>, SkillInfoList>> providesSkillEntityMapperProvider;

        private Provider<SkillAreaTakePartViewModel> providesSkillAreaTakePartViewModelProvider;

        private Provider<SharedPrefInviter> providesSharedPrefInviterProvider;

        private Provider<SearchHashtagUseCase> searchHashtagUseCaseProvider;

        private Provider<RemoveMentionUseCase> providesRemoveMentionUseCaseProvider;

        private Provider<RemovePersonLocalInfoUseCase> providesRemovePersonLocalInfoUseCaseProvider;

        private Provider<ShareService> providesShareServiceProvider;

        private Provider<ShareRepositoryContract> providesShareRepositoryContractProvider;

        private Provider<SkillRepositoryContract> providesSkillRepositoryContractProvider;

        private Provider<UpdatePaymentDetailsUseCase> providesUpdatePaymentDetailsUseCaseProvider;

        private Provider<SearchLocationUseCase> providesSearchLocationUseCaseProvider;

        private Provider<VerificationViewModel> providesVerificationViewModelProvider;

        /**
         * The declared type SwitchUserFollowStatusUseCase governs what this field supplies.
         */
        private Provider<SwitchUserFollowStatusUseCase> providesUpdateUserFollowStatusUseCaseProvider;

        private Provider<UploadMediaFileUseCase> providesUploadMediaFileUseCaseProvider;

        private Provider<RetrieveExperienceUseCase> providesRetrieveExperienceUseCaseProvider;

        private Provider<StatsRepositoryContract> providesStatsRepositoryContractProvider;

        private Provider<ReelRepositoryContract> providesReelRepositoryContractProvider;

        private Provider<SkillSharedCache> providesSkillSharedCacheProvider;

        private Provider<ReelSharedCache> providesReelSharedCacheProvider;

        /**
         * This field holds a SaveReelExperienceUseCase provider.
         */
        private Provider<SaveReelExperienceUseCase> providesSaveExperienceUseCaseProvider;

        private Provider<SkillSelectionViewModel> providesSkillSelectionViewModelProvider;

        private Provider<SaveRecentLocationUseCase> providesSaveRecentLocationUseCaseProvider;

        private Provider<WorkRepositoryContract> providesWorkRepositoryContractProvider;

        private Provider<UserRepositoryContract> providesUserRepositoryContractProvider;

        private Provider<ShareViewModel> providesShareViewModelProvider;

        private Provider<RetrieveDeeplinkUseCase> providesRetrieveDeeplinkUseCaseProvider;

        /**
         * Each of the following fields holds a Provider of a subcomponent Factory, not a
         * subcomponent. Calling get() yields a factory, and the subcomponent is built only when
         * that factory is used. Each Factory type is nested inside its ViewModule_Bind class.
         * Renaming or moving one of those classes changes the type these fields must declare.
         */
        private Provider<ViewModule_BindSkillsResultsFragment.SkillsResultsFragmentSubcomponent.Factory> skillsResultsFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindSkillProgressActivity.SkillProgressActivitySubcomponent.Factory> skillProgressActivitySubcomponentFactoryProvider;

        private Provider<ViewModule_BindRecommendedChannelsActivity.RecommendedChannelsActivitySubcomponent.Factory> recommendedChannelsActivitySubcomponentFactoryProvider;

        private Provider<ViewModule_BindSkillSelectionActivity.SkillSelectionActivitySubcomponent.Factory> skillSelectionActivitySubcomponentFactoryProvider;

        private Provider<ViewModule_BindSkillsAndChallengesBottomSheetDialogFragment.SkillsAndChallengesBottomSheetDialogFragmentSubcomponent.Factory> skillsAndChallengesBottomSheetDialogFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindRepostUserListActivity.RepostUserListActivitySubcomponent.Factory> repostUserListActivitySubcomponentFactoryProvider;

        /**
         * The nested subcomponent name here differs from the enclosing class name:
         * ViewModule_BindShareBottomSheetDialogFragment contains ShareBottomFragmentSubcomponent.
         * The field type has to use both names exactly as declared.
         */
        private Provider<ViewModule_BindShareBottomSheetDialogFragment.ShareBottomFragmentSubcomponent.Factory> shareBottomFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

        private Provider<ViewModule_BindReelActivity.ReelActivitySubcomponent.Factory> reelActivitySubcomponentFactoryProvider;

        private Provider<ViewModule_BindSkillAreaTakePartFragment.SkillAreaTakePartFragmentSubcomponent.Factory> skillAreaTakePartFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindSkillAreaFragment.SkillAreaFragmentSubcomponent.Factory> skillAreaFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Factory> recoverPasswordFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindRecoverPasswordActivity.RecoverPasswordActivitySubcomponent.Factory> recoverPasswordActivitySubcomponentFactoryProvider;

        private Provider<ViewModule_BindSetSaudiNationalFragment.SetSaudiNationalFragmentSubcomponent.Factory> setSaudiNationalFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindSetEnglishLevelFragment.SetEnglishLevelFragmentSubcomponent.Factory> setEnglishLevelFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindSetEducationLevelFragment.SetEducationLevelFragmentSubcomponent.Factory> setEducationLevelFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindSetSkillAreaFragment.SetSkillAreaFragmentSubcomponent.Factory> setSkillAreaFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindSetGenderFragment.SetGenderFragmentSubcomponent.Factory> setGenderFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindSetBirthdayFragment.SetBirthdayFragmentSubcomponent.Factory> setBirthdayFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindSetNameFragment.SetNameFragmentSubcomponent.Factory> setNameFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindSetNewPasswordFragment.SetNewPasswordFragmentSubcomponent.Factory> setNewPasswordFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent.Factory> setPasswordFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindSplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindSplashNeomFragment.SplashNeomFragmentSubcomponent.Factory> splashNeomFragmentSubcomponentFactoryProvider;

        /**
         * These two providers sit after the factory providers. Since no field has an initializer,
         * that position does not make them available earlier or later than the others.
         */
        private Provider<ScreenFlowHandlerContract> providesScreenFlowHandlerContractProvider;

        private Provider<ResetRepositoryContract> providesResetRepositoryContractProvider;
    }
}
