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
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillProgressActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillSelectionActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillsAndChallengesBottomSheetDialogFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillsResultsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSplashFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSplashNeomFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindThumbnailChooserActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindTypeFormActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindUpdateUserIdActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindUserActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindUserFollowedBottomSheetFragment;
import org.solvoto.app.clean.presentation.contract.view.BaseActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.camera.ThumbnailChooserActivity;
import org.solvoto.app.clean.presentation.feature.createpost.SkillsAndChallengesBottomSheetDialogFragment;
import org.solvoto.app.clean.presentation.feature.createpost.SkillsAndChallengesBottomSheetDialogFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.profile.ui.UserActivity;
import org.solvoto.app.clean.presentation.feature.profile.ui.UserFollowedBottomSheetFragment;
import org.solvoto.app.clean.presentation.feature.profile.ui.UserFollowedBottomSheetFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.search.fragments.SkillsResultsFragment;
import org.solvoto.app.clean.presentation.feature.search.fragments.SkillsResultsFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.skill.ui.SkillSelectionActivity;
import org.solvoto.app.clean.presentation.feature.surveys.TypeFormActivity;
import org.solvoto.app.clean.presentation.feature.surveys.TypeFormActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.update.UpdateUserIdActivity;
import org.solvoto.app.clean.presentation.feature.update.UpdateUserIdActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.verification.VerificationActivity_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.SplashFragment;
import org.solvoto.app.clean_feature.authentication.presentation.SplashFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.SplashNeomFragment;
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
import org.solvoto.app.clean.presentation.contract.view.BaseBottomSheetFragment_MembersInjector;
import org.solvoto.app.clean.presentation.contract.view.BaseFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.SkillAreaFragment;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.SkillAreaTakePartFragment;
import org.solvoto.app.clean.presentation.feature.progress.ui.SkillProgressActivity;
import org.solvoto.app.clean.presentation.feature.recover_password.SetNewPasswordFragment;
import org.solvoto.app.clean.presentation.feature.recover_password.SetNewPasswordFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment;
import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEnglishLevelFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetGenderFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetGenderFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetNameFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetNameFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetPasswordFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetPasswordFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetSaudiNationalFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetSaudiNationalFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetSkillAreaFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetSkillAreaFragment_MembersInjector;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindProfileFieldSelectorFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindProfileFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindRecommendedChannelsActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindRecoverPasswordActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindRecoverPasswordFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindReelActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindRepostUserListActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSearchActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetBirthdayFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetEducationLevelFragment;
import org.solvoto.app.clean.presentation.feature.chat.RecommendedChannelsActivity;
import org.solvoto.app.clean.presentation.feature.chat.RecommendedChannelsActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.profile.ui.ProfileFragment;
import org.solvoto.app.clean.presentation.feature.recover_password.RecoverPasswordActivity;
import org.solvoto.app.clean.presentation.feature.recover_password.RecoverPasswordActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.reel.ui.ReelActivity;
import org.solvoto.app.clean.presentation.feature.search.SearchActivity;
import org.solvoto.app.clean.presentation.feature.search.SearchActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.share.RepostUserListActivity;
import org.solvoto.app.clean.presentation.feature.share.RepostUserListActivity_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.RecoverPasswordFragment;
import org.solvoto.app.clean_feature.authentication.presentation.RecoverPasswordFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetBirthdayFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetBirthdayFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEducationLevelFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEducationLevelFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEnglishLevelFragment_MembersInjector;
import org.solvoto.app.clean_feature.profile_edit.presentation.field_selector.ProfileFieldSelectorFragment;
import org.solvoto.app.clean_feature.profile_edit.presentation.field_selector.ProfileFieldSelectorFragment_MembersInjector;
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
import java.util.List;
import kotlin.Pair;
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
import org.solvoto.app.clean.core.di.data.DataModule;
import org.solvoto.app.clean.core.di.data.NetworkModule;
import org.solvoto.app.clean.core.di.data.ServiceModule;
import org.solvoto.app.clean.core.di.domain.DomainModule;
import org.solvoto.app.clean.core.di.presentation.HelperModule;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule;
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import java.util.Map;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillsEntrySearchResultsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWalletFAQFragment;
import org.solvoto.app.clean.presentation.feature.block.ui.BlockActivity;
import org.solvoto.app.clean.presentation.feature.camera.CameraActivity;
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity;
import org.solvoto.app.clean.presentation.feature.discover.DiscoverFragment;
import org.solvoto.app.clean.presentation.feature.faq.FAQFragment;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.ChallengeFragment;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.DefaultHashtagFragment;
import org.solvoto.app.clean.presentation.feature.search.fragments.EntriesResultsFragment;
import org.solvoto.app.clean.presentation.feature.share.EditRepostBottomFragment;
import org.solvoto.app.clean.presentation.feature.update.ChangeVerificationIdFragment;
import org.solvoto.app.clean_feature.authentication.presentation.AuthInitFragment;
import org.solvoto.app.clean_feature.authentication.presentation.AuthenticationActivity;
import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileActivity;
import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileMainFragment;
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_about_me.AboutMeFragment;
import org.solvoto.app.clean_feature.wallet.presentation.currency_selector.CurrenciesBottomFragment;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelEditActivity;
import org.solvoto.app.rx.domain.messenger.channel.fragments.CreateChannelBottomSheetFragment;
import org.solvoto.app.rx.domain.rating.AppRatingFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import org.solvoto.app.clean.core.di.data.NetworkModule_ProvideDisconnectedAuthRetrofitFactory;
import org.solvoto.app.clean.core.di.data.NetworkModule_ProvideOkHttpClientFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesClearDeeplinkUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesNotifyDeeplinkAuthProcessUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRetrieveDeeplinkAndFlagUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRetrieveDeeplinkUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSaveDeeplinkUseCaseFactory;
import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.mention.MentionRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.ClearDeeplinkUseCase;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.NotifyDeeplinkAuthProcessUseCase;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.RetrieveDeeplinkAndFlagUseCase;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.SaveDeeplinkUseCase;
import org.solvoto.app.clean.domain.usecase.feature.mention.SearchUserUseCase;
import org.solvoto.app.rx.http.service.AccessTokenRxService;
import android.content.Context;
import com.google.gson.Gson;
import io.reactivex.Scheduler;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.OkHttpClient;
import org.solvoto.app.clean.core.di.data.DataModule_ProvideApiClientFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvideExperienceServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvideGsonConverterFactoryFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvideInfluencerServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidePersonClientFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvideStatsClientFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesBlockRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesChannelApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesChannelEntityMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesChannelRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesChannelServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesDeeplinkRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesDeeplinkSharedCacheFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesEducationRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesExperienceApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesExperienceRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesFollowApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesFollowRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesFollowServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesGeneralSkillServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesHashtagApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesHashtagEntityMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesHashtagMemberEntityMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesHashtagRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesHashtagServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesInfluencerRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesLocalStorageFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesLonosRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesMentionApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesMentionRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesMentionServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesPersonRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesPrivateChallengeEntityMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesReelRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesReelSharedCacheFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSkillApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSkillEntityMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSkillProgressMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSkillRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSkillServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSkillSharedCacheFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSkillTreeEntityMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesStatsRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesStoryApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesStoryEntityMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesStoryRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesStoryServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesWorkRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.NetworkModule_ProvideConnectedOkHttpClientFactory;
import org.solvoto.app.clean.core.di.data.NetworkModule_ProvideRetrofitServiceFactory;
import org.solvoto.app.clean.core.di.data.ServiceModule_ProvidePersonServiceFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetUpdateProfilePictureUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvideIODispatcherFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvideIOSchedulerFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvideMainSchedulerFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesCheckBlockedCurrentUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesDeletePrivateChallengeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesDispatchStatsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetBlockedUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetFollowStateUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetHashtagInfoUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetHashtagStoriesUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetInterestsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetPersonUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetProfileHistoryUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillCategoriesUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillProgressUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillTreeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetStatsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetUserSkillAreaUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetUserSkillInfoUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesHasChannelUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesObserveFollowChangesUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesObserveLonosUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesPerformBlockUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesPerformUnblockUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRemovePersonLocalInfoUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRemoveSkillUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRetrieveExperienceUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSaveSelectedReelTypeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSwitchFollowInterestUseCaseFactory;
import org.solvoto.app.clean.core.di.presentation.HelperModule_ProvidesBlockDisplayMapperFactory;
import org.solvoto.app.clean.core.di.presentation.HelperModule_ProvidesProfileDisplayMapperFactory;
import org.solvoto.app.clean.core.di.presentation.HelperModule_ProvidesSkillAreaDisplayMapperFactory;
import org.solvoto.app.clean.core.di.presentation.HelperModule_ProvidesSkillProgressDisplayMapperFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesBlockViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesChallengeViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesDefaultHashtagViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesHashtagViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesMissionViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesProfileViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesSkillAreaTakePartViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesSkillAreaViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesSkillProgressViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesSkillSelectionViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesUserViewModelFactory;
import org.solvoto.app.clean.data.repository.feature.channel.ChannelApiContract;
import org.solvoto.app.clean.data.repository.feature.createpost.ExperienceApiContract;
import org.solvoto.app.clean.data.repository.feature.follow.FollowApiContract;
import org.solvoto.app.clean.data.repository.feature.hashtag.HashtagApiContract;
import org.solvoto.app.clean.data.source.local.shared.feature.deeplink.DeeplinkCache;
import org.solvoto.app.clean.data.source.remote.service.feature.createpost.ExperienceService;
import org.solvoto.app.clean.data.source.remote.service.feature.follow.FollowService;
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.profile.ChannelService;
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.ChannelListEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.skill.GeneralSkillService;
import org.solvoto.app.clean.domain.model.feature.hashtag.Hashtag;
import org.solvoto.app.clean.domain.model.feature.profile.ChannelList;
import org.solvoto.app.clean.domain.repository.feature.createpost.ExperienceRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.ChannelRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.EducationRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.FollowRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.HasChannelUseCase;
import org.solvoto.app.clean.domain.usecase.feature.block.CheckBlockedCurrentUseCase;
import org.solvoto.app.clean.domain.usecase.feature.block.GetBlockedUseCase;
import org.solvoto.app.clean.domain.usecase.feature.follow.GetFollowStateUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.DeletePrivateChallengeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagInfoUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagStoriesUseCase;
import org.solvoto.app.clean.domain.usecase.feature.interest.GetInterestsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.profile.GetPersonUseCase;
import org.solvoto.app.clean.domain.usecase.feature.profile.GetProfileHistoryUseCase;
import org.solvoto.app.clean.domain.usecase.feature.profile.UpdateProfilePictureUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillAreasUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillProgressUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillTreeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillAreaUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillInfoUseCase;
import org.solvoto.app.clean.domain.usecase.feature.stats.DispatchStatsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.stats.GetStatsUseCase;
import org.solvoto.app.clean.presentation.feature.block.mapper.BlockDisplayMapper;
import org.solvoto.app.clean.presentation.feature.block.viewmodel.BlockViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.ChallengeViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.DefaultHashtagViewModel;
import org.solvoto.app.model.entity.channels.GwChannelData;
import org.solvoto.app.rx.http.service.ApiRxService;
import org.solvoto.app.rx.http.service.PersonService;
import org.solvoto.app.rx.http.type.ApiClientType;
import org.solvoto.app.rx.http.type.PersonClientType;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.room.database.Database;
import org.solvoto.app.rx.room.database.DeprecatedDatabase;
import org.solvoto.app.rx.tools.exo.CacheDataSourceFactory;
import org.solvoto.app.tools.http.NetworkConnectivityManager;
import org.solvoto.app.tools.http.retrofit.InterceptorToken;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import org.solvoto.app.SolvotoApp;
import org.solvoto.app.clean.core.di.data.DataModule_ProvideRecaptchaFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesAttributionRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesAuthRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesChatApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesChatRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesChatServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesFeedApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesFeedEntityMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesFeedRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesFeedServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesGalleryRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesHomeDisplayMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesInterestRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesIotdRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesLikeRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesLocationRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesPunoApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesPunoServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesResetRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesShareRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesShareServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSharedPrefInviterFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesUserRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.NetworkModule_ProvideRetrofitWebServiceFactory;
import org.solvoto.app.clean.core.di.data.ServiceModule_ProvideAccessTokenServiceFactory;
import org.solvoto.app.clean.core.di.data.ServiceModule_ProvidesWebServiceSuspendFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetGetPartnerUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetMinimumAgeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetUpdateUserUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesDirectRepostUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesDiscardIotdPostUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetBestPostsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetFeedUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetGalleryContentUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetGalleryImagesUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetGalleryVideosUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetHashtagMembersUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetIotdProgressUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetIotdUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetLocationByIdUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetPostUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetRecentConversationsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetRecentLocationsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetRecentPostsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetRepostUsersUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetShareCompatibleAppsFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetUserIdentityUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetUserSkillLIstUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesIotdUseCasesFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesLoginUserUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesLoginUserWithTokenUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesObserveBlockUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesObserveInterestUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesObserveResetUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesPerformLikeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesQuoteRepostUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRegisterUserUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRemoveMentionUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesResetPasswordUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesResetPasswordWithOldPasswordUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRetrieveLastExperienceCreatedUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRetrieveSelectedReelTypeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSaveExperienceUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSaveRecentLocationUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSearchLocationUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSearchUsersUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSendMessageToChannelUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSendMessageToThreadUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSendMessageToUserUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSendRecoverPasswordLinkUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSocialNetworkAuthUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSwitchUserInterestUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesUpdateEmailUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesUpdateExperienceUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesUpdateUserSkillAreaUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesUpdateUserUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesVerifyEmailOrPhoneUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesVerifyPhoneUseCaseFactory;
import org.solvoto.app.clean.core.di.presentation.HelperModule_ProvidesHashtagMemberDisplayMapperFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesChangePasswordViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesEditRepostViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesGalleryPickerViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesHashtagMembersViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesHomeViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesLocationBottomSheetViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesLoginViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesMissionTakePartViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesOnboardingViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesPhotosViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesRecoverPasswordViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesReelViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesSearchUserViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesShareViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesUserJustFollowedViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesVerificationViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesVideosViewModelFactory;
import org.solvoto.app.clean.data.repository.feature.chat.ChatApiContract;
import org.solvoto.app.clean.data.repository.feature.feed.FeedApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.chat.ChatService;
import org.solvoto.app.clean.data.source.remote.service.feature.feed.FeedService;
import org.solvoto.app.clean.data.source.remote.service.feature.feed.model.FeedListEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.user.AccessTokenService;
import org.solvoto.app.clean.domain.model.feature.feed.FeedList;
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember;
import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.feed.FeedRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.gallery.GalleryRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetRecentConversationsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.feed.GetFeedUseCase;
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryContentUseCase;
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryImagesUseCase;
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryVideosUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagMembersUseCase;
import org.solvoto.app.clean.domain.usecase.feature.iotd.DiscardIotdPostUseCase;
import org.solvoto.app.clean.domain.usecase.feature.iotd.GetIotdProgressUseCase;
import org.solvoto.app.clean.domain.usecase.feature.iotd.GetIotdUseCase;
import org.solvoto.app.clean.domain.usecase.feature.location.GetLocationByIdUseCase;
import org.solvoto.app.clean.domain.usecase.feature.location.GetRecentLocationsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.share.DirectRepostUseCase;
import org.solvoto.app.clean.domain.usecase.feature.share.GetRepostUsersUseCase;
import org.solvoto.app.clean.domain.usecase.feature.share.GetShareCompatibleApps;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillLIstUseCase;
import org.solvoto.app.clean.domain.usecase.feature.story.GetBestPostsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.story.GetPostUseCase;
import org.solvoto.app.clean.domain.usecase.feature.story.GetRecentPostsUseCase;
import org.solvoto.app.clean.presentation.feature.gallery.viewmodel.GalleryPickerViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagMemberDisplayModel;
import org.solvoto.app.clean.presentation.feature.recover_password.viewmodel.ChangePasswordViewModel;
import org.solvoto.app.clean.presentation.feature.share.viewmodel.EditRepostViewModel;
import org.solvoto.app.clean_feature.authentication.data.repository.Recaptcha;
import org.solvoto.app.clean_feature.authentication.domain.repository.AttributionRepositoryContract;
import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract;
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetMinimumAgeUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetUserIdentityUseCase;
import org.solvoto.app.clean_feature.common.domain.use_case.GetPartnerUseCase;
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.UpdateUserUseCase;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import androidx.lifecycle.ViewModel;
import dagger.internal.MapProviderFactory;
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
import org.solvoto.app.clean.core.di.data.NetworkModule_ProvideFileUploadRetrofitFactory;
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
import org.solvoto.app.clean.core.di.presentation.HelperModule_ProvidesErrorCodeToMessageMapperFactory;
import org.solvoto.app.clean.core.di.presentation.HelperModule_ProvidesScreenFlowHandlerContractFactory;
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
import org.solvoto.app.clean.domain.usecase.feature.search.SearchEntryUseCase;
import org.solvoto.app.clean.domain.usecase.feature.search.SearchPostsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetTrendingSkillsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.surveys.GetCompletedSurveysUseCase;
import org.solvoto.app.clean.domain.usecase.feature.surveys.GetWhiteListedSurveyIdsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.surveys.LoadCompletedSurveyUseCase;
import org.solvoto.app.clean.domain.usecase.feature.surveys.SaveCompletedSurveyUseCase;
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory_Factory;
import org.solvoto.app.clean.presentation.feature.camera.CameraViewModel;
import org.solvoto.app.clean.presentation.feature.chat.viewmodel.InboxInvitesViewModel;
import org.solvoto.app.clean.presentation.feature.chat.viewmodel.InboxViewModel;
import org.solvoto.app.clean.presentation.feature.chat.viewmodel.RecommendedChannelsViewModel;
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.CreatePostViewModel;
import org.solvoto.app.clean.presentation.feature.discover.DiscoverViewModel;
import org.solvoto.app.clean.presentation.feature.gallery.viewmodel.PhotosViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.HashtagMembersViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.HashtagViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.MissionTakePartViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.MissionViewModel;
import org.solvoto.app.clean.presentation.feature.home.viewmodel.HomeViewModel;
import org.solvoto.app.clean.presentation.feature.location.LocationBottomSheetViewModel;
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.ProfileViewModel;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.LoginViewModel;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel;
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.RecoverPasswordViewModel;
import org.solvoto.app.clean_feature.common.data.remote.AssetsService;
import org.solvoto.app.clean_feature.common.domain.repository.AssetsRepositoryContract;
import org.solvoto.app.clean_feature.common.domain.use_case.GetNationalitiesUseCase;
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.DeleteEducationUseCase;
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.DeleteJobUseCase;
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
import org.solvoto.app.rx.domain.rating.viewmodels.AppRatingViewModel;
import android.content.SharedPreferences;
import org.solvoto.app.clean.core.SolvoToApplication_MembersInjector;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetExperienceViewedUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetShowProfileTabBadgeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvideGetSkillCategoryBySkillUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesDeeplinkUseCasesFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetCategoryDisplayUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillCategoryUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillDetailsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillDisplayUseCaseFactory;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.DeeplinkUseCases;
import org.solvoto.app.clean.domain.usecase.feature.education.GetOwnEducationUseCase;
import org.solvoto.app.clean.domain.usecase.feature.experience.ExperienceViewedUseCase;
import org.solvoto.app.clean.domain.usecase.feature.main.ShowProfileTabBadgeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetCategoryDisplayUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillCategoryBySkillUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillCategoryUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillDetailsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillDisplayUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.SearchSkillsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.work.GetOwnWorkUseCase;
import org.solvoto.app.clean.presentation.customview.mentions.MentionManager;
import org.solvoto.app.clean.presentation.feature.faq.FAQFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.search.fragments.EntriesResultsFragment_MembersInjector;
import org.solvoto.app.rx.http.service.AuthenticationRxService;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper;
import org.solvoto.app.tools.http.retrofit.CsrfToken;
import org.solvoto.app.clean.data.source.remote.service.feature.mention.MentionService;
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.discover.DiscoverFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.share.EditRepostBottomFragment_MembersInjector;
import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileMainFragment_MembersInjector;
import org.solvoto.app.clean_feature.wallet.presentation.currency_selector.CurrenciesBottomFragment_MembersInjector;
import org.solvoto.app.rx.domain.messenger.channel.fragments.CreateChannelBottomSheetFragment_MembersInjector;
import org.solvoto.app.rx.http.service.AbuseService;
import org.solvoto.app.rx.http.service.DiplomaRxService;
import org.solvoto.app.rx.http.service.FileRxService;
import org.solvoto.app.rx.http.service.LocationRxService;
import org.solvoto.app.rx.http.service.MeRxService;
import org.solvoto.app.rx.http.service.NotificationCenterRxService;
import org.solvoto.app.rx.http.service.OnboardingRxService;
import org.solvoto.app.rx.http.service.OpportunitiesRxService;
import org.solvoto.app.rx.http.service.ProfileBaseRxService;
import org.solvoto.app.rx.http.service.RecommendedContentService;
import org.solvoto.app.rx.http.service.SettingRxService;
import org.solvoto.app.rx.http.type.AbuseClientType;
import org.solvoto.app.rx.http.type.AccessTokenClientType;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.http.type.AuthClientType;
import org.solvoto.app.rx.http.type.DiplomaClientType;
import org.solvoto.app.rx.http.type.FileClientType;
import org.solvoto.app.rx.http.type.MentionClientType;
import org.solvoto.app.rx.http.type.NotificationCenterType;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.http.type.RecommendedContentType;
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
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.service.ThreadHttpRxService;
import org.solvoto.app.rx.http.service.UploadRxService;
import org.solvoto.app.rx.http.service.WebService;
import org.solvoto.app.rx.http.type.ThreadClientType;
import org.solvoto.app.rx.http.type.WebClientType;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.clean.presentation.feature.camera.CameraActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.update.ChangeVerificationIdFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.AuthInitFragment_MembersInjector;
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_about_me.AboutMeFragment_MembersInjector;
import org.solvoto.app.rx.domain.grade.activity.AddSubGradeActivity;
import org.solvoto.app.rx.domain.grade.activity.DiplomaListActivity;
import org.solvoto.app.rx.domain.grade.activity.GradeListActivity;
import org.solvoto.app.rx.domain.grade.activity.GradeNumericActivity;
import org.solvoto.app.rx.domain.grade.activity.SubjectListActivity;
import org.solvoto.app.rx.domain.me.activities.AddResumeItemActivity;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelEditActivity_MembersInjector;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelSettingActivity;
import org.solvoto.app.rx.domain.rating.AppRatingFragment_MembersInjector;
import org.solvoto.app.rx.domain.resumeBuilder.activities.ResumeBuilderActivity;
import org.solvoto.app.rx.domain.setting.activities.ChangePasswordActivity;
import org.solvoto.app.rx.domain.setting.activities.DeleteAccountActivity;
import org.solvoto.app.rx.domain.setting.activities.NeedHelpActivity;
import org.solvoto.app.rx.domain.setting.activities.PrivacySettingActivity;
import org.solvoto.app.clean.data.repository.feature.discover.DiscoverRemoteSource;
import org.solvoto.app.clean.data.repository.feature.fileupload.GwFileUploadApiContract;
import org.solvoto.app.clean.data.repository.feature.mention.MentionApiContract;
import org.solvoto.app.clean.data.repository.feature.mission.MissionApiContract;
import org.solvoto.app.clean.data.repository.feature.puno.PunoApiContract;
import org.solvoto.app.clean.data.source.local.shared.feature.CommonLocalStorage;
import org.solvoto.app.clean.data.source.remote.service.feature.discovery.DiscoveryService;
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.HashtagService;
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagMemberEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.PrivateChallengeEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.puno.PunoService;
import org.solvoto.app.clean.domain.model.feature.hashtag.PrivateChallenge;
import org.solvoto.app.clean.domain.repository.feature.discovery.DiscoveryRepository;
import org.solvoto.app.clean.domain.repository.feature.fileupload.FileUploadRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.hashtag.HashtagRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.interest.InterestRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.iotd.IotdRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.like.LikeRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.location.LocationRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.lonos.LonosRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.mission.MissionRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.InfluencerRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.PersonRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.block.ObserveBlockUseCase;
import org.solvoto.app.clean.domain.usecase.feature.block.PerformBlockUseCase;
import org.solvoto.app.clean.domain.usecase.feature.block.PerformUnblockUseCase;
import org.solvoto.app.clean.domain.usecase.feature.common.ObserveResetUseCase;
import org.solvoto.app.clean.domain.usecase.feature.createpost.CreateExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.follow.ObserveFollowChangesUseCase;
import org.solvoto.app.clean.domain.usecase.feature.interest.ObserveInterestUseCase;
import org.solvoto.app.clean.domain.usecase.feature.iotd.IotdUseCases;
import org.solvoto.app.clean.domain.usecase.feature.iotd.LikeIotdPostUseCase;
import org.solvoto.app.clean.domain.usecase.feature.like.PerformLikeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.lonos.ObserveLonosUseCase;
import org.solvoto.app.clean.domain.usecase.feature.mission.GetFeaturedMissionUseCase;
import org.solvoto.app.clean.domain.usecase.feature.share.QuoteRepostUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillDisplaySuspendUseCase;
import org.solvoto.app.clean.domain.usecase.feature.user.GetUserFlagUseCase;
import org.solvoto.app.clean.presentation.feature.home.mapper.HomeDisplayMapper;
import org.solvoto.app.clean.presentation.feature.profile.mapper.ProfileDisplayMapper;
import org.solvoto.app.clean_feature.authentication.domain.use_case.LoginUserUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.LoginUserWithTokenUseCase;
import org.solvoto.app.clean_feature.wallet.data.repository.WalletRemoteSource;
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.WalletService;
import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository;
import org.solvoto.app.tools.http.retrofit.RefreshTokenService;

/**
 * Instances are obtained only through builder(). Each nested subcomponent and factory pair serves
 * one screen type, and all of them draw from the same parent component's providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

    /**
     * Only the view model factory is set, through VerificationActivity's own members injector
     * rather than BaseActivity's. Screen flow handling and error mapping are not supplied here.
     */
    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      // The value is fetched from the app component's provider each time injection runs. Whether
      // repeated calls share one instance depends on how that provider is scoped, not on this
      // subcomponent.
      VerificationActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The factory holds nothing but the app component, so one factory can serve many screen
   * instances. Each create call returns a new subcomponent, and nothing is cached between calls.
   */
  private static final class VerificationActivitySubcomponentFactory implements ViewModule_BindVerificationActivity.VerificationActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private VerificationActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindVerificationActivity.VerificationActivitySubcomponent create(VerificationActivity arg0) {
      // Throws NullPointerException as soon as a null activity is passed, before any subcomponent
      // exists. Callers therefore never receive a subcomponent built for a missing screen.
      Preconditions.checkNotNull(arg0);
      return new VerificationActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class UserFollowedBottomSheetFragmentSubcomponentImpl implements ViewModule_BindUserFollowedBottomSheetFragment.UserFollowedBottomSheetFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final UserFollowedBottomSheetFragmentSubcomponentImpl userFollowedBottomSheetFragmentSubcomponentImpl = this;

    /**
     * Only the app component is kept. The fragment passed in at creation (arg1) is not stored, so
     * the subcomponent holds no reference to the screen after construction. The object given to
     * inject is the one that gets filled.
     */
    private UserFollowedBottomSheetFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, UserFollowedBottomSheetFragment arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(UserFollowedBottomSheetFragment fragment) {
      // The helper returns the same instance it filled, but that return value is ignored here.
      // inject works only through side effects on the fragment.
      injectUserFollowedBottomSheetFragment(fragment);
    }

    /**
     * The fragment receives only viewModelFactory, through its own members injector. Adding
     * another injected field to this fragment means adding a matching line here.
     */
    private UserFollowedBottomSheetFragment injectUserFollowedBottomSheetFragment(UserFollowedBottomSheetFragment instance) {
      UserFollowedBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class UserFollowedBottomSheetFragmentSubcomponentFactory implements ViewModule_BindUserFollowedBottomSheetFragment.UserFollowedBottomSheetFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private UserFollowedBottomSheetFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindUserFollowedBottomSheetFragment.UserFollowedBottomSheetFragmentSubcomponent create(
        UserFollowedBottomSheetFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserFollowedBottomSheetFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class UserActivitySubcomponentImpl implements ViewModule_BindUserActivity.UserActivitySubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final UserActivitySubcomponentImpl userActivitySubcomponentImpl = this;

    private UserActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, UserActivity arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(UserActivity activity) {
      injectUserActivity(activity);
    }

    /**
     * UserActivity is filled through BaseActivity's injector. It receives three members, each read
     * from the app component: the view model factory, the screen flow handler and the
     * error-code-to-message mapper. Screens that use only their own injector, such as
     * UpdateUserIdActivity, get just the view model factory.
     */
    private UserActivity injectUserActivity(UserActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseActivity_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  private static final class UserActivitySubcomponentFactory implements ViewModule_BindUserActivity.UserActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private UserActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindUserActivity.UserActivitySubcomponent create(UserActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class UpdateUserIdActivitySubcomponentImpl implements ViewModule_BindUpdateUserIdActivity.UpdateUserIdActivitySubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final UpdateUserIdActivitySubcomponentImpl updateUserIdActivitySubcomponentImpl = this;

    private UpdateUserIdActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        UpdateUserIdActivity arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(UpdateUserIdActivity activity) {
      injectUpdateUserIdActivity(activity);
    }

    /**
     * Unlike UserActivity, this activity gets no screen flow handler or error mapper from here.
     * Code in it that expects those members has nothing set by this path.
     */
    private UpdateUserIdActivity injectUpdateUserIdActivity(UpdateUserIdActivity instance) {
      UpdateUserIdActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class UpdateUserIdActivitySubcomponentFactory implements ViewModule_BindUpdateUserIdActivity.UpdateUserIdActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private UpdateUserIdActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindUpdateUserIdActivity.UpdateUserIdActivitySubcomponent create(
        UpdateUserIdActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UpdateUserIdActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class TypeFormActivitySubcomponentImpl implements ViewModule_BindTypeFormActivity.TypeFormActivitySubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final TypeFormActivitySubcomponentImpl typeFormActivitySubcomponentImpl = this;

    private TypeFormActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        TypeFormActivity arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(TypeFormActivity activity) {
      injectTypeFormActivity(activity);
    }

    /**
     * TypeFormActivity gets only its view model factory, read from the shared provider when inject
     * is called.
     */
    private TypeFormActivity injectTypeFormActivity(TypeFormActivity instance) {
      TypeFormActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class TypeFormActivitySubcomponentFactory implements ViewModule_BindTypeFormActivity.TypeFormActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private TypeFormActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindTypeFormActivity.TypeFormActivitySubcomponent create(TypeFormActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TypeFormActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class ThumbnailChooserActivitySubcomponentImpl implements ViewModule_BindThumbnailChooserActivity.ThumbnailChooserActivitySubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final ThumbnailChooserActivitySubcomponentImpl thumbnailChooserActivitySubcomponentImpl = this;

    private ThumbnailChooserActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        ThumbnailChooserActivity arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    /**
     * This inject call sets no members, so the activity is left exactly as it was passed in.
     * Nothing in ThumbnailChooserActivity can rely on a value supplied by this component.
     */
    @Override
    public void inject(ThumbnailChooserActivity activity) {

    }
  }

  private static final class ThumbnailChooserActivitySubcomponentFactory implements ViewModule_BindThumbnailChooserActivity.ThumbnailChooserActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ThumbnailChooserActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindThumbnailChooserActivity.ThumbnailChooserActivitySubcomponent create(
        ThumbnailChooserActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ThumbnailChooserActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class SplashNeomFragmentSubcomponentImpl implements ViewModule_BindSplashNeomFragment.SplashNeomFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SplashNeomFragmentSubcomponentImpl splashNeomFragmentSubcomponentImpl = this;

    private SplashNeomFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        SplashNeomFragment arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    /**
     * As with ThumbnailChooserActivity, nothing is set here. SplashNeomFragment receives no view
     * model factory, unlike SplashFragment below.
     */
    @Override
    public void inject(SplashNeomFragment splashNeomFragment) {

    }
  }

  private static final class SplashNeomFragmentSubcomponentFactory implements ViewModule_BindSplashNeomFragment.SplashNeomFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SplashNeomFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSplashNeomFragment.SplashNeomFragmentSubcomponent create(
        SplashNeomFragment arg0) {
      // A null fragment stops here with NullPointerException, the same rule every factory in this
      // class follows.
      Preconditions.checkNotNull(arg0);
      return new SplashNeomFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class SplashFragmentSubcomponentImpl implements ViewModule_BindSplashFragment.SplashFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    private SplashFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        SplashFragment arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    /**
     * SplashFragment gets its view model factory through its own members injector. This is the one
     * difference in what the two splash screens receive.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      SplashFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class SplashFragmentSubcomponentFactory implements ViewModule_BindSplashFragment.SplashFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SplashFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSplashFragment.SplashFragmentSubcomponent create(SplashFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class SkillsResultsFragmentSubcomponentImpl implements ViewModule_BindSkillsResultsFragment.SkillsResultsFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SkillsResultsFragmentSubcomponentImpl skillsResultsFragmentSubcomponentImpl = this;

    private SkillsResultsFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        SkillsResultsFragment arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(SkillsResultsFragment skillsResultsFragment) {
      injectSkillsResultsFragment(skillsResultsFragment);
    }

    /**
     * The search results fragment is filled with the view model factory from the app component,
     * and with nothing else.
     */
    private SkillsResultsFragment injectSkillsResultsFragment(SkillsResultsFragment instance) {
      SkillsResultsFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class SkillsResultsFragmentSubcomponentFactory implements ViewModule_BindSkillsResultsFragment.SkillsResultsFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SkillsResultsFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSkillsResultsFragment.SkillsResultsFragmentSubcomponent create(
        SkillsResultsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SkillsResultsFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class SkillsAndChallengesBottomSheetDialogFragmentSubcomponentImpl implements ViewModule_BindSkillsAndChallengesBottomSheetDialogFragment.SkillsAndChallengesBottomSheetDialogFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SkillsAndChallengesBottomSheetDialogFragmentSubcomponentImpl skillsAndChallengesBottomSheetDialogFragmentSubcomponentImpl = this;

    private SkillsAndChallengesBottomSheetDialogFragmentSubcomponentImpl(
        SolvotoAppComponentImpl solvotoAppComponentImpl,
        SkillsAndChallengesBottomSheetDialogFragment arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(SkillsAndChallengesBottomSheetDialogFragment fragment) {
      injectSkillsAndChallengesBottomSheetDialogFragment(fragment);
    }

    /**
     * The bottom sheet dialog fragment receives only the view model factory. Its members injector
     * is specific to that fragment type, so a subclass with extra injected fields would not be
     * covered by this call.
     */
    private SkillsAndChallengesBottomSheetDialogFragment injectSkillsAndChallengesBottomSheetDialogFragment(
        SkillsAndChallengesBottomSheetDialogFragment instance) {
      SkillsAndChallengesBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class SkillsAndChallengesBottomSheetDialogFragmentSubcomponentFactory implements ViewModule_BindSkillsAndChallengesBottomSheetDialogFragment.SkillsAndChallengesBottomSheetDialogFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SkillsAndChallengesBottomSheetDialogFragmentSubcomponentFactory(
        SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSkillsAndChallengesBottomSheetDialogFragment.SkillsAndChallengesBottomSheetDialogFragmentSubcomponent create(
        SkillsAndChallengesBottomSheetDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SkillsAndChallengesBottomSheetDialogFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  private static final class SkillSelectionActivitySubcomponentImpl implements ViewModule_BindSkillSelectionActivity.SkillSelectionActivitySubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SkillSelectionActivitySubcomponentImpl skillSelectionActivitySubcomponentImpl = this;

    private SkillSelectionActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        SkillSelectionActivity arg1) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;

    }

    @Override
    public void inject(SkillSelectionActivity activity) {
      injectSkillSelectionActivity(activity);
    }

    /**
     * Same three BaseActivity members as UserActivity, in the same order: view model factory,
     * screen flow handler, error mapper. Each comes from its own app-level provider.
     */
    private SkillSelectionActivity injectSkillSelectionActivity(SkillSelectionActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseActivity_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  private static final class SkillSelectionActivitySubcomponentFactory implements ViewModule_BindSkillSelectionActivity.SkillSelectionActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SkillSelectionActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSkillSelectionActivity.SkillSelectionActivitySubcomponent create(
        SkillSelectionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SkillSelectionActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }


  /**
   * Every Impl keeps a reference to the app component it came from, so all screens draw from the
   * same app-level providers.
   */
  private static final class SkillProgressActivitySubcomponentImpl implements ViewModule_BindSkillProgressActivity.SkillProgressActivitySubcomponent {

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SkillProgressActivitySubcomponentImpl skillProgressActivitySubcomponentImpl = this;

    private SkillProgressActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                                  SkillProgressActivity activity) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    /**
     * The instance given to create is not kept by the constructor, so the object to fill must be
     * passed again here. The return value of the helper is the same instance and is dropped.
     */
    @Override
    public void inject(SkillProgressActivity activity) {
      injectSkillProgressActivity(activity);
    }

    /**
     * Each value is fetched from the app component at injection time, not when the subcomponent is
     * built, and nothing is kept in this class. Calling inject twice fetches every value twice. If
     * a get() throws, the method stops there: fields set on earlier lines stay set, and later ones
     * stay unset.
     */
    private SkillProgressActivity injectSkillProgressActivity(SkillProgressActivity instance) {
      // Because this screen is an activity, it goes through BaseActivity_MembersInjector.
      // Fragments use the fragment or bottom-sheet injectors below, so changing a screen's base
      // class means changing which injector is called here.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseActivity_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  private static final class SkillProgressActivitySubcomponentFactory implements ViewModule_BindSkillProgressActivity.SkillProgressActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SkillProgressActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
                              ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSkillProgressActivity.SkillProgressActivitySubcomponent create(
        SkillProgressActivity activity) {
      // Null is rejected here, before a subcomponent exists. Dagger's Preconditions throws
      // NullPointerException, so a null activity fails at creation rather than later during
      // injection.
      Preconditions.checkNotNull(activity);
      return new SkillProgressActivitySubcomponentImpl(solvotoAppComponentImpl,activity);
    }
  }

  private static final class SkillAreaTakePartFragmentSubcomponentImpl implements ViewModule_BindSkillAreaTakePartFragment.SkillAreaTakePartFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SkillAreaTakePartFragmentSubcomponentImpl skillAreaTakePartFragmentSubcomponentImpl = this;

    private SkillAreaTakePartFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                                      SkillAreaTakePartFragment fragment
                                                      ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SkillAreaTakePartFragment fragment) {
      injectSkillAreaTakePartFragment(fragment);
    }

    /**
     * This fragment is filled through BaseBottomSheetFragment_MembersInjector, unlike
     * SkillAreaFragment below, which uses BaseFragment_MembersInjector. It receives the same three
     * values, in the same order, as the activity above.
     */
    private SkillAreaTakePartFragment injectSkillAreaTakePartFragment(SkillAreaTakePartFragment fragment) {
      BaseBottomSheetFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseBottomSheetFragment_MembersInjector.injectScreenFlowHandler(fragment, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseBottomSheetFragment_MembersInjector.injectErrorMapper(fragment, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return fragment;
    }
  }

  private static final class SkillAreaTakePartFragmentSubcomponentFactory implements ViewModule_BindSkillAreaTakePartFragment.SkillAreaTakePartFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SkillAreaTakePartFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSkillAreaTakePartFragment.SkillAreaTakePartFragmentSubcomponent create(
            SkillAreaTakePartFragment fragment) {
      // The same null rule applies to every Factory in this class: create throws
      // NullPointerException on a null fragment, and no Impl is built.
      Preconditions.checkNotNull(fragment);
      return new SkillAreaTakePartFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  private static final class SkillAreaFragmentSubcomponentImpl implements ViewModule_BindSkillAreaFragment.SkillAreaFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SkillAreaFragmentSubcomponentImpl skillAreaFragmentSubcomponentImpl = this;

    private SkillAreaFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                              SkillAreaFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SkillAreaFragment fragment) {
      injectSkillAreaFragment(fragment);
    }

    /**
     * The order is view model factory, then screen flow handler, then error mapper, matching the
     * activity and bottom-sheet paths. If a provider fails partway, only the fields before it are
     * set.
     */
    private SkillAreaFragment injectSkillAreaFragment(SkillAreaFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectScreenFlowHandler(fragment, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseFragment_MembersInjector.injectErrorMapper(fragment, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return fragment;
    }
  }

  private static final class SkillAreaFragmentSubcomponentFactory implements ViewModule_BindSkillAreaFragment.SkillAreaFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SkillAreaFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSkillAreaFragment.SkillAreaFragmentSubcomponent create(
            SkillAreaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SkillAreaFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  /**
   * The share sheet subcomponent follows the same lifecycle as the others. It is built per create
   * call and only fills fields when inject runs.
   */
  private static final class ShareBottomFragmentSubcomponentImpl implements ViewModule_BindShareBottomSheetDialogFragment.ShareBottomFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final ShareBottomFragmentSubcomponentImpl shareBottomFragmentSubcomponentImpl = this;

    private ShareBottomFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                                ShareBottomFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(ShareBottomFragment fragment) {
      injectShareBottomFragment(fragment);
    }

    /**
     * Only two values are set for the share sheet, the view model factory and the mention manager.
     * It uses its own ShareBottomFragment_MembersInjector, so no screen flow handler or error
     * mapper is injected on this path.
     */
    private ShareBottomFragment injectShareBottomFragment(ShareBottomFragment fragment) {
      ShareBottomFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      // The mention manager comes from a method call on the app component rather than a provider
      // field. That method runs once per injection, and whatever it returns is what the fragment
      // gets.
      ShareBottomFragment_MembersInjector.injectMentionManager(fragment, solvotoAppComponentImpl.provideMentionManager());
      return fragment;
    }
  }

  private static final class ShareBottomFragmentSubcomponentFactory implements ViewModule_BindShareBottomSheetDialogFragment.ShareBottomFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ShareBottomFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindShareBottomSheetDialogFragment.ShareBottomFragmentSubcomponent create(
            ShareBottomFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShareBottomFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  /**
   * This subcomponent, and the ones for SaudiNational, Password, Name and Gender below, are built
   * the same way. Each has a Factory that rejects null and an Impl that sets one field through
   * that fragment's own MembersInjector.
   */
  private static final class SetSkillAreaFragmentSubcomponentImpl implements ViewModule_BindSetSkillAreaFragment.SetSkillAreaFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SetSkillAreaFragmentSubcomponentImpl setSkillAreaFragmentSubcomponentImpl = this;

    private SetSkillAreaFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                                 SetSkillAreaFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetSkillAreaFragment fragment) {
      injectSetSkillAreaFragment(fragment);
    }

    /**
     * The onboarding fragments receive only the view model factory. Anything else they use must be
     * obtained through that factory or set up elsewhere, because it is not injected here.
     */
    private SetSkillAreaFragment injectSetSkillAreaFragment(SetSkillAreaFragment fragment) {
      SetSkillAreaFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return fragment;
    }
  }

  private static final class SetSkillAreaFragmentSubcomponentFactory implements ViewModule_BindSetSkillAreaFragment.SetSkillAreaFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetSkillAreaFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetSkillAreaFragment.SetSkillAreaFragmentSubcomponent create(
            SetSkillAreaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SetSkillAreaFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  /**
   * The subcomponent holds only the app component. The fragment passed to the constructor is not
   * stored, so the fragment must be handed in again to inject.
   */
  private static final class SetSaudiNationalFragmentSubcomponentImpl implements ViewModule_BindSetSaudiNationalFragment.SetSaudiNationalFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SetSaudiNationalFragmentSubcomponentImpl setSaudiNationalFragmentSubcomponentImpl = this;

    private SetSaudiNationalFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                                     SetSaudiNationalFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetSaudiNationalFragment fragment) {
      injectSetSaudiNationalFragment(fragment);
    }

    private SetSaudiNationalFragment injectSetSaudiNationalFragment(SetSaudiNationalFragment fragment) {
      SetSaudiNationalFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return fragment;
    }
  }

  private static final class SetSaudiNationalFragmentSubcomponentFactory implements ViewModule_BindSetSaudiNationalFragment.SetSaudiNationalFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetSaudiNationalFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetSaudiNationalFragment.SetSaudiNationalFragmentSubcomponent create(
            SetSaudiNationalFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SetSaudiNationalFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  /**
   * The view model factory is read from the app component on every inject call. A new fragment
   * instance therefore receives whatever the provider returns at that moment.
   */
  private static final class SetPasswordFragmentSubcomponentImpl implements ViewModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SetPasswordFragmentSubcomponentImpl setPasswordFragmentSubcomponentImpl = this;

    private SetPasswordFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                                SetPasswordFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetPasswordFragment fragment) {
      injectSetPasswordFragment(fragment);
    }

    private SetPasswordFragment injectSetPasswordFragment(SetPasswordFragment fragment) {
      SetPasswordFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return fragment;
    }
  }

  private static final class SetPasswordFragmentSubcomponentFactory implements ViewModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetPasswordFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent create(
            SetPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SetPasswordFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  private static final class SetNewPasswordFragmentSubcomponentImpl implements ViewModule_BindSetNewPasswordFragment.SetNewPasswordFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SetNewPasswordFragmentSubcomponentImpl setNewPasswordFragmentSubcomponentImpl = this;

    private SetNewPasswordFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                                   SetNewPasswordFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetNewPasswordFragment fragment) {
      injectSetNewPasswordFragment(fragment);
    }

    /**
     * SetNewPasswordFragment belongs to the password recovery screens rather than onboarding. It
     * is still wired like the onboarding fragments: only the view model factory is injected.
     */
    private SetNewPasswordFragment injectSetNewPasswordFragment(SetNewPasswordFragment fragment) {
      SetNewPasswordFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return fragment;
    }
  }

  private static final class SetNewPasswordFragmentSubcomponentFactory implements ViewModule_BindSetNewPasswordFragment.SetNewPasswordFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetNewPasswordFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetNewPasswordFragment.SetNewPasswordFragmentSubcomponent create(
            SetNewPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SetNewPasswordFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  /**
   * One field is injected, through SetNameFragment_MembersInjector. The fragment is not kept after
   * inject returns.
   */
  private static final class SetNameFragmentSubcomponentImpl implements ViewModule_BindSetNameFragment.SetNameFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SetNameFragmentSubcomponentImpl setNameFragmentSubcomponentImpl = this;

    private SetNameFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                            SetNameFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetNameFragment fragment) {
      injectSetNameFragment(fragment);
    }

    private SetNameFragment injectSetNameFragment(SetNameFragment fragment) {
      SetNameFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return fragment;
    }
  }

  private static final class SetNameFragmentSubcomponentFactory implements ViewModule_BindSetNameFragment.SetNameFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetNameFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetNameFragment.SetNameFragmentSubcomponent create(
            SetNameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SetNameFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }

  /**
   * This follows the same single-field pattern: the view model factory is set, and the fragment is
   * not kept.
   */
  private static final class SetGenderFragmentSubcomponentImpl implements ViewModule_BindSetGenderFragment.SetGenderFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SetGenderFragmentSubcomponentImpl setGenderFragmentSubcomponentImpl = this;

    private SetGenderFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
                                              SetGenderFragment fragment
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetGenderFragment fragment) {
      injectSetGenderFragment(fragment);
    }

    private SetGenderFragment injectSetGenderFragment(SetGenderFragment fragment) {
      SetGenderFragment_MembersInjector.injectViewModelFactory(fragment, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return fragment;
    }
  }

  private static final class SetGenderFragmentSubcomponentFactory implements ViewModule_BindSetGenderFragment.SetGenderFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetGenderFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl
    ) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetGenderFragment.SetGenderFragmentSubcomponent create(
            SetGenderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SetGenderFragmentSubcomponentImpl(solvotoAppComponentImpl,fragment);
    }
  }


  /**
   * Subcomponent for SetEnglishLevelFragment. It holds only a reference to the parent component
   * and reads every dependency from it when injecting.
   */
  private static final class SetEnglishLevelFragmentSubcomponentImpl implements ViewModule_BindSetEnglishLevelFragment.SetEnglishLevelFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final SetEnglishLevelFragmentSubcomponentImpl setEnglishLevelFragmentSubcomponentImpl = this;

    /**
     * The fragment passed in is not stored. inject works on whichever instance it is handed, which
     * need not be the one given to the factory.
     */
    private SetEnglishLevelFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, SetEnglishLevelFragment arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    /**
     * Injection is handed to a helper method, the same way as for the other screens.
     */
    @Override
    public void inject(SetEnglishLevelFragment fragment) {
      injectSetEnglishLevelFragment(fragment);
    }

    /**
     * Only the view model factory is set here. This fragment gets neither the screen flow handler
     * nor the error mapper.
     */
    private SetEnglishLevelFragment injectSetEnglishLevelFragment(SetEnglishLevelFragment instance) {
      // The provider is queried on every injection. Whether separate fragments share one factory
      // instance depends on how the parent binds it, not on this class.
      SetEnglishLevelFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Each create call builds a new subcomponent. The factory keeps only the parent reference, so
   * one factory can serve any number of fragments.
   */
  private static final class SetEnglishLevelFragmentSubcomponentFactory implements ViewModule_BindSetEnglishLevelFragment.SetEnglishLevelFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetEnglishLevelFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetEnglishLevelFragment.SetEnglishLevelFragmentSubcomponent create(SetEnglishLevelFragment arg0) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built,
      // so create never returns a subcomponent for a null argument.
      Preconditions.checkNotNull(arg0);
      return new SetEnglishLevelFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Same shape as the English-level subcomponent. Only the view model factory is injected, and the
   * fragment given at construction is not kept.
   */
  private static final class SetEducationLevelFragmentSubcomponentImpl implements ViewModule_BindSetEducationLevelFragment.SetEducationLevelFragmentSubcomponent {
    private final SetEducationLevelFragmentSubcomponentImpl setEducationLevelFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetEducationLevelFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, SetEducationLevelFragment arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetEducationLevelFragment arg0) {
      injectSetEducationLevelFragment(arg0);
    }

    /**
     * The view model factory is the only member set on this fragment.
     */
    private SetEducationLevelFragment injectSetEducationLevelFragment(SetEducationLevelFragment instance) {
      SetEducationLevelFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment, then returns a new subcomponent on every call.
   */
  private static final class SetEducationLevelFragmentSubcomponentFactory implements ViewModule_BindSetEducationLevelFragment.SetEducationLevelFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetEducationLevelFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetEducationLevelFragment.SetEducationLevelFragmentSubcomponent create(SetEducationLevelFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SetEducationLevelFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for SetBirthdayFragment. It injects only the view model factory, and the
   * constructor keeps no reference to the fragment.
   */
  private static final class SetBirthdayFragmentSubcomponentImpl implements ViewModule_BindSetBirthdayFragment.SetBirthdayFragmentSubcomponent {
    private final SetBirthdayFragmentSubcomponentImpl setBirthdayFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetBirthdayFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, SetBirthdayFragment arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetBirthdayFragment arg0) {
      injectSetBirthdayFragment(arg0);
    }

    private SetBirthdayFragment injectSetBirthdayFragment(SetBirthdayFragment instance) {
      SetBirthdayFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment, then returns a new subcomponent on every call.
   */
  private static final class SetBirthdayFragmentSubcomponentFactory implements ViewModule_BindSetBirthdayFragment.SetBirthdayFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetBirthdayFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetBirthdayFragment.SetBirthdayFragmentSubcomponent create(SetBirthdayFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SetBirthdayFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for SearchActivity. It goes through the activity's own injector and sets only the
   * view model factory, with none of the base-class members.
   */
  private static final class SearchActivitySubcomponentImpl implements ViewModule_BindSearchActivity.SearchActivitySubcomponent {
    private final SearchActivitySubcomponentImpl searchActivitySubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SearchActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, SearchActivity arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity, then returns a new subcomponent on every call.
   */
  private static final class SearchActivitySubcomponentFactory implements ViewModule_BindSearchActivity.SearchActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SearchActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSearchActivity.SearchActivitySubcomponent create(SearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for RepostUserListActivity. Only the view model factory is injected, and the
   * activity passed at construction is not kept.
   */
  private static final class RepostUserListActivitySubcomponentImpl implements ViewModule_BindRepostUserListActivity.RepostUserListActivitySubcomponent {
    private final RepostUserListActivitySubcomponentImpl repostUserListActivitySubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private RepostUserListActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, RepostUserListActivity arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(RepostUserListActivity arg0) {
      injectRepostUserListActivity(arg0);
    }

    private RepostUserListActivity injectRepostUserListActivity(RepostUserListActivity instance) {
      RepostUserListActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity, then returns a new subcomponent on every call.
   */
  private static final class RepostUserListActivitySubcomponentFactory implements ViewModule_BindRepostUserListActivity.RepostUserListActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private RepostUserListActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindRepostUserListActivity.RepostUserListActivitySubcomponent create(RepostUserListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RepostUserListActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Unlike most subcomponents in this component, this one fills the three members declared on the
   * activity base class. It does not call an injector specific to ReelActivity.
   */
  private static final class ReelActivitySubcomponentImpl implements ViewModule_BindReelActivity.ReelActivitySubcomponent {
    private final ReelActivitySubcomponentImpl reelActivitySubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ReelActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, ReelActivity arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(ReelActivity arg0) {
      injectReelActivity(arg0);
    }

    /**
     * The view model factory, screen flow handler and error mapper all come from providers on the
     * parent. The instance is returned, but inject ignores the return value.
     */
    private ReelActivity injectReelActivity(ReelActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseActivity_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity, then returns a new subcomponent on every call.
   */
  private static final class ReelActivitySubcomponentFactory implements ViewModule_BindReelActivity.ReelActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ReelActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindReelActivity.ReelActivitySubcomponent create(ReelActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReelActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for RecoverPasswordFragment. Only the view model factory is injected, through the
   * fragment's own injector.
   */
  private static final class RecoverPasswordFragmentSubcomponentImpl implements ViewModule_BindRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent {
    private final RecoverPasswordFragmentSubcomponentImpl recoverPasswordFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private RecoverPasswordFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, RecoverPasswordFragment arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(RecoverPasswordFragment arg0) {
      injectRecoverPasswordFragment(arg0);
    }

    private RecoverPasswordFragment injectRecoverPasswordFragment(RecoverPasswordFragment instance) {
      RecoverPasswordFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment, then returns a new subcomponent on every call.
   */
  private static final class RecoverPasswordFragmentSubcomponentFactory implements ViewModule_BindRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private RecoverPasswordFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent create(RecoverPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RecoverPasswordFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for RecoverPasswordActivity. Only the view model factory is injected. The screen
   * flow handler and error mapper that the reel activity receives are not set here.
   */
  private static final class RecoverPasswordActivitySubcomponentImpl implements ViewModule_BindRecoverPasswordActivity.RecoverPasswordActivitySubcomponent {
    private final RecoverPasswordActivitySubcomponentImpl recoverPasswordActivitySubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private RecoverPasswordActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, RecoverPasswordActivity arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(RecoverPasswordActivity arg0) {
      injectRecoverPasswordActivity(arg0);
    }

    private RecoverPasswordActivity injectRecoverPasswordActivity(RecoverPasswordActivity instance) {
      RecoverPasswordActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity, then returns a new subcomponent on every call.
   */
  private static final class RecoverPasswordActivitySubcomponentFactory implements ViewModule_BindRecoverPasswordActivity.RecoverPasswordActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private RecoverPasswordActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindRecoverPasswordActivity.RecoverPasswordActivitySubcomponent create(RecoverPasswordActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RecoverPasswordActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for RecommendedChannelsActivity. Only the view model factory is injected, and the
   * activity passed at construction is not kept.
   */
  private static final class RecommendedChannelsActivitySubcomponentImpl implements ViewModule_BindRecommendedChannelsActivity.RecommendedChannelsActivitySubcomponent {
    private final RecommendedChannelsActivitySubcomponentImpl recommendedChannelsActivitySubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private RecommendedChannelsActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, RecommendedChannelsActivity arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(RecommendedChannelsActivity arg0) {
      injectRecommendedChannelsActivity(arg0);
    }

    private RecommendedChannelsActivity injectRecommendedChannelsActivity(RecommendedChannelsActivity instance) {
      RecommendedChannelsActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity, then returns a new subcomponent on every call.
   */
  private static final class RecommendedChannelsActivitySubcomponentFactory implements ViewModule_BindRecommendedChannelsActivity.RecommendedChannelsActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private RecommendedChannelsActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindRecommendedChannelsActivity.RecommendedChannelsActivitySubcomponent create(RecommendedChannelsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RecommendedChannelsActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Like the reel activity, this fragment is filled through the fragment base-class injector with
   * three members, not through an injector of its own.
   */
  private static final class ProfileFragmentSubcomponentImpl implements ViewModule_BindProfileFragment.ProfileFragmentSubcomponent {
    private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ProfileFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, ProfileFragment arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(ProfileFragment arg0) {
      injectProfileFragment(arg0);
    }

    /**
     * Removing any of these three calls leaves that base-class member unset by this component. The
     * other fragments here receive only the view model factory.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseFragment_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment, then returns a new subcomponent on every call.
   */
  private static final class ProfileFragmentSubcomponentFactory implements ViewModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ProfileFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for ProfileFieldSelectorFragment. Only the view model factory is injected,
   * through the fragment's own injector rather than the base-class one.
   */
  private static final class ProfileFieldSelectorFragmentSubcomponentImpl implements ViewModule_BindProfileFieldSelectorFragment.ProfileFieldSelectorFragmentSubcomponent {
    private final ProfileFieldSelectorFragmentSubcomponentImpl profileFieldSelectorFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ProfileFieldSelectorFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, ProfileFieldSelectorFragment arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(ProfileFieldSelectorFragment arg0) {
      injectProfileFieldSelectorFragment(arg0);
    }

    private ProfileFieldSelectorFragment injectProfileFieldSelectorFragment(ProfileFieldSelectorFragment instance) {
      ProfileFieldSelectorFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment, then returns a new subcomponent on every call.
   */
  private static final class ProfileFieldSelectorFragmentSubcomponentFactory implements ViewModule_BindProfileFieldSelectorFragment.ProfileFieldSelectorFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ProfileFieldSelectorFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindProfileFieldSelectorFragment.ProfileFieldSelectorFragmentSubcomponent create(ProfileFieldSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileFieldSelectorFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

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
         * One Provider per screen-level subcomponent factory. Each field is filled in initialize()
         * by an anonymous Provider that builds a new factory on every get(). These fields are
         * therefore not memoized, and two get() calls return different factory objects.
         */
        private Provider<ViewModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Factory> aboutMeFragmentSubcomponentFactoryProvider;

    /**
     * Use cases are held as providers rather than instances. No use case object is created until
     * get() is called.
     */
    private Provider<AcceptChannelInviteUseCase> acceptChannelInviteUseCaseProvider;

      private Provider<AcceptThreadInviteUseCase> acceptThreadInviteUseCaseProvider;

    /**
     * The screen for this factory, AppRatingFragment, lives in the rx.domain rating package rather
     * than a presentation package. It is still keyed like every other screen.
     */
    private Provider<ViewModule_BindAppRatingFragment.AppRatingFragmentSubcomponent.Factory> appRatingFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindAuthInitFragment.AuthInitFragmentSubcomponent.Factory> authInitFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindAuthenticationActivity.AuthenticationActivitySubcomponent.Factory> authenticationActivitySubcomponentFactoryProvider;

        private Provider<ViewModule_BindBlockActivity.BlockActivitySubcomponent.Factory> blockActivitySubcomponentFactoryProvider;

    /**
     * The module name carries a 2, while the subcomponent and the map key are both CameraActivity.
     */
    private Provider<ViewModule_BindCamera2Activity.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

        private Provider<ViewModule_BindChallengeFragment.ChallengeFragmentSubcomponent.Factory> challengeFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by ChangeVerificationIdFragment.class, from the update feature rather than the
     * verification feature.
     */
    private Provider<ViewModule_BindChangeVerificationIdFragment.ChangeVerificationIdFragmentSubcomponent.Factory> changeVerificationIdFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindChannelEditActivity.ChannelEditActivitySubcomponent.Factory> channelEditActivitySubcomponentFactoryProvider;

        private Provider<ViewModule_BindCreateChannelBottomSheetFragment.CreateChannelBottomSheetFragmentSubcomponent.Factory> createChannelBottomSheetFragmentSubcomponentFactoryProvider;

    /**
     * The module name carries a 2, while the subcomponent and the map key are both
     * CreatePostActivity.
     */
    private Provider<ViewModule_BindCreatePost2Activity.CreatePostActivitySubcomponent.Factory> createPostActivitySubcomponentFactoryProvider;

        private Provider<ViewModule_BindCurrenciesBottomFragment.CurrenciesBottomFragmentSubcomponent.Factory> currenciesBottomFragmentSubcomponentFactoryProvider;

      private Provider<DeclineChannelInviteUseCase> declineChannelInviteUseCaseProvider;

        private Provider<ViewModule_BindDefaultHashtagFragment.DefaultHashtagFragmentSubcomponent.Factory> defaultHashtagFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindDiscoverFragment.DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactoryProvider;

    /**
     * The edit-profile activity and its fragments each have their own factory and map entry.
     * Injecting the activity does not cover the fragments it hosts.
     */
    private Provider<ViewModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

    /**
     * Keyed by EditProfileMainFragment.class, separate from the EditProfileActivity entry.
     */
    private Provider<ViewModule_BindEditProfileMainFragment.EditProfileMainFragmentSubcomponent.Factory> editProfileMainFragmentSubcomponentFactoryProvider;

        /**
         * The binding name and the subcomponent name differ here and on several fields below. The
         * field is named after the subcomponent, so search by that name when pairing a field with
         * its initialize() assignment.
         */
        private Provider<ViewModule_BindShareEditRepostBottomFragment.EditRepostBottomFragmentSubcomponent.Factory> editRepostBottomFragmentSubcomponentFactoryProvider;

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

    /**
     * Self-reference handed to child subcomponents so they can reach this component's providers
     * through a named field instead of the enclosing instance.
     */
    private final SolvotoAppComponentImpl solvotoAppComponentImpl = this;

        /**
         * Final and used directly (not through a Provider) by the five deeplink use case factories
         * below. Those factory calls receive this module instance as their first argument.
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

    private Provider<ViewModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindMissionFragment.MissionFragmentSubcomponent.Factory> missionFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindMissionTakePartFragment.MissionTakePartFragmentSubcomponent.Factory> missionTakePartFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindMyExperienceFragment.MyExperienceFragmentSubcomponent.Factory> myExperienceFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindNationalitySelectorFragment.NationalitySelectorFragmentSubcomponent.Factory> nationalitySelectorFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindSignUpFragment.OnboardingFragmentSubcomponent.Factory> onboardingFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindPasswordChangedFragment.PasswordChangedFragmentSubcomponent.Factory> passwordChangedFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindPaymentDetailsFragment.PaymentDetailsFragmentSubcomponent.Factory> paymentDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindPaymentVerificationFragment.PaymentVerificationFragmentSubcomponent.Factory> paymentVerificationFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindPostsResultsFragment.PostsResultsFragmentSubcomponent.Factory> postsResultsFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindProfileFieldSelectorFragment.ProfileFieldSelectorFragmentSubcomponent.Factory> profileFieldSelectorFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<RefreshTokenService> provideRefreshTokenServiceProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Retrofit> provideRxRetrofitProvider;

    private Provider<CreateExperienceUseCase> providesCreateExperienceUseCaseProvider;

    private Provider<CreatePostViewModel> providesCreatePost2ViewModelProvider;

    private Provider<DiscoverViewModel> providesDiscover2ViewModelProvider;

    private Provider<DiscoverRemoteSource> providesDiscoveryRemoteSourceProvider;

    private Provider<DiscoveryRepository> providesDiscoveryRepositoryProvider;

    private Provider<DiscoveryService> providesDiscoveryServiceProvider;

    private Provider<EditProfileViewModel> providesEditProfileViewModelProvider;

    private Provider<ErrorCodeToMessageMapper> providesErrorCodeToMessageMapperProvider;

    private Provider<GwFileUploadApiContract> providesFileUploadApiContractProvider;

    private Provider<FileUploadRepositoryContract> providesFileUploadRepositoryContractProvider;

    private Provider<GetFeaturedMissionUseCase> providesGetFeaturedMissionUseCaseProvider;

    private Provider<GetOwnEducationUseCase> providesGetOwnEducationUseCaseProvider;

    private Provider<GetOwnWorkUseCase> providesGetOwnWorkUseCaseProvider;

    private Provider<GetSkillDisplaySuspendUseCase> providesGetSkillDisplaySuspendUseCaseProvider;

    private Provider<SearchSkillsUseCase> providesGetSkillSearchUseCaseProvider;

    private Provider<GetSkillUseCase> providesGetSkillUseCaseProvider;

    private Provider<GetUserFlagUseCase> providesGetUserFlagUseCaseProvider;

    private Provider<BaseMapper<HashtagMemberEntity, HashtagMember>> providesHashtagMemberEntityMapperProvider;

    private Provider<HashtagMembersViewModel> providesHashtagMembersViewModelProvider;

    private Provider<HashtagRepositoryContract> providesHashtagRepositoryContractProvider;

    private Provider<HashtagService> providesHashtagServiceProvider;

    private Provider<HashtagViewModel> providesHashtagViewModelProvider;

    private Provider<HomeDisplayMapper> providesHomeDisplayMapperProvider;

    private Provider<HomeViewModel> providesHomeViewModelProvider;

    private Provider<InboxInvitesViewModel> providesInboxInvitesViewModelProvider;

    private Provider<InboxViewModel> providesInboxViewModelProvider;

    private Provider<InfluencerRepositoryContract> providesInfluencerRepositoryContractProvider;

    private Provider<InterestRepositoryContract> providesInterestRepositoryContractProvider;

    private Provider<IotdRepositoryContract> providesIotdRepositoryContractProvider;

    private Provider<IotdUseCases> providesIotdUseCasesProvider;

    private Provider<LikeRepositoryContract> providesLikeRepositoryContractProvider;

    private Provider<CommonLocalStorage> providesLocalStorageProvider;

    private Provider<LocationBottomSheetViewModel> providesLocationBottomSheetViewModelProvider;

    private Provider<LocationRepositoryContract> providesLocationRepositoryContractProvider;

    private Provider<LoginUserUseCase> providesLoginUserUseCaseProvider;

    private Provider<LoginUserWithTokenUseCase> providesLoginUserWithTokenUseCaseProvider;

    private Provider<LoginViewModel> providesLoginViewModelProvider;

    private Provider<LonosRepositoryContract> providesLonosRepositoryContractProvider;

    private Provider<MentionApiContract> providesMentionApiContractProvider;

    private Provider<MentionService> providesMentionServiceProvider;

    private Provider<MissionApiContract> providesMissionApiContractProvider;

    private Provider<MissionRepositoryContract> providesMissionRepositoryContractProvider;

    private Provider<MissionTakePartViewModel> providesMissionTakePartViewModelProvider;

    private Provider<MissionViewModel> providesMissionViewModelProvider;

    private Provider<NationalitySearchViewModel> providesNationalitySearchViewModelProvider;

    private Provider<NotifyDeeplinkAuthProcessUseCase> providesNotifyDeeplinkAuthProcessUseCaseProvider;

    private Provider<ObserveBlockUseCase> providesObserveBlockUseCaseProvider;

    private Provider<ObserveFollowChangesUseCase> providesObserveFollowChangesUseCaseProvider;

    private Provider<ObserveInterestUseCase> providesObserveInterestUseCaseProvider;

    private Provider<ObserveLonosUseCase> providesObserveLonosUseCaseProvider;

    private Provider<ObserveResetUseCase> providesObserveResetUseCaseProvider;

    private Provider<OnboardingViewModel> providesOnboardingViewModelProvider;

    private Provider<WalletRemoteSource> providesPaymentRemoteSourceProvider;

    private Provider<WalletRepository> providesPaymentRepositoryProvider;

    private Provider<WalletService> providesPaymentServiceProvider;

    private Provider<PerformBlockUseCase> providesPerformBlockUseCaseProvider;

    private Provider<PerformLikeUseCase> providesPerformLikeUseCaseProvider;

    private Provider<PerformUnblockUseCase> providesPerformUnblockUseCaseProvider;

    private Provider<PersonRepositoryContract> providesPersonRepositoryContractProvider;

    private Provider<PhotosViewModel> providesPhotosViewModelProvider;

    private Provider<BaseMapper<PrivateChallengeEntity, PrivateChallenge>> providesPrivateChallengeEntityMapperProvider;

    private Provider<ProfileDisplayMapper> providesProfileDisplayMapperProvider;

    private Provider<ProfileFieldSelectorViewModel> providesProfileFieldSelectorViewModelProvider;

    private Provider<ProfileViewModel> providesProfileViewModelProvider;

    private Provider<LikeIotdPostUseCase> providesProvider;

    private Provider<PunoApiContract> providesPunoApiContractProvider;

    private Provider<PunoService> providesPunoServiceProvider;

    private Provider<QuoteRepostUseCase> providesQuoteRepostUseCaseProvider;

    private Provider<RecommendedChannelsViewModel> providesRecommendedChannelsViewModelProvider;

    private Provider<RecoverPasswordViewModel> providesRecoverPasswordViewModelProvider;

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

    /**
     * Each field keeps the exact factory type of its own module. It is widened to
     * AndroidInjector.Factory only when put into the injector map, here under
     * HashtagActivity.class.
     */
    private Provider<ViewModule_BindHashtagActivity.HashtagActivitySubcomponent.Factory> hashtagActivitySubcomponentFactoryProvider;

        private Provider<ViewModule_BindLocationBottomSheetDialogFragment.LocationBottomSheetDialogFragmentSubcomponent.Factory> locationBottomSheetDialogFragmentSubcomponentFactoryProvider;

    /**
     * The module name says SearchUserBottomSheetDialogFragment, but this factory belongs to
     * InternalShareBottomFragment, and that class is its map key. Look it up by the screen class,
     * not the module name.
     */
    private Provider<ViewModule_BindSearchUserBottomSheetDialogFragment.InternalShareBottomFragmentSubcomponent.Factory> internalShareBottomFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindHashtagMembersFragment.HashtagMembersFragmentSubcomponent.Factory> hashtagMembersFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    /**
     * The module name mentions skills entry search, but the map key is
     * EntriesResultsFragment.class.
     */
    private Provider<ViewModule_BindSkillsEntrySearchResultsFragment.EntriesResultsFragmentSubcomponent.Factory> entriesResultsFragmentSubcomponentFactoryProvider;

    /**
     * The module name mentions skills hashtag results, but the map key is
     * HashtagsResultsFragment.class.
     */
    private Provider<ViewModule_BindSkillsHashtagResultsFragment.HashtagsResultsFragmentSubcomponent.Factory> hashtagsResultsFragmentSubcomponentFactoryProvider;

        private Provider<ViewModule_BindInboxFragment.InboxFragmentSubcomponent.Factory> inboxFragmentSubcomponentFactoryProvider;

    /**
     * The module name is singular, InboxInvite, while the screen and the map key are
     * InboxInvitesActivity.
     */
    private Provider<ViewModule_BindInboxInviteActivity.InboxInvitesActivitySubcomponent.Factory> inboxInvitesActivitySubcomponentFactoryProvider;

    /**
     * The module name mentions the wallet, but the key is the general FAQFragment.class. The field
     * name keeps the capitalised AQ from that class name.
     */
    private Provider<ViewModule_BindWalletFAQFragment.FAQFragmentSubcomponent.Factory> fAQFragmentSubcomponentFactoryProvider;

    // Maps each injectable screen class to the provider of its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 81 equals the number of put calls in this chain. It is only a sizing
      // hint, so adding or removing a screen without updating it still gives a correct map, only
      // from a mis-sized builder. The raw Provider casts are needed because Java generics are
      // invariant: Provider<X.Factory> is not a subtype of Provider<AndroidInjector.Factory<?>>,
      // even when X.Factory is an AndroidInjector.Factory. The cast is unchecked, so a provider
      // put under the wrong class key is not caught here. It fails later, as a ClassCastException
      // when that screen is injected. ImmutableMap.Builder throws NullPointerException on a null
      // value, so every provider field must already be assigned when this runs. build() throws
      // IllegalArgumentException if the same class is put twice, so each screen may appear only
      // once. Keys are exact Class objects, so a subclass of a listed screen finds no entry in
      // this map. Each call builds a new map, which keeps insertion order and rejects
      // modification.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(81).put(UserActivity.class, (Provider) userActivitySubcomponentFactoryProvider).put(HashtagActivity.class, (Provider) hashtagActivitySubcomponentFactoryProvider).put(SkillSelectionActivity.class, (Provider) skillSelectionActivitySubcomponentFactoryProvider).put(SkillProgressActivity.class, (Provider) skillProgressActivitySubcomponentFactoryProvider).put(BlockActivity.class, (Provider) blockActivitySubcomponentFactoryProvider).put(ReelActivity.class, (Provider) reelActivitySubcomponentFactoryProvider).put(ChannelEditActivity.class, (Provider) channelEditActivitySubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(SkillsAndChallengesBottomSheetDialogFragment.class, (Provider) skillsAndChallengesBottomSheetDialogFragmentSubcomponentFactoryProvider).put(LocationBottomSheetDialogFragment.class, (Provider) locationBottomSheetDialogFragmentSubcomponentFactoryProvider).put(ShareBottomFragment.class, (Provider) shareBottomFragmentSubcomponentFactoryProvider).put(EditRepostBottomFragment.class, (Provider) editRepostBottomFragmentSubcomponentFactoryProvider).put(InternalShareBottomFragment.class, (Provider) internalShareBottomFragmentSubcomponentFactoryProvider).put(CreateChannelBottomSheetFragment.class, (Provider) createChannelBottomSheetFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(SkillAreaFragment.class, (Provider) skillAreaFragmentSubcomponentFactoryProvider).put(MissionFragment.class, (Provider) missionFragmentSubcomponentFactoryProvider).put(ChallengeFragment.class, (Provider) challengeFragmentSubcomponentFactoryProvider).put(SkillAreaTakePartFragment.class, (Provider) skillAreaTakePartFragmentSubcomponentFactoryProvider).put(HashtagMembersFragment.class, (Provider) hashtagMembersFragmentSubcomponentFactoryProvider).put(MissionTakePartFragment.class, (Provider) missionTakePartFragmentSubcomponentFactoryProvider).put(DefaultHashtagFragment.class, (Provider) defaultHashtagFragmentSubcomponentFactoryProvider).put(UserFollowedBottomSheetFragment.class, (Provider) userFollowedBottomSheetFragmentSubcomponentFactoryProvider).put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider).put(OnboardingFragment.class, (Provider) onboardingFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(SetSkillAreaFragment.class, (Provider) setSkillAreaFragmentSubcomponentFactoryProvider).put(SetNameFragment.class, (Provider) setNameFragmentSubcomponentFactoryProvider).put(SetGenderFragment.class, (Provider) setGenderFragmentSubcomponentFactoryProvider).put(SetBirthdayFragment.class, (Provider) setBirthdayFragmentSubcomponentFactoryProvider).put(SetPasswordFragment.class, (Provider) setPasswordFragmentSubcomponentFactoryProvider).put(SetEducationLevelFragment.class, (Provider) setEducationLevelFragmentSubcomponentFactoryProvider).put(SetEnglishLevelFragment.class, (Provider) setEnglishLevelFragmentSubcomponentFactoryProvider).put(SetSaudiNationalFragment.class, (Provider) setSaudiNationalFragmentSubcomponentFactoryProvider).put(RecoverPasswordFragment.class, (Provider) recoverPasswordFragmentSubcomponentFactoryProvider).put(RecoverPasswordActivity.class, (Provider) recoverPasswordActivitySubcomponentFactoryProvider).put(SetNewPasswordFragment.class, (Provider) setNewPasswordFragmentSubcomponentFactoryProvider).put(PasswordChangedFragment.class, (Provider) passwordChangedFragmentSubcomponentFactoryProvider).put(VerificationActivity.class, (Provider) verificationActivitySubcomponentFactoryProvider).put(VerificationFragment.class, (Provider) verificationFragmentSubcomponentFactoryProvider).put(ChangeVerificationIdFragment.class, (Provider) changeVerificationIdFragmentSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AuthenticationActivity.class, (Provider) authenticationActivitySubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(SplashNeomFragment.class, (Provider) splashNeomFragmentSubcomponentFactoryProvider).put(UpdateUserIdActivity.class, (Provider) updateUserIdActivitySubcomponentFactoryProvider).put(VerifyPinFragment.class, (Provider) verifyPinFragmentSubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) createPostActivitySubcomponentFactoryProvider).put(CameraActivity.class, (Provider) cameraActivitySubcomponentFactoryProvider).put(RepostUserListActivity.class, (Provider) repostUserListActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) walletActivitySubcomponentFactoryProvider).put(WalletMainFragment.class, (Provider) walletMainFragmentSubcomponentFactoryProvider).put(PaymentDetailsFragment.class, (Provider) paymentDetailsFragmentSubcomponentFactoryProvider).put(ThumbnailChooserActivity.class, (Provider) thumbnailChooserActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(PostsResultsFragment.class, (Provider) postsResultsFragmentSubcomponentFactoryProvider).put(SkillsResultsFragment.class, (Provider) skillsResultsFragmentSubcomponentFactoryProvider).put(EntriesResultsFragment.class, (Provider) entriesResultsFragmentSubcomponentFactoryProvider).put(HashtagsResultsFragment.class, (Provider) hashtagsResultsFragmentSubcomponentFactoryProvider).put(DiscoverFragment.class, (Provider) discoverFragmentSubcomponentFactoryProvider).put(TypeFormActivity.class, (Provider) typeFormActivitySubcomponentFactoryProvider).put(InboxFragment.class, (Provider) inboxFragmentSubcomponentFactoryProvider).put(InboxInvitesActivity.class, (Provider) inboxInvitesActivitySubcomponentFactoryProvider).put(RecommendedChannelsActivity.class, (Provider) recommendedChannelsActivitySubcomponentFactoryProvider).put(VideoFragment.class, (Provider) videoFragmentSubcomponentFactoryProvider).put(CurrenciesBottomFragment.class, (Provider) currenciesBottomFragmentSubcomponentFactoryProvider).put(WalletRequiredActionsFragment.class, (Provider) walletRequiredActionsFragmentSubcomponentFactoryProvider).put(FAQFragment.class, (Provider) fAQFragmentSubcomponentFactoryProvider).put(WalletReceiptFragment.class, (Provider) walletReceiptFragmentSubcomponentFactoryProvider).put(WithdrawFragment.class, (Provider) withdrawFragmentSubcomponentFactoryProvider).put(PaymentVerificationFragment.class, (Provider) paymentVerificationFragmentSubcomponentFactoryProvider).put(WalletOnboardingFragment.class, (Provider) walletOnboardingFragmentSubcomponentFactoryProvider).put(VerificationDialog.class, (Provider) verificationDialogSubcomponentFactoryProvider).put(AppRatingFragment.class, (Provider) appRatingFragmentSubcomponentFactoryProvider).put(AboutMeFragment.class, (Provider) aboutMeFragmentSubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(EditProfileMainFragment.class, (Provider) editProfileMainFragmentSubcomponentFactoryProvider).put(ProfileFieldSelectorFragment.class, (Provider) profileFieldSelectorFragmentSubcomponentFactoryProvider).put(NationalitySelectorFragment.class, (Provider) nationalitySelectorFragmentSubcomponentFactoryProvider).put(MyExperienceFragment.class, (Provider) myExperienceFragmentSubcomponentFactoryProvider).put(AuthInitFragment.class, (Provider) authInitFragmentSubcomponentFactoryProvider).build();
    }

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

    /**
     * Fields wrapped in DoubleCheck hold one lazily created instance for the life of this
     * component, built once even under concurrent first access. Unwrapped fields call their module
     * method on every get().
     */
    private Provider<ApiClientType> provideApiClientProvider;

    private Provider<ApiRxService> provideInfluencerServiceProvider;

    private Provider<BaseMapper<ChannelListEntity, ChannelList>> providesChannelEntityMapperProvider;

    private Provider<ChannelApiContract> providesChannelApiContractProvider;

    private Provider<ChannelRepositoryContract> providesChannelRepositoryContractProvider;

    private Provider<ChannelService> providesChannelServiceProvider;

    private Provider<ExperienceApiContract> providesExperienceApiContractProvider;

    private Provider<FollowApiContract> providesFollowApiContractProvider;

    private Provider<FollowRepositoryContract> providesFollowRepositoryContractProvider;

    private Provider<FollowService> providesFollowServiceProvider;

    private Provider<HashtagApiContract> providesHashtagApiContractProvider;

    private Provider<BaseMapper<HashtagEntity, Hashtag>> providesHashtagEntityMapperProvider;

    private Provider<ExperienceService> provideExperienceServiceProvider;

    private Provider<GeneralSkillService> providesGeneralSkillServiceProvider;

    private Provider<DeeplinkCache> providesDeeplinkSharedCacheProvider;

    private Provider<EducationRepositoryContract> providesEducationRepositoryContractProvider;

    private Provider<GetProfileHistoryUseCase> providesGetProfileHistoryUseCaseProvider;

    private Provider<DeletePrivateChallengeUseCase> providesDeletePrivateChallengeUseCaseProvider;

    private Provider<GetPersonUseCase> providesGetPersonUseCaseProvider;

    private Provider<CheckBlockedCurrentUseCase> providesCheckBlockedCurrentUseCaseProvider;

    private Provider<GetFollowStateUseCase> providesGetFollowStateUseCaseProvider;

    private Provider<GetStatsUseCase> providesGetStatsUseCaseProvider;

    private Provider<DispatchStatsUseCase> providesDispatchStatsUseCaseProvider;

    private Provider<GetUserSkillInfoUseCase> providesGetUserSkillInfoUseCaseProvider;

    private Provider<GetUserSkillAreaUseCase> providesGetUserSkillAreaUseCaseProvider;

      private Provider<UpdateProfilePictureUseCase> getUpdateProfilePictureUseCaseProvider;

    private Provider<BlockDisplayMapper> providesBlockDisplayMapperProvider;

      private Provider<BlockViewModel> providesBlockViewModelProvider;

    private Provider<GetHashtagInfoUseCase> providesGetHashtagInfoUseCaseProvider;

    private Provider<GetSkillTreeUseCase> providesGetSkillTreeUseCaseProvider;

    private Provider<OkHttpClient> provideConnectedOkHttpClientProvider;

      private Provider<Context> provideContextProvider;

    private Provider<CurrentToken> provideCurrentTokenProvider;

    private Provider<DeprecatedDatabase> provideDeprecatedDatabaseProvider;

    /**
     * Three Retrofit providers share one type, and only the field tells them apart. Passing the
     * wrong one to a factory still compiles.
     */
    private Provider<Retrofit> provideDisconnectedAuthRetrofitProvider;

    private Provider<CacheDataSourceFactory> provideExoPlayerCacheFactoryProvider;

      private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<GwChannelData> provideGwChannelDataProvider;

    private Provider<CoroutineDispatcher> provideIODispatcherProvider;

    /**
     * The main and IO Scheduler providers share a type, so the compiler cannot catch them being
     * swapped. Every factory call in initialize3 passes the main scheduler first and the IO
     * scheduler second.
     */
    private Provider<Scheduler> provideIOSchedulerProvider;

    private Provider<InterceptorToken> provideInterceptorTokenProvider;

      private Provider<Scheduler> provideMainSchedulerProvider;

    private Provider<NetworkConnectivityManager> provideNetworkConnectivityManagerProvider;

    private Provider<PersonClientType> providePersonClientProvider;

    private Provider<PersonService> providePersonServiceProvider;

      private Provider<Retrofit> provideRetrofitServiceProvider;

      private Provider<Database> provideRoomProvider;

    private Provider<SearchClientType> provideStatsClientProvider;

    private Provider<BlockRepositoryContract> providesBlockRepositoryContractProvider;

      private Provider<ChallengeViewModel> providesChallengeViewModelProvider;

    private Provider<DefaultHashtagViewModel> providesDefaultHashtagViewModelProvider;

    private Provider<ExperienceRepositoryContract> providesExperienceRepositoryContractProvider;

    private Provider<GetBlockedUseCase> providesGetBlockedUseCaseProvider;

    private Provider<GetHashtagStoriesUseCase> providesGetHashtagStoriesUseCaseProvider;

    private Provider<GetInterestsUseCase> providesGetInterestsUseCaseProvider;

    /**
     * The field name does not match its type, GetSkillAreasUseCase. This is the provider the
     * onboarding view model receives in its skill-categories position.
     */
    private Provider<GetSkillAreasUseCase> providesGetSkillCategoriesUseCaseProvider;

    private Provider<GetSkillProgressUseCase> providesGetSkillProgressUseCaseProvider;

    private Provider<HasChannelUseCase> providesHasChannelUseCaseProvider;

    // Providers are created in dependency order: each one captures the providers it needs at creation time.
    private void initialize2(final ApplicationModule applicationModuleParam,
        final DataModule dataModuleParam, final ServiceModule serviceModuleParam,
        final NetworkModule networkModuleParam, final DomainModule domainModuleParam,
        final ViewModelModule viewModelModuleParam, final HelperModule helperModuleParam) {
      // Nothing is built while this method runs. Each assignment only wires a provider. The first
      // get() on a provider starts the chain, so the first skill service call (309) triggers
      // construction of the Retrofit, the OkHttp client and the Gson converter.
      // provideInterceptorTokenProvider must already be assigned here; a factory that captures a
      // null provider fails only on its first get().
      this.provideCurrentTokenProvider = DoubleCheck.provider(ApplicationModule_ProvideCurrentTokenFactory.create(applicationModuleParam, provideInterceptorTokenProvider));
      // This provider depends only on the application module and is cached, so one instance serves
      // the whole component.
      this.provideGwChannelDataProvider = DoubleCheck.provider(ApplicationModule_ProvideGwChannelDataFactory.create(applicationModuleParam));
      // The ExoPlayer cache factory is cached. Every player set up through this component shares
      // one CacheDataSourceFactory.
      this.provideExoPlayerCacheFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideExoPlayerCacheFactoryFactory.create(applicationModuleParam, provideContextProvider));
      this.provideDeprecatedDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideDeprecatedDatabaseFactory.create(applicationModuleParam, provideContextProvider));
      // This is not wrapped in DoubleCheck, so the module method runs again on every get(). Each
      // scoped service built from provideRetrofitServiceProvider therefore gets its own call for a
      // client rather than one cached instance. provideNetworkConnectivityManagerProvider must be
      // assigned before this line.
      this.provideConnectedOkHttpClientProvider = NetworkModule_ProvideConnectedOkHttpClientFactory.create(networkModuleParam, provideNetworkConnectivityManagerProvider, provideInterceptorTokenProvider);
      // This is cached, so every Retrofit produced at 308 shares one converter and, through it,
      // one Gson. provideGsonProvider must already be assigned.
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(DataModule_ProvideGsonConverterFactoryFactory.create(dataModuleParam, provideGsonProvider));
      // Also unscoped. Its callers at 309, 319, 323, 328, 333, 342, 349, 353 and 358 are each
      // DoubleCheck-wrapped, so this factory runs at most once per service, not once per request.
      // Removing DoubleCheck from one of those services would rerun the Retrofit and client setup
      // on every get().
      this.provideRetrofitServiceProvider = NetworkModule_ProvideRetrofitServiceFactory.create(networkModuleParam, provideConnectedOkHttpClientProvider, provideGsonConverterFactoryProvider);
      this.providesSkillServiceProvider = DoubleCheck.provider(DataModule_ProvidesSkillServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      // This uses provideDisconnectedAuthRetrofitProvider, not the connected Retrofit from 308
      // that the skill service at 309 uses. Swapping them changes which client and interceptors
      // these calls go through. The disconnected Retrofit provider must be assigned before this
      // method runs.
      this.providesGeneralSkillServiceProvider = DoubleCheck.provider(DataModule_ProvidesGeneralSkillServiceFactory.create(dataModuleParam, provideDisconnectedAuthRetrofitProvider));
      // This contract receives both skill services, so both must be assigned first. They are two
      // separate cached instances built on different Retrofit providers.
      this.providesSkillApiContractProvider = DoubleCheck.provider(DataModule_ProvidesSkillApiContractFactory.create(dataModuleParam, providesSkillServiceProvider, providesGeneralSkillServiceProvider));
      this.providesSkillSharedCacheProvider = DoubleCheck.provider(DataModule_ProvidesSkillSharedCacheFactory.create(dataModuleParam));
      this.providesSkillTreeEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidesSkillTreeEntityMapperFactory.create(dataModuleParam));
      this.providesSkillEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidesSkillEntityMapperFactory.create(dataModuleParam));
      this.providesSkillProgressMapperProvider = DoubleCheck.provider(DataModule_ProvidesSkillProgressMapperFactory.create(dataModuleParam));
      // The repository keeps one cached skill cache (312) and three cached mappers. Every skill
      // use case below therefore sees the same cache contents.
      this.providesSkillRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesSkillRepositoryContractFactory.create(dataModuleParam, providesSkillApiContractProvider, providesSkillSharedCacheProvider, providesSkillTreeEntityMapperProvider, providesSkillEntityMapperProvider, providesSkillProgressMapperProvider));
      // Both schedulers share the type Scheduler. The use case factories below take them by
      // position only (main, then IO), so swapping the two arguments still compiles but runs the
      // work and the result delivery on the wrong threads.
      this.provideMainSchedulerProvider = DoubleCheck.provider(DomainModule_ProvideMainSchedulerFactory.create(domainModuleParam));
      this.provideIOSchedulerProvider = DoubleCheck.provider(DomainModule_ProvideIOSchedulerFactory.create(domainModuleParam));
      this.providePersonServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePersonServiceFactory.create(serviceModuleParam, provideRetrofitServiceProvider));
      // The person client wraps the cached person service from 319, so every repository built from
      // it talks through one service instance.
      this.providePersonClientProvider = DoubleCheck.provider(DataModule_ProvidePersonClientFactory.create(dataModuleParam, providePersonServiceProvider));
      // The work, education (322) and person (336) repositories share the same Room database
      // provider and the same cached person client. provideRoomProvider must be assigned before
      // this method runs.
      this.providesWorkRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesWorkRepositoryContractFactory.create(dataModuleParam, provideRoomProvider, providePersonClientProvider));
      this.providesEducationRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesEducationRepositoryContractFactory.create(dataModuleParam, provideRoomProvider, providePersonClientProvider));
      this.providesMentionServiceProvider = DoubleCheck.provider(DataModule_ProvidesMentionServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      this.providesMentionApiContractProvider = DoubleCheck.provider(DataModule_ProvidesMentionApiContractFactory.create(dataModuleParam, providesMentionServiceProvider));
      this.providesMentionRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesMentionRepositoryContractFactory.create(dataModuleParam, providesMentionApiContractProvider));
      // The reel shared cache is a single cached instance. The reel repository at 327 and every
      // use case built on it read and write the same cache.
      this.providesReelSharedCacheProvider = DoubleCheck.provider(DataModule_ProvidesReelSharedCacheFactory.create(dataModuleParam));
      this.providesReelRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesReelRepositoryContractFactory.create(dataModuleParam, providesReelSharedCacheProvider));
      // One cached influencer service feeds both the stats client at 329 and the API client at
      // 347. State it holds is seen by both paths.
      this.provideInfluencerServiceProvider = DoubleCheck.provider(DataModule_ProvideInfluencerServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      this.provideStatsClientProvider = DoubleCheck.provider(DataModule_ProvideStatsClientFactory.create(dataModuleParam, provideInfluencerServiceProvider));
      this.providesStatsRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesStatsRepositoryContractFactory.create(dataModuleParam, provideStatsClientProvider));
      // The deeplink cache is cached once, and the deeplink repository at 332 is its only consumer
      // here.
      this.providesDeeplinkSharedCacheProvider = DoubleCheck.provider(DataModule_ProvidesDeeplinkSharedCacheFactory.create(dataModuleParam));
      this.providesDeeplinkRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesDeeplinkRepositoryContractFactory.create(dataModuleParam, providesDeeplinkSharedCacheProvider));
      this.provideExperienceServiceProvider = DoubleCheck.provider(DataModule_ProvideExperienceServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      this.providesExperienceApiContractProvider = DoubleCheck.provider(DataModule_ProvidesExperienceApiContractFactory.create(dataModuleParam, provideExperienceServiceProvider));
      this.providesExperienceRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesExperienceRepositoryContractFactory.create(dataModuleParam, providesExperienceApiContractProvider));
      this.providesPersonRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesPersonRepositoryContractFactory.create(dataModuleParam, provideRoomProvider, providePersonClientProvider));
      // Use case providers are left unscoped. Each view model built below gets the use case fresh
      // from the module. The repository and both schedulers they use stay shared singletons.
      this.providesGetPersonUseCaseProvider = DomainModule_ProvidesGetPersonUseCaseFactory.create(domainModuleParam, providesPersonRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      // The block repository depends only on the Room database. The check, perform-block,
      // perform-unblock (339 to 341) and get-blocked (384) use cases all share this one instance.
      this.providesBlockRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesBlockRepositoryContractFactory.create(dataModuleParam, provideRoomProvider));
      this.providesCheckBlockedCurrentUseCaseProvider = DomainModule_ProvidesCheckBlockedCurrentUseCaseFactory.create(domainModuleParam, providesBlockRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesPerformBlockUseCaseProvider = DomainModule_ProvidesPerformBlockUseCaseFactory.create(domainModuleParam, providesBlockRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesPerformUnblockUseCaseProvider = DomainModule_ProvidesPerformUnblockUseCaseFactory.create(domainModuleParam, providesBlockRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesFollowServiceProvider = DoubleCheck.provider(DataModule_ProvidesFollowServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      this.providesFollowApiContractProvider = DoubleCheck.provider(DataModule_ProvidesFollowApiContractFactory.create(dataModuleParam, providesFollowServiceProvider));
      // The follow repository is cached, so the follow state (345) and follow changes (346) use
      // cases observe the same repository instance.
      this.providesFollowRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesFollowRepositoryContractFactory.create(dataModuleParam, providesFollowApiContractProvider));
      this.providesGetFollowStateUseCaseProvider = DomainModule_ProvidesGetFollowStateUseCaseFactory.create(domainModuleParam, providesFollowRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesObserveFollowChangesUseCaseProvider = DomainModule_ProvidesObserveFollowChangesUseCaseFactory.create(domainModuleParam, providesFollowRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.provideApiClientProvider = DoubleCheck.provider(DataModule_ProvideApiClientFactory.create(dataModuleParam, provideInfluencerServiceProvider));
      this.providesInfluencerRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesInfluencerRepositoryContractFactory.create(dataModuleParam, provideApiClientProvider));
      this.providesStoryServiceProvider = DoubleCheck.provider(DataModule_ProvidesStoryServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      this.providesStoryApiContractProvider = DoubleCheck.provider(DataModule_ProvidesStoryApiContractFactory.create(dataModuleParam, providesStoryServiceProvider));
      this.providesStoryEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidesStoryEntityMapperFactory.create(dataModuleParam));
      this.providesStoryRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesStoryRepositoryContractFactory.create(dataModuleParam, providesStoryApiContractProvider, providesStoryEntityMapperProvider));
      this.providesChannelServiceProvider = DoubleCheck.provider(DataModule_ProvidesChannelServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      this.providesChannelApiContractProvider = DoubleCheck.provider(DataModule_ProvidesChannelApiContractFactory.create(dataModuleParam, providesChannelServiceProvider));
      // Local storage needs provideContextProvider, which must be assigned before this method
      // runs, as for 304 and 305.
      this.providesLocalStorageProvider = DoubleCheck.provider(DataModule_ProvidesLocalStorageFactory.create(dataModuleParam, provideContextProvider));
      this.providesChannelEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidesChannelEntityMapperFactory.create(dataModuleParam));
      // The channel repository combines the remote contract, local storage and the entity mapper.
      // All three are cached, so one local storage instance is shared with every other consumer of
      // providesLocalStorageProvider.
      this.providesChannelRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesChannelRepositoryContractFactory.create(dataModuleParam, providesChannelApiContractProvider, providesLocalStorageProvider, providesChannelEntityMapperProvider));
      this.providesHashtagServiceProvider = DoubleCheck.provider(DataModule_ProvidesHashtagServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      this.providesHashtagApiContractProvider = DoubleCheck.provider(DataModule_ProvidesHashtagApiContractFactory.create(dataModuleParam, providesHashtagServiceProvider));
      this.providesHashtagEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidesHashtagEntityMapperFactory.create(dataModuleParam));
      this.providesHashtagMemberEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidesHashtagMemberEntityMapperFactory.create(dataModuleParam));
      this.providesPrivateChallengeEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidesPrivateChallengeEntityMapperFactory.create(dataModuleParam));
      // This reuses the story entity mapper from 351, so the hashtag and story repositories share
      // one mapper instance. Line 351 must stay above this one.
      this.providesHashtagRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesHashtagRepositoryContractFactory.create(dataModuleParam, providesHashtagApiContractProvider, providesHashtagEntityMapperProvider, providesHashtagMemberEntityMapperProvider, providesPrivateChallengeEntityMapperProvider, providesStoryEntityMapperProvider));
      // This use case reads ten repository providers plus both schedulers. Every one of them must
      // be assigned above this line. Moving any repository assignment below it would pass a null
      // provider that fails only when a profile history is first requested.
      this.providesGetProfileHistoryUseCaseProvider = DomainModule_ProvidesGetProfileHistoryUseCaseFactory.create(domainModuleParam, providesPersonRepositoryContractProvider, providesInfluencerRepositoryContractProvider, providesStatsRepositoryContractProvider, providesEducationRepositoryContractProvider, providesWorkRepositoryContractProvider, providesBlockRepositoryContractProvider, providesSkillRepositoryContractProvider, providesStoryRepositoryContractProvider, providesChannelRepositoryContractProvider, providesHashtagRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      // The Lonos repository has no dependencies and is cached, so the observing use case at 366
      // always reads the same instance.
      this.providesLonosRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesLonosRepositoryContractFactory.create(dataModuleParam));
      this.providesObserveLonosUseCaseProvider = DomainModule_ProvidesObserveLonosUseCaseFactory.create(domainModuleParam, providesLonosRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesGetStatsUseCaseProvider = DomainModule_ProvidesGetStatsUseCaseFactory.create(domainModuleParam, providesStatsRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesDispatchStatsUseCaseProvider = DomainModule_ProvidesDispatchStatsUseCaseFactory.create(domainModuleParam, providesStatsRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesSaveSelectedReelTypeUseCaseProvider = DomainModule_ProvidesSaveSelectedReelTypeUseCaseFactory.create(domainModuleParam, providesReelRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesRemovePersonLocalInfoUseCaseProvider = DomainModule_ProvidesRemovePersonLocalInfoUseCaseFactory.create(domainModuleParam, providesPersonRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      // The coroutine-based use cases (372, 380, 391, 392) take this dispatcher instead of the
      // main and IO scheduler pair. It must be assigned before the first of them.
      this.provideIODispatcherProvider = DoubleCheck.provider(DomainModule_ProvideIODispatcherFactory.create(domainModuleParam));
      this.providesDeletePrivateChallengeUseCaseProvider = DomainModule_ProvidesDeletePrivateChallengeUseCaseFactory.create(domainModuleParam, providesHashtagRepositoryContractProvider, provideIODispatcherProvider);
      this.providesProfileDisplayMapperProvider = DoubleCheck.provider(HelperModule_ProvidesProfileDisplayMapperFactory.create(helperModuleParam));
      // The skill info and skill area (375) use cases receive no schedulers or dispatcher, only
      // the skill repository.
      this.providesGetUserSkillInfoUseCaseProvider = DomainModule_ProvidesGetUserSkillInfoUseCaseFactory.create(domainModuleParam, providesSkillRepositoryContractProvider);
      this.providesGetUserSkillAreaUseCaseProvider = DomainModule_ProvidesGetUserSkillAreaUseCaseFactory.create(domainModuleParam, providesSkillRepositoryContractProvider);
      // This use case has no dependencies beyond the module, so the module method alone decides
      // what each get() returns.
      this.getUpdateProfilePictureUseCaseProvider = DomainModule_GetUpdateProfilePictureUseCaseFactory.create(domainModuleParam);
      // The arguments must follow the factory's parameter list exactly: 17 providers in this
      // order. All of them are assigned above. The view model itself is unscoped, so each get()
      // asks the module for a new one.
      this.providesProfileViewModelProvider = ViewModelModule_ProvidesProfileViewModelFactory.create(viewModelModuleParam, providesGetPersonUseCaseProvider, providesCheckBlockedCurrentUseCaseProvider, providesPerformBlockUseCaseProvider, providesPerformUnblockUseCaseProvider, providesGetFollowStateUseCaseProvider, providesObserveFollowChangesUseCaseProvider, providesGetProfileHistoryUseCaseProvider, providesObserveLonosUseCaseProvider, providesGetStatsUseCaseProvider, providesDispatchStatsUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, providesRemovePersonLocalInfoUseCaseProvider, providesDeletePrivateChallengeUseCaseProvider, providesProfileDisplayMapperProvider, providesGetUserSkillInfoUseCaseProvider, providesGetUserSkillAreaUseCaseProvider, getUpdateProfilePictureUseCaseProvider);
      this.providesGetSkillCategoriesUseCaseProvider = DomainModule_ProvidesGetSkillCategoriesUseCaseFactory.create(domainModuleParam, providesSkillRepositoryContractProvider);
      this.providesSkillSelectionViewModelProvider = ViewModelModule_ProvidesSkillSelectionViewModelFactory.create(viewModelModuleParam, providesGetSkillCategoriesUseCaseProvider);
      this.providesGetSkillProgressUseCaseProvider = DomainModule_ProvidesGetSkillProgressUseCaseFactory.create(domainModuleParam, providesSkillRepositoryContractProvider, provideIODispatcherProvider);
      this.providesRemoveSkillUseCaseProvider = DomainModule_ProvidesRemoveSkillUseCaseFactory.create(domainModuleParam, providesSkillRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesSkillProgressDisplayMapperProvider = DoubleCheck.provider(HelperModule_ProvidesSkillProgressDisplayMapperFactory.create(helperModuleParam));
      // The save-selected-reel-type use case provider is shared by this view model and those at
      // 396, 398, 399 and 377. Each get() still yields a module-built instance, because the
      // provider is unscoped.
      this.providesSkillProgressViewModelProvider = ViewModelModule_ProvidesSkillProgressViewModelFactory.create(viewModelModuleParam, providesGetSkillProgressUseCaseProvider, providesRemoveSkillUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, providesSkillProgressDisplayMapperProvider);
      this.providesGetBlockedUseCaseProvider = DomainModule_ProvidesGetBlockedUseCaseFactory.create(domainModuleParam, providesBlockRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesBlockDisplayMapperProvider = DoubleCheck.provider(HelperModule_ProvidesBlockDisplayMapperFactory.create(helperModuleParam));
      this.providesBlockViewModelProvider = ViewModelModule_ProvidesBlockViewModelFactory.create(viewModelModuleParam, providesGetBlockedUseCaseProvider, providesPerformUnblockUseCaseProvider, providesBlockDisplayMapperProvider);
      // The user and skill area take-part (401) view models are built from the module alone, with
      // no use case dependencies.
      this.providesUserViewModelProvider = ViewModelModule_ProvidesUserViewModelFactory.create(viewModelModuleParam);
      this.providesGetHashtagInfoUseCaseProvider = DomainModule_ProvidesGetHashtagInfoUseCaseFactory.create(domainModuleParam, providesHashtagRepositoryContractProvider);
      this.providesGetSkillTreeUseCaseProvider = DomainModule_ProvidesGetSkillTreeUseCaseFactory.create(domainModuleParam, providesSkillRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesHashtagViewModelProvider = ViewModelModule_ProvidesHashtagViewModelFactory.create(viewModelModuleParam, providesGetHashtagInfoUseCaseProvider, providesGetSkillTreeUseCaseProvider);
      this.providesGetHashtagStoriesUseCaseProvider = DomainModule_ProvidesGetHashtagStoriesUseCaseFactory.create(domainModuleParam, providesHashtagRepositoryContractProvider, provideIODispatcherProvider);
      this.providesGetInterestsUseCaseProvider = DomainModule_ProvidesGetInterestsUseCaseFactory.create(domainModuleParam, providesPersonRepositoryContractProvider, provideIODispatcherProvider);
      this.providesSwitchFollowInterestUseCaseProvider = DomainModule_ProvidesSwitchFollowInterestUseCaseFactory.create(domainModuleParam, providesPersonRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesRetrieveExperienceUseCaseProvider = DomainModule_ProvidesRetrieveExperienceUseCaseFactory.create(domainModuleParam, providesReelRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesSkillAreaDisplayMapperProvider = DoubleCheck.provider(HelperModule_ProvidesSkillAreaDisplayMapperFactory.create(helperModuleParam));
      this.providesSkillAreaViewModelProvider = ViewModelModule_ProvidesSkillAreaViewModelFactory.create(viewModelModuleParam, providesGetSkillTreeUseCaseProvider, providesGetHashtagStoriesUseCaseProvider, providesGetInterestsUseCaseProvider, providesSwitchFollowInterestUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, providesRetrieveExperienceUseCaseProvider, providesSkillAreaDisplayMapperProvider);
      this.providesHasChannelUseCaseProvider = DomainModule_ProvidesHasChannelUseCaseFactory.create(domainModuleParam, providesChannelRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      // The mission and challenge (400) view models take the same eight providers in the same
      // order. The default hashtag view model (399) omits the skill tree and has-channel use
      // cases.
      this.providesMissionViewModelProvider = ViewModelModule_ProvidesMissionViewModelFactory.create(viewModelModuleParam, providesGetSkillTreeUseCaseProvider, providesGetHashtagStoriesUseCaseProvider, providesGetInterestsUseCaseProvider, providesSwitchFollowInterestUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, providesRetrieveExperienceUseCaseProvider, providesHasChannelUseCaseProvider, providesSkillAreaDisplayMapperProvider);
      this.providesDefaultHashtagViewModelProvider = ViewModelModule_ProvidesDefaultHashtagViewModelFactory.create(viewModelModuleParam, providesGetHashtagStoriesUseCaseProvider, providesGetInterestsUseCaseProvider, providesSwitchFollowInterestUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, providesRetrieveExperienceUseCaseProvider, providesSkillAreaDisplayMapperProvider);
      this.providesChallengeViewModelProvider = ViewModelModule_ProvidesChallengeViewModelFactory.create(viewModelModuleParam, providesGetSkillTreeUseCaseProvider, providesGetHashtagStoriesUseCaseProvider, providesGetInterestsUseCaseProvider, providesSwitchFollowInterestUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, providesRetrieveExperienceUseCaseProvider, providesHasChannelUseCaseProvider, providesSkillAreaDisplayMapperProvider);
      this.providesSkillAreaTakePartViewModelProvider = ViewModelModule_ProvidesSkillAreaTakePartViewModelFactory.create(viewModelModuleParam);
    }

    /**
     * Not wrapped in DoubleCheck (see initialize3), so every get() produces a new
     * GetPartnerUseCase rather than a shared one.
     */
    private Provider<GetPartnerUseCase> getGetPartnerUseCaseProvider;

    private Provider<GetMinimumAgeUseCase> getMinimumAgeUseCaseProvider;

    /**
     * Kept apart from providesUpdateUserUseCaseProvider. Both are built from the same user
     * repository provider, and both reach the onboarding view model as separate arguments, so
     * swapping them changes which use case fills which slot.
     */
    private Provider<UpdateUserUseCase> getUpdateUserUseCaseProvider;

    /**
     * Scoped through DoubleCheck: one AccessTokenService per component. It is built on
     * provideDisconnectedAuthRetrofitProvider, not on provideRetrofitServiceProvider.
     */
    private Provider<AccessTokenService> provideAccessTokenServiceProvider;

      private Provider<SolvotoApp> provideSolvotoAppProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Recaptcha> provideRecaptchaProvider;

    /**
     * Left unscoped when assigned, so each get() asks NetworkModule for a new Retrofit. Only the
     * DoubleCheck-wrapped suspend web service built from it keeps a single instance.
     */
    private Provider<Retrofit> provideRetrofitWebServiceProvider;

      private Provider<SegmentManager> provideSegmentManagerProvider;

    private Provider<AttributionRepositoryContract> providesAttributionRepositoryContractProvider;

    private Provider<AuthRepositoryContract> providesAuthRepositoryContractProvider;

    private Provider<ChangePasswordViewModel> providesChangePasswordViewModelProvider;

    private Provider<ChatApiContract> providesChatApiContractProvider;

    private Provider<ChatRepositoryContract> providesChatRepositoryContractProvider;

    private Provider<ChatService> providesChatServiceProvider;

    private Provider<DirectRepostUseCase> providesDirectRepostUseCaseProvider;

    private Provider<DiscardIotdPostUseCase> providesDiscardIotdPostUseCaseProvider;

    private Provider<EditRepostViewModel> providesEditRepostViewModelProvider;

    private Provider<FeedApiContract> providesFeedApiContractProvider;

    /**
     * Scoped mapper. It is consumed only by the scoped feed repository, so in practice a single
     * instance serves the whole component.
     */
    private Provider<BaseMapper<FeedListEntity, FeedList>> providesFeedEntityMapperProvider;

    private Provider<FeedRepositoryContract> providesFeedRepositoryContractProvider;

    private Provider<FeedService> providesFeedServiceProvider;

    private Provider<GalleryPickerViewModel> providesGalleryPickerViewModelProvider;

    private Provider<GalleryRepositoryContract> providesGalleryRepositoryContractProvider;

    private Provider<GetBestPostsUseCase> providesGetBestPostsUseCaseProvider;

    private Provider<GetFeedUseCase> providesGetFeedUseCaseProvider;

    private Provider<GetGalleryContentUseCase> providesGetGalleryContentUseCaseProvider;

    private Provider<GetGalleryImagesUseCase> providesGetGalleryImagesUseCaseProvider;

    private Provider<GetGalleryVideosUseCase> providesGetGalleryVideosUseCaseProvider;

    private Provider<GetHashtagMembersUseCase> providesGetHashtagMembersUseCaseProvider;

    private Provider<GetIotdProgressUseCase> providesGetIotdProgressUseCaseProvider;

    private Provider<GetIotdUseCase> providesGetIotdUseCaseProvider;

    private Provider<GetLocationByIdUseCase> providesGetLocationByIdUseCaseProvider;

    private Provider<GetPostUseCase> providesGetPostUseCaseProvider;

    private Provider<GetRecentConversationsUseCase> providesGetRecentConversationsUseCaseProvider;

    private Provider<GetRecentLocationsUseCase> providesGetRecentLocationsUseCaseProvider;

    private Provider<GetRecentPostsUseCase> providesGetRecentPostsUseCaseProvider;

    private Provider<GetRepostUsersUseCase> providesGetRepostUsersUseCaseProvider;

    private Provider<GetShareCompatibleApps> providesGetShareCompatibleAppsProvider;

    private Provider<GetUserIdentityUseCase> providesGetUserIdentityUseCaseProvider;

    private Provider<GetUserSkillLIstUseCase> providesGetUserSkillLIstUseCaseProvider;

    /**
     * Scoped in initialize3, so every HashtagMembersViewModel instance shares one mapper.
     */
    private Provider<BaseMapper<HashtagMember, HashtagMemberDisplayModel>> providesHashtagMemberDisplayMapperProvider;

    // Third batch of provider wiring for the component graph.
    private void initialize3(final ApplicationModule applicationModuleParam, final DataModule dataModuleParam,
        final ServiceModule serviceModuleParam, final NetworkModule networkModuleParam,
        final DomainModule domainModuleParam, final ViewModelModule viewModelModuleParam,
        final HelperModule helperModuleParam) {
      // Each create() call receives the field's current value, not a live reference to the field.
      // A provider must therefore be assigned before any line that passes it on, and reassigning a
      // field later would not reach factories already built. Fields read here but not assigned
      // here must already hold their providers when this method runs.
      providesMissionTakePartViewModelProvider = ViewModelModule_ProvidesMissionTakePartViewModelFactory.create(viewModelModuleParam);
      // providesHashtagRepositoryContractProvider and provideIODispatcherProvider are only read
      // here, so they must be set before initialize3 is called.
      providesGetHashtagMembersUseCaseProvider = DomainModule_ProvidesGetHashtagMembersUseCaseFactory.create(domainModuleParam, providesHashtagRepositoryContractProvider, provideIODispatcherProvider);
      // Main scheduler first, IO second. Both are Scheduler, so reversing them would compile and
      // move the work onto the wrong thread.
      providesSwitchUserInterestUseCaseProvider = DomainModule_ProvidesSwitchUserInterestUseCaseFactory.create(domainModuleParam, providesFollowRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      // DoubleCheck keeps one mapper instance for the component. The first get() builds it, and
      // every later get() returns the same object.
      providesHashtagMemberDisplayMapperProvider = DoubleCheck.provider(HelperModule_ProvidesHashtagMemberDisplayMapperFactory.create(helperModuleParam));
      // Consumes the three providers assigned just above, so it has to stay below them.
      providesHashtagMembersViewModelProvider = ViewModelModule_ProvidesHashtagMembersViewModelFactory.create(viewModelModuleParam, providesGetHashtagMembersUseCaseProvider, providesSwitchUserInterestUseCaseProvider, providesHashtagMemberDisplayMapperProvider);
      // Best, recent and single-post use cases all share providesStoryRepositoryContractProvider.
      // The Iotd use case also depends on it.
      providesGetBestPostsUseCaseProvider = DomainModule_ProvidesGetBestPostsUseCaseFactory.create(domainModuleParam, providesStoryRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      providesGetRecentPostsUseCaseProvider = DomainModule_ProvidesGetRecentPostsUseCaseFactory.create(domainModuleParam, providesStoryRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      providesGetPostUseCaseProvider = DomainModule_ProvidesGetPostUseCaseFactory.create(domainModuleParam, providesStoryRepositoryContractProvider);
      // Both reel-type and last-experience use cases read from the reel repository provider, which
      // must be assigned before this method.
      providesRetrieveSelectedReelTypeUseCaseProvider = DomainModule_ProvidesRetrieveSelectedReelTypeUseCaseFactory.create(domainModuleParam, providesReelRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      providesRetrieveLastExperienceCreatedUseCaseProvider = DomainModule_ProvidesRetrieveLastExperienceCreatedUseCaseFactory.create(domainModuleParam, providesReelRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      providesRemoveMentionUseCaseProvider = DomainModule_ProvidesRemoveMentionUseCaseFactory.create(domainModuleParam, providesMentionRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      // Eleven providers, positional and mostly of distinct types. Skill progress, hashtag
      // stories, retrieve experience, save selected reel type and observe follow changes are not
      // assigned here and must already be set. The rest come from the lines just above, so this
      // line cannot move higher.
      providesReelViewModelProvider = ViewModelModule_ProvidesReelViewModelFactory.create(viewModelModuleParam, providesGetSkillProgressUseCaseProvider, providesGetBestPostsUseCaseProvider, providesGetRecentPostsUseCaseProvider, providesGetPostUseCaseProvider, providesGetHashtagStoriesUseCaseProvider, providesRetrieveSelectedReelTypeUseCaseProvider, providesRetrieveExperienceUseCaseProvider, providesRetrieveLastExperienceCreatedUseCaseProvider, providesRemoveMentionUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, providesObserveFollowChangesUseCaseProvider);
      // Must come before the gallery repository below and the Recaptcha provider further down,
      // because both capture this field when they are created.
      provideSolvotoAppProvider = DoubleCheck.provider(ApplicationModule_ProvideSolvotoAppFactory.create(applicationModuleParam));
      // Scoped gallery repository. The video, image and content use cases all read through this
      // one instance.
      providesGalleryRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesGalleryRepositoryContractFactory.create(dataModuleParam, provideSolvotoAppProvider));
      providesGetGalleryVideosUseCaseProvider = DomainModule_ProvidesGetGalleryVideosUseCaseFactory.create(domainModuleParam, providesGalleryRepositoryContractProvider);
      providesGetGalleryImagesUseCaseProvider = DomainModule_ProvidesGetGalleryImagesUseCaseFactory.create(domainModuleParam, providesGalleryRepositoryContractProvider);
      providesGetGalleryContentUseCaseProvider = DomainModule_ProvidesGetGalleryContentUseCaseFactory.create(domainModuleParam, providesGalleryRepositoryContractProvider);
      providesGalleryPickerViewModelProvider = ViewModelModule_ProvidesGalleryPickerViewModelFactory.create(viewModelModuleParam, providesGetGalleryVideosUseCaseProvider, providesGetGalleryImagesUseCaseProvider, providesGetGalleryContentUseCaseProvider);
      // The photos and videos view models take no dependencies beyond the module.
      providesPhotosViewModelProvider = ViewModelModule_ProvidesPhotosViewModelFactory.create(viewModelModuleParam);
      providesVideosViewModelProvider = ViewModelModule_ProvidesVideosViewModelFactory.create(viewModelModuleParam);
      // Update uses the experience repository, while save uses the reel repository with the main
      // and IO schedulers. EditRepostViewModel receives them in that order.
      providesUpdateExperienceUseCaseProvider = DomainModule_ProvidesUpdateExperienceUseCaseFactory.create(domainModuleParam, providesExperienceRepositoryContractProvider);
      providesSaveExperienceUseCaseProvider = DomainModule_ProvidesSaveExperienceUseCaseFactory.create(domainModuleParam, providesReelRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      providesEditRepostViewModelProvider = ViewModelModule_ProvidesEditRepostViewModelFactory.create(viewModelModuleParam, providesUpdateExperienceUseCaseProvider, providesSaveExperienceUseCaseProvider);
      // Scoped and built from Room plus Context. Search, lookup by id, saving recents and listing
      // recents all go through this single instance.
      providesLocationRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesLocationRepositoryContractFactory.create(dataModuleParam, provideRoomProvider, provideContextProvider));
      providesSearchLocationUseCaseProvider = DomainModule_ProvidesSearchLocationUseCaseFactory.create(domainModuleParam, providesLocationRepositoryContractProvider);
      providesGetLocationByIdUseCaseProvider = DomainModule_ProvidesGetLocationByIdUseCaseFactory.create(domainModuleParam, providesLocationRepositoryContractProvider);
      providesSaveRecentLocationUseCaseProvider = DomainModule_ProvidesSaveRecentLocationUseCaseFactory.create(domainModuleParam, providesLocationRepositoryContractProvider);
      providesGetRecentLocationsUseCaseProvider = DomainModule_ProvidesGetRecentLocationsUseCaseFactory.create(domainModuleParam, providesLocationRepositoryContractProvider);
      providesLocationBottomSheetViewModelProvider = ViewModelModule_ProvidesLocationBottomSheetViewModelFactory.create(viewModelModuleParam, providesSearchLocationUseCaseProvider, providesGetLocationByIdUseCaseProvider, providesSaveRecentLocationUseCaseProvider, providesGetRecentLocationsUseCaseProvider);
      // Share service and share repository are both scoped. Direct repost, quote repost,
      // share-compatible apps and repost users all receive the same share repository.
      providesShareServiceProvider = DoubleCheck.provider(DataModule_ProvidesShareServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      providesShareRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesShareRepositoryContractFactory.create(dataModuleParam, providesShareServiceProvider, provideContextProvider));
      providesDirectRepostUseCaseProvider = DomainModule_ProvidesDirectRepostUseCaseFactory.create(domainModuleParam, providesShareRepositoryContractProvider);
      providesQuoteRepostUseCaseProvider = DomainModule_ProvidesQuoteRepostUseCaseFactory.create(domainModuleParam, providesShareRepositoryContractProvider);
      // Chat and Puno services both sit on provideRetrofitServiceProvider. Each service is wrapped
      // by its own scoped API contract.
      providesChatServiceProvider = DoubleCheck.provider(DataModule_ProvidesChatServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      providesChatApiContractProvider = DoubleCheck.provider(DataModule_ProvidesChatApiContractFactory.create(dataModuleParam, providesChatServiceProvider));
      providesPunoServiceProvider = DoubleCheck.provider(DataModule_ProvidesPunoServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      providesPunoApiContractProvider = DoubleCheck.provider(DataModule_ProvidesPunoApiContractFactory.create(dataModuleParam, providesPunoServiceProvider));
      // Needs both API contracts, so it must follow the chat and Puno lines above. It is scoped,
      // and the conversation, search and send-message use cases share it.
      providesChatRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesChatRepositoryContractFactory.create(dataModuleParam, providesChatApiContractProvider, providesPunoApiContractProvider));
      providesGetRecentConversationsUseCaseProvider = DomainModule_ProvidesGetRecentConversationsUseCaseFactory.create(domainModuleParam, providesChatRepositoryContractProvider);
      providesGetShareCompatibleAppsProvider = DomainModule_ProvidesGetShareCompatibleAppsFactory.create(domainModuleParam, providesShareRepositoryContractProvider);
      // The save experience use case is reused here from the edit repost wiring, so it must stay
      // assigned above this line.
      providesShareViewModelProvider = ViewModelModule_ProvidesShareViewModelFactory.create(viewModelModuleParam, providesDirectRepostUseCaseProvider, providesQuoteRepostUseCaseProvider, providesGetRecentConversationsUseCaseProvider, providesGetShareCompatibleAppsProvider, providesSaveExperienceUseCaseProvider);
      providesGetUserSkillLIstUseCaseProvider = DomainModule_ProvidesGetUserSkillLIstUseCaseFactory.create(domainModuleParam, providesSkillRepositoryContractProvider);
      providesUserJustFollowedViewModelProvider = ViewModelModule_ProvidesUserJustFollowedViewModelFactory.create(viewModelModuleParam, providesGetUserSkillLIstUseCaseProvider);
      // User search goes through the chat repository, not through a user repository.
      providesSearchUsersUseCaseProvider = DomainModule_ProvidesSearchUsersUseCaseFactory.create(domainModuleParam, providesChatRepositoryContractProvider);
      providesSendMessageToThreadUseCaseProvider = DomainModule_ProvidesSendMessageToThreadUseCaseFactory.create(domainModuleParam, providesChatRepositoryContractProvider);
      providesSendMessageToUserUseCaseProvider = DomainModule_ProvidesSendMessageToUserUseCaseFactory.create(domainModuleParam, providesChatRepositoryContractProvider);
      providesSendMessageToChannelUseCaseProvider = DomainModule_ProvidesSendMessageToChannelUseCaseFactory.create(domainModuleParam, providesChatRepositoryContractProvider);
      providesSearchUserViewModelProvider = ViewModelModule_ProvidesSearchUserViewModelFactory.create(viewModelModuleParam, providesGetRecentConversationsUseCaseProvider, providesSearchUsersUseCaseProvider, providesSendMessageToThreadUseCaseProvider, providesSendMessageToUserUseCaseProvider, providesSendMessageToChannelUseCaseProvider);
      // Feed chain order matters: service, then API contract, then mapper, then repository. Each
      // step captures the one before it.
      providesFeedServiceProvider = DoubleCheck.provider(DataModule_ProvidesFeedServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      providesFeedApiContractProvider = DoubleCheck.provider(DataModule_ProvidesFeedApiContractFactory.create(dataModuleParam, providesFeedServiceProvider));
      providesFeedEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidesFeedEntityMapperFactory.create(dataModuleParam));
      providesFeedRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesFeedRepositoryContractFactory.create(dataModuleParam, providesFeedApiContractProvider, providesFeedEntityMapperProvider));
      // Runs on the coroutine IO dispatcher, unlike most use cases here, which take Rx main and IO
      // schedulers.
      providesGetFeedUseCaseProvider = DomainModule_ProvidesGetFeedUseCaseFactory.create(domainModuleParam, providesFeedRepositoryContractProvider, provideIODispatcherProvider);
      providesObserveBlockUseCaseProvider = DomainModule_ProvidesObserveBlockUseCaseFactory.create(domainModuleParam, providesBlockRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      // The interest, reset, like and home mapper providers take only the data module. Each is
      // scoped, so a single instance serves every consumer.
      providesInterestRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesInterestRepositoryContractFactory.create(dataModuleParam));
      providesObserveInterestUseCaseProvider = DomainModule_ProvidesObserveInterestUseCaseFactory.create(domainModuleParam, providesInterestRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      providesResetRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesResetRepositoryContractFactory.create(dataModuleParam));
      providesObserveResetUseCaseProvider = DomainModule_ProvidesObserveResetUseCaseFactory.create(domainModuleParam, providesResetRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      providesHomeDisplayMapperProvider = DoubleCheck.provider(DataModule_ProvidesHomeDisplayMapperFactory.create(dataModuleParam));
      providesLikeRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesLikeRepositoryContractFactory.create(dataModuleParam));
      providesPerformLikeUseCaseProvider = DomainModule_ProvidesPerformLikeUseCaseFactory.create(domainModuleParam, providesLikeRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      // Scoped Iotd repository built with Context. The get, progress and discard use cases and
      // providesProvider all share it.
      providesIotdRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesIotdRepositoryContractFactory.create(dataModuleParam, provideContextProvider));
      providesGetIotdUseCaseProvider = DomainModule_ProvidesGetIotdUseCaseFactory.create(domainModuleParam, providesStoryRepositoryContractProvider, providesIotdRepositoryContractProvider);
      providesGetIotdProgressUseCaseProvider = DomainModule_ProvidesGetIotdProgressUseCaseFactory.create(domainModuleParam, providesIotdRepositoryContractProvider);
      providesDiscardIotdPostUseCaseProvider = DomainModule_ProvidesDiscardIotdPostUseCaseFactory.create(domainModuleParam, providesIotdRepositoryContractProvider);
      // Must be assigned before providesIotdUseCasesProvider, which takes it as its fourth
      // argument.
      providesProvider = DomainModule_ProvidesFactory.create(domainModuleParam, providesIotdRepositoryContractProvider);
      // Bundles four Iotd providers. None of them is scoped, so each get() on this bundle can hand
      // out fresh use case instances.
      providesIotdUseCasesProvider = DomainModule_ProvidesIotdUseCasesFactory.create(domainModuleParam, providesGetIotdUseCaseProvider, providesGetIotdProgressUseCaseProvider, providesDiscardIotdPostUseCaseProvider, providesProvider);
      // Twelve providers, reusing the experience, mention, follow-changes and Iotd wiring from
      // above. Every feed, observe and like provider it names must already be assigned.
      providesHomeViewModelProvider = ViewModelModule_ProvidesHomeViewModelFactory.create(viewModelModuleParam, providesGetFeedUseCaseProvider, providesRetrieveLastExperienceCreatedUseCaseProvider, providesRetrieveExperienceUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, providesRemoveMentionUseCaseProvider, providesObserveBlockUseCaseProvider, providesObserveInterestUseCaseProvider, providesObserveResetUseCaseProvider, providesHomeDisplayMapperProvider, providesPerformLikeUseCaseProvider, providesObserveFollowChangesUseCaseProvider, providesIotdUseCasesProvider);
      // Uses the disconnected auth Retrofit. Replacing it with the main Retrofit provider would
      // change which client the token calls go through.
      provideAccessTokenServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAccessTokenServiceFactory.create(serviceModuleParam, provideDisconnectedAuthRetrofitProvider));
      // One Recaptcha per component, shared by the auth repository and the user repository below.
      // It captures provideSolvotoAppProvider, which is assigned above.
      provideRecaptchaProvider = DoubleCheck.provider(DataModule_ProvideRecaptchaFactory.create(dataModuleParam, provideSolvotoAppProvider));
      // Scoped. It depends on the access token service and Recaptcha lines just above, so those
      // two must stay before it.
      providesAuthRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesAuthRepositoryContractFactory.create(dataModuleParam, provideAccessTokenServiceProvider, provideRecaptchaProvider, provideContextProvider));
      providesGetUserIdentityUseCaseProvider = DomainModule_ProvidesGetUserIdentityUseCaseFactory.create(domainModuleParam, providesAuthRepositoryContractProvider);
      // Not wrapped in DoubleCheck. The scoped suspend service on the next line calls get() only
      // once, so only one Retrofit from here is kept.
      provideRetrofitWebServiceProvider = NetworkModule_ProvideRetrofitWebServiceFactory.create(networkModuleParam, provideOkHttpClientProvider, provideGsonProvider);
      providesWebServiceSuspendProvider = DoubleCheck.provider(ServiceModule_ProvidesWebServiceSuspendFactory.create(serviceModuleParam, provideRetrofitWebServiceProvider));
      // The inviter store and the suspend web service must both exist before the attribution
      // repository captures them.
      providesSharedPrefInviterProvider = DoubleCheck.provider(DataModule_ProvidesSharedPrefInviterFactory.create(dataModuleParam, provideContextProvider));
      providesAttributionRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesAttributionRepositoryContractFactory.create(dataModuleParam, providesWebServiceSuspendProvider, providesSharedPrefInviterProvider));
      // Scoped. It shares Room and Recaptcha with other repositories, and
      // providePersonServiceProvider must already be set.
      providesUserRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesUserRepositoryContractFactory.create(dataModuleParam, providePersonServiceProvider, provideRoomProvider, provideContextProvider, provideRecaptchaProvider));
      // Register takes the auth, attribution and user repositories, all assigned above in that
      // dependency order.
      providesRegisterUserUseCaseProvider = DomainModule_ProvidesRegisterUserUseCaseFactory.create(domainModuleParam, providesAuthRepositoryContractProvider, providesAttributionRepositoryContractProvider, providesUserRepositoryContractProvider);
      providesSocialNetworkAuthUseCaseProvider = DomainModule_ProvidesSocialNetworkAuthUseCaseFactory.create(domainModuleParam, providesAuthRepositoryContractProvider);
      providesUpdateUserUseCaseProvider = DomainModule_ProvidesUpdateUserUseCaseFactory.create(domainModuleParam, providesUserRepositoryContractProvider);
      providesUpdateUserSkillAreaUseCaseProvider = DomainModule_ProvidesUpdateUserSkillAreaUseCaseFactory.create(domainModuleParam, providesUserRepositoryContractProvider);
      getUpdateUserUseCaseProvider = DomainModule_GetUpdateUserUseCaseFactory.create(domainModuleParam, providesUserRepositoryContractProvider);
      getGetPartnerUseCaseProvider = DomainModule_GetGetPartnerUseCaseFactory.create(domainModuleParam);
      // Must precede the minimum-age use case, which takes this provider rather than the deeplink
      // repository directly.
      providesRetrieveDeeplinkUseCaseProvider = DomainModule_ProvidesRetrieveDeeplinkUseCaseFactory.create(domainModuleParam, providesDeeplinkRepositoryContractProvider);
      getMinimumAgeUseCaseProvider = DomainModule_GetMinimumAgeUseCaseFactory.create(domainModuleParam, providesRetrieveDeeplinkUseCaseProvider);
      providesNotifyDeeplinkAuthProcessUseCaseProvider = DomainModule_ProvidesNotifyDeeplinkAuthProcessUseCaseFactory.create(domainModuleParam, providesDeeplinkRepositoryContractProvider);
      // Twelve positional arguments. The two update-user providers and the segment manager appear
      // as separate slots, so reordering them breaks the view model's wiring.
      providesOnboardingViewModelProvider = ViewModelModule_ProvidesOnboardingViewModelFactory.create(viewModelModuleParam, providesGetUserIdentityUseCaseProvider, providesRegisterUserUseCaseProvider, providesSocialNetworkAuthUseCaseProvider, providesGetSkillCategoriesUseCaseProvider, providesUpdateUserUseCaseProvider, providesUpdateUserSkillAreaUseCaseProvider, getUpdateUserUseCaseProvider, provideSegmentManagerProvider, getGetPartnerUseCaseProvider, getMinimumAgeUseCaseProvider, providesRetrieveDeeplinkUseCaseProvider, providesNotifyDeeplinkAuthProcessUseCaseProvider);
      providesLoginUserUseCaseProvider = DomainModule_ProvidesLoginUserUseCaseFactory.create(domainModuleParam, providesAuthRepositoryContractProvider, provideSegmentManagerProvider);
      // Login, recover password, change password and verification all receive the same scoped
      // Segment manager provider.
      providesLoginViewModelProvider = ViewModelModule_ProvidesLoginViewModelFactory.create(viewModelModuleParam, providesGetUserIdentityUseCaseProvider, providesLoginUserUseCaseProvider, provideSegmentManagerProvider, providesNotifyDeeplinkAuthProcessUseCaseProvider);
      providesSendRecoverPasswordLinkUseCaseProvider = DomainModule_ProvidesSendRecoverPasswordLinkUseCaseFactory.create(domainModuleParam, providesAuthRepositoryContractProvider, provideSegmentManagerProvider);
      providesRecoverPasswordViewModelProvider = ViewModelModule_ProvidesRecoverPasswordViewModelFactory.create(viewModelModuleParam, providesGetUserIdentityUseCaseProvider, providesSendRecoverPasswordLinkUseCaseProvider, provideSegmentManagerProvider);
      providesResetPasswordUseCaseProvider = DomainModule_ProvidesResetPasswordUseCaseFactory.create(domainModuleParam, providesAuthRepositoryContractProvider);
      // User repository first, then auth repository.
      providesResetPasswordWithOldPasswordUseCaseProvider = DomainModule_ProvidesResetPasswordWithOldPasswordUseCaseFactory.create(domainModuleParam, providesUserRepositoryContractProvider, providesAuthRepositoryContractProvider);
      // Login-with-token is built once here, and both the change-password and verification view
      // models receive this same provider.
      providesLoginUserWithTokenUseCaseProvider = DomainModule_ProvidesLoginUserWithTokenUseCaseFactory.create(domainModuleParam, providesAuthRepositoryContractProvider);
      providesChangePasswordViewModelProvider = ViewModelModule_ProvidesChangePasswordViewModelFactory.create(viewModelModuleParam, providesResetPasswordUseCaseProvider, providesResetPasswordWithOldPasswordUseCaseProvider, providesLoginUserWithTokenUseCaseProvider, provideSegmentManagerProvider);
      providesUpdateEmailUseCaseProvider = DomainModule_ProvidesUpdateEmailUseCaseFactory.create(domainModuleParam, providesUserRepositoryContractProvider);
      providesVerifyEmailOrPhoneUseCaseProvider = DomainModule_ProvidesVerifyEmailOrPhoneUseCaseFactory.create(domainModuleParam, providesUserRepositoryContractProvider);
      providesVerifyPhoneUseCaseProvider = DomainModule_ProvidesVerifyPhoneUseCaseFactory.create(domainModuleParam, providesUserRepositoryContractProvider);
      providesVerificationViewModelProvider = ViewModelModule_ProvidesVerificationViewModelFactory.create(viewModelModuleParam, providesUpdateEmailUseCaseProvider, providesLoginUserWithTokenUseCaseProvider, providesVerifyEmailOrPhoneUseCaseProvider, providesVerifyPhoneUseCaseProvider, providesGetUserIdentityUseCaseProvider, provideSegmentManagerProvider);
      // Assigned last and not read anywhere in this method, so its position here does not affect
      // the other lines.
      providesGetRepostUsersUseCaseProvider = DomainModule_ProvidesGetRepostUsersUseCaseFactory.create(domainModuleParam, providesShareRepositoryContractProvider);
    }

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

      /**
       * This Retrofit is built only from the Gson converter. It is not derived from
       * provideRetrofitServiceProvider, and here it backs only the S3 upload service.
       */
      private Provider<Retrofit> provideFileUploadRetrofitProvider;

      private Provider<FileUploadService> provideFileUploadServiceProvider;

      private Provider<MissionService> provideMissionServiceProvider;

      private Provider<S3FileUploadService> provideS3FileUploadServiceProvider;

      private Provider<AppRatingViewModel> providesAppRatingViewModelProvider;

      private Provider<AssetsRepositoryContract> providesAssetsRepositoryContractProvider;

      private Provider<AssetsService> providesAssetsServiceProvider;

      private Provider<CameraViewModel> providesCamera2ViewModelProvider;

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

    /**
     * Bindings are held as Providers and resolved with get() only when an accessor or factory call
     * needs them. Whether repeated calls share one object is decided by each Provider, not by
     * these fields.
     */
    private Provider<AppEnvironment> provideAppEnvironmentProvider;

    private Provider<SharedPreferences> provideUserSharedPreferencesProvider;

    private Provider<CurrentUser> provideCurrentUserProvider;

    private Provider<Store> provideStoreProvider;

    private Provider<CsrfToken> provideCsrfTokenProvider;

    private Provider<AuthenticationRxService> provideAuthenticationRxServiceProvider;

    private Provider<ErrorCodeToMessageMapper> provideErrorCodeToMessageMapperProvider;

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
   * Subcomponent for one EditRepostBottomFragment. The fragment passed to the constructor is not
   * stored; only the app component is kept, and inject() takes the target again.
   */
  private static final class EditRepostBottomFragmentSubcomponentImpl implements ViewModule_BindShareEditRepostBottomFragment.EditRepostBottomFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private final EditRepostBottomFragmentSubcomponentImpl editRepostBottomFragmentSubcomponentImpl = this;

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


  /*
   * Connected subcomponent: wires the HTTP clients, services and realtime
   * gateways that depend on the app component's shared providers.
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

    private Provider<ThreadClientType> provideThreadClientProvider;

    private Provider<ThreadHttpRxService> provideThreadHttpRxServiceProvider;

    private Provider<UploadRxService> provideUploadRxServiceProvider;

    private Provider<UserChannelRxClient> provideUserChannelRxClientProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<WebClientType> provideWebClientProvider;

    private Provider<OkHttpClient> provideWebOkHttpClientProvider;

    private Provider<Retrofit> provideWebRetrofitProvider;

    private Provider<WebService> provideWebServiceProvider;

    private final ConnectedComponentImpl connectedComponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    /**
     * solvotoAppComponentImpl must be stored before initialize() runs, because initialize() reads
     * the app component's provider fields (Gson, store, network connectivity, tokens, Room,
     * context).
     */
    private ConnectedComponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        ConnectedModule connectedModuleParam) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
      initialize(connectedModuleParam);
    }

    /**
     * Order matters here: each factory captures the provider objects passed to it at creation
     * time, so a provider must be assigned before any later line hands it to another factory.
     * Moving a line above one of its inputs would pass a null field into that factory. Nothing is
     * built yet; instances are created only when get() is first called.
     */
    private void initialize(final ConnectedModule connectedModuleParam) {
      // DoubleCheck memoizes, so every binding below yields one instance per
      // ConnectedComponentImpl, created on the first get(). The check is thread-safe, so
      // concurrent callers still get that same instance.
      this.provideOkHttpClientProvider = DoubleCheck.provider(ConnectedModule_ProvideOkHttpClientFactory.create(connectedModuleParam, solvotoAppComponentImpl.provideNetworkConnectivityManagerProvider, solvotoAppComponentImpl.provideInterceptorTokenProvider));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(ConnectedModule_ProvideGsonConverterFactoryFactory.create(connectedModuleParam, solvotoAppComponentImpl.provideGsonProvider));
      // The OkHttp client and Gson converter built above feed this Retrofit and also
      // provideRxServiceProvider below, so the two Retrofit instances are separate objects sharing
      // one client and one converter.
      this.provideRetrofitProvider = DoubleCheck.provider(ConnectedModule_ProvideRetrofitFactory.create(connectedModuleParam, provideOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.provideSolvotoConnectedServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideSolvotoConnectedServiceFactory.create(connectedModuleParam, provideRetrofitProvider));
      // Most REST services in this method are created from this Retrofit, not from
      // provideRetrofitProvider, which only backs SolvotoConnectedService.
      this.provideRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideRxServiceFactory.create(connectedModuleParam, provideOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.provideAbuseServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideAbuseServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideAbuseClientProvider = DoubleCheck.provider(ConnectedModule_ProvideAbuseClientFactory.create(provideAbuseServiceProvider));
      this.provideApiRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideApiRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideApiClientProvider = DoubleCheck.provider(ConnectedModule_ProvideApiClientFactory.create(provideApiRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideAssetClientProvider = DoubleCheck.provider(ConnectedModule_ProvideAssetClientFactory.create(provideApiRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideGradeRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideGradeRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideDiplomaClientProvider = DoubleCheck.provider(ConnectedModule_ProvideDiplomaClientFactory.create(provideGradeRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideFileRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideFileRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      // The upload client is built from the network connectivity provider alone and, unlike
      // provideOkHttpClientProvider, is not given the interceptor token provider. Uploads
      // therefore go through a separate client and Retrofit from the other REST calls.
      this.provideFileUploadOkHttpClientProvider = DoubleCheck.provider(ConnectedModule_ProvideFileUploadOkHttpClientFactory.create(connectedModuleParam, solvotoAppComponentImpl.provideNetworkConnectivityManagerProvider));
      this.provideFileUploadServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideFileUploadServiceFactory.create(connectedModuleParam, provideFileUploadOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.provideUploadRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideUploadRxServiceFactory.create(connectedModuleParam, provideFileUploadServiceProvider));
      // FileClientType combines two services on different HTTP stacks: file metadata through the
      // shared Rx Retrofit and uploads through the upload Retrofit.
      this.provideFileClientProvider = DoubleCheck.provider(ConnectedModule_ProvideFileClientFactory.create(provideFileRxServiceProvider, provideUploadRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideNotificationCenterRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideNotificationCenterRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideNotificationCLientProvider = DoubleCheck.provider(ConnectedModule_ProvideNotificationCLientFactory.create(provideNotificationCenterRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideJobsRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideJobsRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      // Like the upload client, this client gets no interceptor token provider. It backs only the
      // location Retrofit and LocationRxService.
      this.provideSimpleOkHttpClientProvider = DoubleCheck.provider(ConnectedModule_ProvideSimpleOkHttpClientFactory.create(connectedModuleParam, solvotoAppComponentImpl.provideNetworkConnectivityManagerProvider));
      this.provideLocationServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideLocationServiceFactory.create(connectedModuleParam, provideSimpleOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.provideLocationRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideLocationRxServiceFactory.create(connectedModuleParam, provideLocationServiceProvider));
      // The opportunity client uses the location service from the simple client together with the
      // jobs service from the shared Rx Retrofit, so the two halves of one client run on different
      // OkHttp clients.
      this.provideOpportunityCLientProvider = DoubleCheck.provider(ConnectedModule_ProvideOpportunityCLientFactory.create(provideJobsRxServiceProvider, provideLocationRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider, solvotoAppComponentImpl.provideStoreProvider));
      this.providePersonServiceProvider = DoubleCheck.provider(ConnectedModule_ProvidePersonServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.providePersonCLientProvider = DoubleCheck.provider(ConnectedModule_ProvidePersonCLientFactory.create(providePersonServiceProvider, solvotoAppComponentImpl.provideGsonProvider, solvotoAppComponentImpl.provideStoreProvider));
      this.provideRecommendedServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideRecommendedServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideRecommendedContentProvider = DoubleCheck.provider(ConnectedModule_ProvideRecommendedContentFactory.create(provideRecommendedServiceProvider, solvotoAppComponentImpl.provideGsonProvider, solvotoAppComponentImpl.provideStoreProvider));
      this.provideSearchClientProvider = DoubleCheck.provider(ConnectedModule_ProvideSearchClientFactory.create(provideApiRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideSettingRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideSettingRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideProfileRxBaseServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideProfileRxBaseServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      // LocationRxService, SettingRxService and ProfileBaseRxService are memoized, so this client
      // and UserChannelRxClient below share the same three instances.
      this.provideSettingSearchClientProvider = DoubleCheck.provider(ConnectedModule_ProvideSettingSearchClientFactory.create(provideSettingRxServiceProvider, provideLocationRxServiceProvider, provideProfileRxBaseServiceProvider, solvotoAppComponentImpl.provideGsonProvider, solvotoAppComponentImpl.provideStoreProvider));
      this.provideThreadHttpRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideThreadHttpRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideThreadClientProvider = DoubleCheck.provider(ConnectedModule_ProvideThreadClientFactory.create(provideThreadHttpRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      // Must precede provideAuthClientProvider, which takes this provider as an input. Both read
      // their Rx services from the app component rather than from this subcomponent's Retrofit.
      this.provideAccessTokenClientProvider = DoubleCheck.provider(ConnectedModule_ProvideAccessTokenClientFactory.create(solvotoAppComponentImpl.provideAccessTokenRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideAuthClientProvider = DoubleCheck.provider(ConnectedModule_ProvideAuthClientFactory.create(solvotoAppComponentImpl.provideAuthenticationRxServiceProvider, provideAccessTokenClientProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideMentionServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideMentionServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideMentionClientProvider = DoubleCheck.provider(ConnectedModule_ProvideMentionClientFactory.create(provideMentionServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      // The web stack is the only one given the CSRF token provider. Its OkHttp client, Retrofit
      // and WebService are kept apart from the API stack.
      this.provideWebOkHttpClientProvider = DoubleCheck.provider(ConnectedModule_ProvideWebOkHttpClientFactory.create(connectedModuleParam, solvotoAppComponentImpl.provideNetworkConnectivityManagerProvider, solvotoAppComponentImpl.provideCsrfTokenProvider));
      this.provideWebRetrofitProvider = DoubleCheck.provider(ConnectedModule_ProvideWebRetrofitFactory.create(connectedModuleParam, provideWebOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.provideWebServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideWebServiceFactory.create(connectedModuleParam, provideWebRetrofitProvider));
      this.provideWebClientProvider = DoubleCheck.provider(ConnectedModule_ProvideWebClientFactory.create(provideWebServiceProvider, solvotoAppComponentImpl.provideContextProvider));
      // Reuses the memoized PersonClientType, so the repository and ConnectedEnvironment work with
      // the same person client instance.
      this.provideUserRepositoryProvider = DoubleCheck.provider(ConnectedModule_ProvideUserRepositoryFactory.create(connectedModuleParam, providePersonCLientProvider, solvotoAppComponentImpl.provideRoomProvider));
      this.provideMeRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideMeRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideOnboardingRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideOnboardingRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      // The realtime managers and gateway clients from here down are created from the module
      // alone, except RxPhoenixManager, which also takes the store and interceptor token, and
      // UserChannelRxClient, which takes the shared Rx services and Gson.
      this.provideRxLonosManagerProvider = DoubleCheck.provider(ConnectedModule_ProvideRxLonosManagerFactory.create(connectedModuleParam));
      this.provideRxPhoenixManagerProvider = DoubleCheck.provider(ConnectedModule_ProvideRxPhoenixManagerFactory.create(connectedModuleParam, solvotoAppComponentImpl.provideStoreProvider, solvotoAppComponentImpl.provideInterceptorTokenProvider));
      this.provideUserChannelRxClientProvider = DoubleCheck.provider(ConnectedModule_ProvideUserChannelRxClientFactory.create(connectedModuleParam, provideSettingRxServiceProvider, provideLocationRxServiceProvider, provideProfileRxBaseServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideChannelRxClientProvider = DoubleCheck.provider(ConnectedModule_ProvideChannelRxClientFactory.create(connectedModuleParam));
      this.provideFollowGatewayRxClientProvider = DoubleCheck.provider(ConnectedModule_ProvideFollowGatewayRxClientFactory.create(connectedModuleParam));
      this.providePunosGatewayRxClientProvider = DoubleCheck.provider(ConnectedModule_ProvidePunosGatewayRxClientFactory.create(connectedModuleParam));
      this.provideAbuseGatewayRxClientProvider = DoubleCheck.provider(ConnectedModule_ProvideAbuseGatewayRxClientFactory.create(connectedModuleParam));
      this.provideExperienceGatewayClientProvider = DoubleCheck.provider(ConnectedModule_ProvideExperienceGatewayClientFactory.create(connectedModuleParam));
      // Must follow provideFollowGatewayRxClientProvider so the helper wraps the same memoized
      // gateway client that provideFollowGatewayRxClient() returns.
      this.provideFollowGatewayHelperProvider = DoubleCheck.provider(ConnectedModule_ProvideFollowGatewayHelperFactory.create(connectedModuleParam, provideFollowGatewayRxClientProvider));
    }

    /**
     * Backed by provideRetrofitProvider, a Retrofit instance distinct from the one behind the Rx
     * services exposed below.
     */
    @Override
    public SolvotoConnectedService provideSolvotoConnectedService() {
      return provideSolvotoConnectedServiceProvider.get();
    }

    /**
     * Not memoized: every call builds a new ConnectedEnvironment. The 17 clients passed into it
     * come from memoized providers, so two environments from the same component share identical
     * client instances.
     */
    @Override
    public ConnectedEnvironment provideConnectedEnvironment() {
      // Calling get() on all 17 providers forces construction of every HTTP stack behind them
      // (shared Rx, upload, simple and web OkHttp clients) on the first call, if they were not
      // already built.
      return ConnectedModule_ProvideConnectedEnvironmentFactory.provideConnectedEnvironment(provideAbuseClientProvider.get(), provideApiClientProvider.get(), provideAssetClientProvider.get(), provideDiplomaClientProvider.get(), provideFileClientProvider.get(), provideNotificationCLientProvider.get(), provideOpportunityCLientProvider.get(), providePersonCLientProvider.get(), provideRecommendedContentProvider.get(), provideSearchClientProvider.get(), provideSettingSearchClientProvider.get(), provideThreadClientProvider.get(), provideAuthClientProvider.get(), provideMentionClientProvider.get(), provideWebClientProvider.get(), provideAccessTokenClientProvider.get(), provideUserRepositoryProvider.get());
    }

    /**
     * The Rx service accessors below return the same memoized instances the clients in
     * ConnectedEnvironment were built with, so state held by a service is seen by both paths.
     */
    @Override
    public ApiRxService provideApiRxService() {
      return provideApiRxServiceProvider.get();
    }

    @Override
    public PersonService providePersonService() {
      return providePersonServiceProvider.get();
    }

    @Override
    public RecommendedContentService provideRecommendedService() {
      return provideRecommendedServiceProvider.get();
    }

    @Override
    public DiplomaRxService provideGradeRxService() {
      return provideGradeRxServiceProvider.get();
    }

    @Override
    public MeRxService provideMeRxService() {
      return provideMeRxServiceProvider.get();
    }

    @Override
    public ProfileBaseRxService provideProfileRxBaseService() {
      return provideProfileRxBaseServiceProvider.get();
    }

    @Override
    public SettingRxService provideSettingRxService() {
      return provideSettingRxServiceProvider.get();
    }

    @Override
    public AbuseService provideAbuseService() {
      return provideAbuseServiceProvider.get();
    }

    @Override
    public OnboardingRxService provideOnboardingRxService() {
      return provideOnboardingRxServiceProvider.get();
    }

    /**
     * Returns the LocationRxService built on the simple OkHttp client, not on the shared Rx
     * Retrofit.
     */
    @Override
    public LocationRxService provideLocationService() {
      return provideLocationRxServiceProvider.get();
    }

    @Override
    public ThreadHttpRxService provideThreadHttpRxService() {
      return provideThreadHttpRxServiceProvider.get();
    }

    @Override
    public NotificationCenterRxService provideNotificationCenterRxService() {
      return provideNotificationCenterRxServiceProvider.get();
    }

    @Override
    public OpportunitiesRxService provideJobsRxService() {
      return provideJobsRxServiceProvider.get();
    }

    @Override
    public FileRxService provideFileRxService() {
      return provideFileRxServiceProvider.get();
    }

    /**
     * Returns the service built on the upload OkHttp client.
     */
    @Override
    public UploadRxService provideUploadRxService() {
      return provideUploadRxServiceProvider.get();
    }

    /**
     * Gateway and manager accessors return one instance per ConnectedComponentImpl. A new
     * component built from a fresh ConnectedModule yields new instances.
     */
    @Override
    public RxLonosManager provideRxLonosManager() {
      return provideRxLonosManagerProvider.get();
    }

    @Override
    public RxPhoenixManager provideRxPhoenixManager() {
      return provideRxPhoenixManagerProvider.get();
    }

    @Override
    public UserChannelRxClient provideUserChannelRxClient() {
      return provideUserChannelRxClientProvider.get();
    }

    @Override
    public ChannelRxClient provideChannelRxClient() {
      return provideChannelRxClientProvider.get();
    }

    @Override
    public FollowGatewayRxClient provideFollowGatewayRxClient() {
      return provideFollowGatewayRxClientProvider.get();
    }

    @Override
    public PunosGatewayRxClient providePunosGatewayRxClient() {
      return providePunosGatewayRxClientProvider.get();
    }

    @Override
    public AbuseGatewayRxClient provideAbuseGatewayRxClient() {
      return provideAbuseGatewayRxClientProvider.get();
    }

    @Override
    public ExperienceGatewayRxClient provideExperienceGatewayRxClient() {
      return provideExperienceGatewayClientProvider.get();
    }

    @Override
    public FollowGatewayHelper provideFollowGatewayHelper() {
      return provideFollowGatewayHelperProvider.get();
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

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
    }

    @Override
    public void inject(
        org.solvoto.app.rx.domain.setting.activities.editProfile.EditProfileActivity editProfileActivity) {
    }
  }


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
