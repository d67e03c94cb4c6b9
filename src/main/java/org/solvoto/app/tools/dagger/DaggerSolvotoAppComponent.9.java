package org.solvoto.app.tools.dagger;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import java.util.Map;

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
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindLoginFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSearchUserBottomSheetDialogFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindShareEditRepostBottomFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillsEntrySearchResultsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSkillsHashtagResultsFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindWalletFAQFragment;
import org.solvoto.app.clean.presentation.feature.block.ui.BlockActivity;
import org.solvoto.app.clean.presentation.feature.camera.CameraActivity;
import org.solvoto.app.clean.presentation.feature.camera.ThumbnailChooserActivity;
import org.solvoto.app.clean.presentation.feature.chat.InboxFragment;
import org.solvoto.app.clean.presentation.feature.chat.InboxInvitesActivity;
import org.solvoto.app.clean.presentation.feature.chat.RecommendedChannelsActivity;
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity;
import org.solvoto.app.clean.presentation.feature.createpost.SkillsAndChallengesBottomSheetDialogFragment;
import org.solvoto.app.clean.presentation.feature.discover.DiscoverFragment;
import org.solvoto.app.clean.presentation.feature.faq.FAQFragment;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.ChallengeFragment;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.DefaultHashtagFragment;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagActivity;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagMembersFragment;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.MissionFragment;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.MissionTakePartFragment;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.SkillAreaFragment;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.SkillAreaTakePartFragment;
import org.solvoto.app.clean.presentation.feature.home.ui.HomeFragment;
import org.solvoto.app.clean.presentation.feature.location.LocationBottomSheetDialogFragment;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.clean.presentation.feature.profile.ui.ProfileFragment;
import org.solvoto.app.clean.presentation.feature.profile.ui.UserActivity;
import org.solvoto.app.clean.presentation.feature.profile.ui.UserFollowedBottomSheetFragment;
import org.solvoto.app.clean.presentation.feature.progress.ui.SkillProgressActivity;
import org.solvoto.app.clean.presentation.feature.recover_password.PasswordChangedFragment;
import org.solvoto.app.clean.presentation.feature.recover_password.RecoverPasswordActivity;
import org.solvoto.app.clean.presentation.feature.recover_password.SetNewPasswordFragment;
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments.VideoFragment;
import org.solvoto.app.clean.presentation.feature.reel.ui.ReelActivity;
import org.solvoto.app.clean.presentation.feature.search.SearchActivity;
import org.solvoto.app.clean.presentation.feature.search.fragments.EntriesResultsFragment;
import org.solvoto.app.clean.presentation.feature.search.fragments.HashtagsResultsFragment;
import org.solvoto.app.clean.presentation.feature.search.fragments.PostsResultsFragment;
import org.solvoto.app.clean.presentation.feature.search.fragments.SkillsResultsFragment;
import org.solvoto.app.clean.presentation.feature.share.EditRepostBottomFragment;
import org.solvoto.app.clean.presentation.feature.share.InternalShareBottomFragment;
import org.solvoto.app.clean.presentation.feature.share.RepostUserListActivity;
import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment;
import org.solvoto.app.clean.presentation.feature.skill.ui.SkillSelectionActivity;
import org.solvoto.app.clean.presentation.feature.surveys.TypeFormActivity;
import org.solvoto.app.clean.presentation.feature.update.ChangeVerificationIdFragment;
import org.solvoto.app.clean.presentation.feature.update.UpdateUserIdActivity;
import org.solvoto.app.clean.presentation.feature.update.VerifyPinFragment;
import org.solvoto.app.clean.presentation.feature.verification.VerificationActivity;
import org.solvoto.app.clean.presentation.feature.verification.VerificationDialog;
import org.solvoto.app.clean.presentation.feature.verification.VerificationFragment;
import org.solvoto.app.clean_feature.authentication.presentation.AuthInitFragment;
import org.solvoto.app.clean_feature.authentication.presentation.AuthenticationActivity;
import org.solvoto.app.clean_feature.authentication.presentation.LoginFragment;
import org.solvoto.app.clean_feature.authentication.presentation.RecoverPasswordFragment;
import org.solvoto.app.clean_feature.authentication.presentation.SplashFragment;
import org.solvoto.app.clean_feature.authentication.presentation.SplashNeomFragment;
import org.solvoto.app.clean_feature.authentication.presentation.WelcomeFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.OnboardingFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetBirthdayFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEducationLevelFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEnglishLevelFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetGenderFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetNameFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetPasswordFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetSaudiNationalFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetSkillAreaFragment;
import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileActivity;
import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileMainFragment;
import org.solvoto.app.clean_feature.profile_edit.presentation.field_selector.ProfileFieldSelectorFragment;
import org.solvoto.app.clean_feature.profile_edit.presentation.nationality.NationalitySelectorFragment;
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_about_me.AboutMeFragment;
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.MyExperienceFragment;
import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity;
import org.solvoto.app.clean_feature.wallet.presentation.currency_selector.CurrenciesBottomFragment;
import org.solvoto.app.clean_feature.wallet.presentation.main.WalletMainFragment;
import org.solvoto.app.clean_feature.wallet.presentation.onboarding.WalletOnboardingFragment;
import org.solvoto.app.clean_feature.wallet.presentation.payment_details.PaymentDetailsFragment;
import org.solvoto.app.clean_feature.wallet.presentation.receipt.WalletReceiptFragment;
import org.solvoto.app.clean_feature.wallet.presentation.required_actions.WalletRequiredActionsFragment;
import org.solvoto.app.clean_feature.wallet.presentation.verification.PaymentVerificationFragment;
import org.solvoto.app.clean_feature.wallet.presentation.withdraw.WithdrawFragment;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelEditActivity;
import org.solvoto.app.rx.domain.messenger.channel.fragments.CreateChannelBottomSheetFragment;
import org.solvoto.app.rx.domain.rating.AppRatingFragment;

/**
 * Both warnings come from the raw (Provider) casts in the injector map. Without this annotation
 * the code still compiles, but every map entry reports an unchecked and a rawtypes warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSolvotoAppComponent {
  // Holds one provider of an injector factory per injectable screen and exposes them keyed by
  // screen class. None of the provider fields is final, and none is assigned in a declaration.
  // Each must be set before the injector map is requested, or the map build fails on the null.
  private static final class SolvotoAppComponentImpl implements SolvotoAppComponent {
    /**
     * Each field keeps the exact factory type of its own module. It is widened to
     * AndroidInjector.Factory only when put into the injector map, here under
     * HashtagActivity.class.
     */
    private Provider<ViewModule_BindHashtagActivity.HashtagActivitySubcomponent.Factory> hashtagActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindBlockActivity.BlockActivitySubcomponent.Factory> blockActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindChannelEditActivity.ChannelEditActivitySubcomponent.Factory> channelEditActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindLocationBottomSheetDialogFragment.LocationBottomSheetDialogFragmentSubcomponent.Factory> locationBottomSheetDialogFragmentSubcomponentFactoryProvider;

    /**
     * Declared through ViewModule_BindShareEditRepostBottomFragment, yet the map key is
     * EditRepostBottomFragment.class.
     */
    private Provider<ViewModule_BindShareEditRepostBottomFragment.EditRepostBottomFragmentSubcomponent.Factory> editRepostBottomFragmentSubcomponentFactoryProvider;

    /**
     * The module name says SearchUserBottomSheetDialogFragment, but this factory belongs to
     * InternalShareBottomFragment, and that class is its map key. Look it up by the screen class,
     * not the module name.
     */
    private Provider<ViewModule_BindSearchUserBottomSheetDialogFragment.InternalShareBottomFragmentSubcomponent.Factory> internalShareBottomFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindCreateChannelBottomSheetFragment.CreateChannelBottomSheetFragmentSubcomponent.Factory> createChannelBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindChallengeFragment.ChallengeFragmentSubcomponent.Factory> challengeFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindHashtagMembersFragment.HashtagMembersFragmentSubcomponent.Factory> hashtagMembersFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindDefaultHashtagFragment.DefaultHashtagFragmentSubcomponent.Factory> defaultHashtagFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindAuthInitFragment.AuthInitFragmentSubcomponent.Factory> authInitFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindAuthenticationActivity.AuthenticationActivitySubcomponent.Factory> authenticationActivitySubcomponentFactoryProvider;

    /**
     * The module name carries a 2, while the subcomponent and the map key are both
     * CreatePostActivity.
     */
    private Provider<ViewModule_BindCreatePost2Activity.CreatePostActivitySubcomponent.Factory> createPostActivitySubcomponentFactoryProvider;

    /**
     * The module name carries a 2, while the subcomponent and the map key are both CameraActivity.
     */
    private Provider<ViewModule_BindCamera2Activity.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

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

    private Provider<ViewModule_BindDiscoverFragment.DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BindInboxFragment.InboxFragmentSubcomponent.Factory> inboxFragmentSubcomponentFactoryProvider;

    /**
     * The module name is singular, InboxInvite, while the screen and the map key are
     * InboxInvitesActivity.
     */
    private Provider<ViewModule_BindInboxInviteActivity.InboxInvitesActivitySubcomponent.Factory> inboxInvitesActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BindCurrenciesBottomFragment.CurrenciesBottomFragmentSubcomponent.Factory> currenciesBottomFragmentSubcomponentFactoryProvider;

    /**
     * The module name mentions the wallet, but the key is the general FAQFragment.class. The field
     * name keeps the capitalised AQ from that class name.
     */
    private Provider<ViewModule_BindWalletFAQFragment.FAQFragmentSubcomponent.Factory> fAQFragmentSubcomponentFactoryProvider;

    /**
     * The screen for this factory, AppRatingFragment, lives in the rx.domain rating package rather
     * than a presentation package. It is still keyed like every other screen.
     */
    private Provider<ViewModule_BindAppRatingFragment.AppRatingFragmentSubcomponent.Factory> appRatingFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by ChangeVerificationIdFragment.class, from the update feature rather than the
     * verification feature.
     */
    private Provider<ViewModule_BindChangeVerificationIdFragment.ChangeVerificationIdFragmentSubcomponent.Factory> changeVerificationIdFragmentSubcomponentFactoryProvider;

    /**
     * The edit-profile activity and its fragments each have their own factory and map entry.
     * Injecting the activity does not cover the fragments it hosts.
     */
    private Provider<ViewModule_BindEditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

    /**
     * Keyed by AboutMeFragment.class from the profile edit feature's about-me tab.
     */
    private Provider<ViewModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.Factory> aboutMeFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by EditProfileMainFragment.class, separate from the EditProfileActivity entry.
     */
    private Provider<ViewModule_BindEditProfileMainFragment.EditProfileMainFragmentSubcomponent.Factory> editProfileMainFragmentSubcomponentFactoryProvider;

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
  }
}
