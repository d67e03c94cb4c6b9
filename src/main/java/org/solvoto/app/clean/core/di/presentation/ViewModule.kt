/*
 * Registers, through dagger.android, an injector for each activity, fragment and dialog listed
 * below, and pulls HelperModule into the same graph. Each @ContributesAndroidInjector method makes
 * Dagger generate a subcomponent for its return type and enter that subcomponent's factory into a
 * map keyed by the class. The screen's own inject call looks its class up in that map at runtime.
 * Method names take no part in the lookup, only return types do. A screen that asks for injection
 * but has no entry here fails at runtime, not at build time.
 */
package org.solvoto.app.clean.core.di.presentation

import dagger.Module
import dagger.android.ContributesAndroidInjector

import org.solvoto.app.clean.presentation.feature.block.ui.BlockActivity
import org.solvoto.app.clean.presentation.feature.camera.CameraActivity
import org.solvoto.app.clean.presentation.feature.camera.ThumbnailChooserActivity
import org.solvoto.app.clean.presentation.feature.chat.InboxFragment
import org.solvoto.app.clean.presentation.feature.chat.InboxInvitesActivity
import org.solvoto.app.clean.presentation.feature.chat.RecommendedChannelsActivity
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity
import org.solvoto.app.clean.presentation.feature.createpost.SkillsAndChallengesBottomSheetDialogFragment
import org.solvoto.app.clean.presentation.feature.discover.DiscoverFragment
import org.solvoto.app.clean.presentation.feature.faq.FAQFragment
import org.solvoto.app.clean.presentation.feature.hashtag.ui.ChallengeFragment
import org.solvoto.app.clean.presentation.feature.hashtag.ui.DefaultHashtagFragment
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagActivity
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagMembersFragment
import org.solvoto.app.clean.presentation.feature.hashtag.ui.MissionFragment
import org.solvoto.app.clean.presentation.feature.hashtag.ui.MissionTakePartFragment
import org.solvoto.app.clean.presentation.feature.hashtag.ui.SkillAreaFragment
import org.solvoto.app.clean.presentation.feature.hashtag.ui.SkillAreaTakePartFragment
import org.solvoto.app.clean.presentation.feature.home.ui.HomeFragment
import org.solvoto.app.clean.presentation.feature.location.LocationBottomSheetDialogFragment
import org.solvoto.app.clean.presentation.feature.main.MainActivity
import org.solvoto.app.clean.presentation.feature.profile.ui.ProfileFragment
import org.solvoto.app.clean.presentation.feature.profile.ui.UserActivity
import org.solvoto.app.clean.presentation.feature.profile.ui.UserFollowedBottomSheetFragment
import org.solvoto.app.clean.presentation.feature.progress.ui.SkillProgressActivity
import org.solvoto.app.clean.presentation.feature.recover_password.PasswordChangedFragment
import org.solvoto.app.clean.presentation.feature.recover_password.RecoverPasswordActivity
import org.solvoto.app.clean.presentation.feature.recover_password.SetNewPasswordFragment
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments.VideoFragment
import org.solvoto.app.clean.presentation.feature.reel.ui.ReelActivity
import org.solvoto.app.clean.presentation.feature.search.SearchActivity
import org.solvoto.app.clean.presentation.feature.search.fragments.EntriesResultsFragment
import org.solvoto.app.clean.presentation.feature.search.fragments.HashtagsResultsFragment
import org.solvoto.app.clean.presentation.feature.search.fragments.PostsResultsFragment
import org.solvoto.app.clean.presentation.feature.search.fragments.SkillsResultsFragment
import org.solvoto.app.clean.presentation.feature.share.EditRepostBottomFragment
import org.solvoto.app.clean.presentation.feature.share.InternalShareBottomFragment
import org.solvoto.app.clean.presentation.feature.share.RepostUserListActivity
import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment
import org.solvoto.app.clean.presentation.feature.skill.ui.SkillSelectionActivity
import org.solvoto.app.clean.presentation.feature.surveys.TypeFormActivity
import org.solvoto.app.clean.presentation.feature.update.ChangeVerificationIdFragment
import org.solvoto.app.clean.presentation.feature.update.UpdateUserIdActivity
import org.solvoto.app.clean.presentation.feature.update.VerifyPinFragment
import org.solvoto.app.clean.presentation.feature.verification.VerificationActivity
import org.solvoto.app.clean.presentation.feature.verification.VerificationDialog
import org.solvoto.app.clean.presentation.feature.verification.VerificationFragment
import org.solvoto.app.clean_feature.authentication.presentation.AuthInitFragment
import org.solvoto.app.clean_feature.authentication.presentation.AuthenticationActivity
import org.solvoto.app.clean_feature.authentication.presentation.LoginFragment
import org.solvoto.app.clean_feature.authentication.presentation.RecoverPasswordFragment
import org.solvoto.app.clean_feature.authentication.presentation.SplashFragment
import org.solvoto.app.clean_feature.authentication.presentation.SplashNeomFragment
import org.solvoto.app.clean_feature.authentication.presentation.WelcomeFragment
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.OnboardingFragment
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetBirthdayFragment
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEducationLevelFragment
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEnglishLevelFragment
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetGenderFragment
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetNameFragment
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetPasswordFragment
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetSaudiNationalFragment
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetSkillAreaFragment
import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileActivity
import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileMainFragment
import org.solvoto.app.clean_feature.profile_edit.presentation.field_selector.ProfileFieldSelectorFragment
import org.solvoto.app.clean_feature.profile_edit.presentation.nationality.NationalitySelectorFragment
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_about_me.AboutMeFragment
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.MyExperienceFragment
import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity
import org.solvoto.app.clean_feature.wallet.presentation.currency_selector.CurrenciesBottomFragment
import org.solvoto.app.clean_feature.wallet.presentation.main.WalletMainFragment
import org.solvoto.app.clean_feature.wallet.presentation.onboarding.WalletOnboardingFragment
import org.solvoto.app.clean_feature.wallet.presentation.payment_details.PaymentDetailsFragment
import org.solvoto.app.clean_feature.wallet.presentation.receipt.WalletReceiptFragment
import org.solvoto.app.clean_feature.wallet.presentation.required_actions.WalletRequiredActionsFragment
import org.solvoto.app.clean_feature.wallet.presentation.verification.PaymentVerificationFragment
import org.solvoto.app.clean_feature.wallet.presentation.withdraw.WithdrawFragment
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelEditActivity
import org.solvoto.app.rx.domain.messenger.channel.fragments.CreateChannelBottomSheetFragment
import org.solvoto.app.rx.domain.rating.AppRatingFragment

@Module(includes = [HelperModule::class])
abstract class ViewModule {
    /**
     * The annotation lists no modules and no scope, and so does every other one in this module.
     * Each generated subcomponent therefore adds no bindings of its own: MainActivity can be
     * injected only with what the parent graph already provides, and unscoped dependencies are
     * created afresh for each injection.
     */
    @ContributesAndroidInjector
    abstract fun bindMainActivity(): MainActivity

    /**
     * Each return type may appear only once in this module. A second method returning
     * AuthenticationActivity would put two entries under one map key, and Dagger would reject the
     * graph at compile time.
     */
    @ContributesAndroidInjector
    abstract fun bindAuthenticationActivity(): AuthenticationActivity

    @ContributesAndroidInjector
    abstract fun bindHashtagActivity(): HashtagActivity

    @ContributesAndroidInjector
    abstract fun bindSkillSelectionActivity(): SkillSelectionActivity

    @ContributesAndroidInjector
    abstract fun bindSearchActivity(): SearchActivity

    @ContributesAndroidInjector
    abstract fun bindUserActivity(): UserActivity

    @ContributesAndroidInjector
    abstract fun bindReelActivity(): ReelActivity

    @ContributesAndroidInjector
    abstract fun bindEditProfileActivity(): EditProfileActivity

    @ContributesAndroidInjector
    abstract fun bindVerificationActivity(): VerificationActivity

    @ContributesAndroidInjector
    abstract fun bindBlockActivity(): BlockActivity

    @ContributesAndroidInjector
    abstract fun bindInboxInviteActivity(): InboxInvitesActivity

    @ContributesAndroidInjector
    abstract fun bindRepostUserListActivity(): RepostUserListActivity

    /**
     * A fragment sits among the activities here. The order of these methods carries no meaning,
     * since the map is keyed by class, so new entries can go anywhere in the module.
     */
    @ContributesAndroidInjector
    abstract fun bindSkillsAndChallengesBottomSheetDialogFragment(): SkillsAndChallengesBottomSheetDialogFragment

    @ContributesAndroidInjector
    abstract fun bindSkillProgressActivity(): SkillProgressActivity

    @ContributesAndroidInjector
    abstract fun bindThumbnailChooserActivity(): ThumbnailChooserActivity

    /**
     * The return type, CreatePostActivity, is what gets registered; the method name only shapes
     * the name of the generated subcomponent class.
     */
    @ContributesAndroidInjector
    abstract fun bindCreatePost2Activity(): CreatePostActivity

    /**
     * Here too the registered key is CameraActivity, whatever the method is called.
     */
    @ContributesAndroidInjector
    abstract fun bindCamera2Activity(): CameraActivity

    @ContributesAndroidInjector
    abstract fun bindRecoverPasswordActivity(): RecoverPasswordActivity

    @ContributesAndroidInjector
    abstract fun bindRecommendedChannelsActivity(): RecommendedChannelsActivity

    @ContributesAndroidInjector
    abstract fun bindChannelEditActivity(): ChannelEditActivity

    @ContributesAndroidInjector
    abstract fun bindUpdateUserIdActivity(): UpdateUserIdActivity

    @ContributesAndroidInjector
    abstract fun bindTypeFormActivity(): TypeFormActivity

    /**
     * The authentication fragments start here. They are bound at this level and not inside an
     * activity's subcomponent, so a fragment's injector is a sibling of its host activity's, and
     * anything bound only for that activity isn't visible to it.
     */
    @ContributesAndroidInjector
    abstract fun bindAuthInitFragment(): AuthInitFragment

    @ContributesAndroidInjector
    abstract fun bindSplashFragment(): SplashFragment

    @ContributesAndroidInjector
    abstract fun bindSplashNeomFragment(): SplashNeomFragment

    @ContributesAndroidInjector
    abstract fun bindWelcomeFragment(): WelcomeFragment

    /**
     * OnboardingFragment is registered under a method named for sign-up. Renaming the method needs
     * no change elsewhere, while changing the return type moves the registration to another class.
     */
    @ContributesAndroidInjector
    abstract fun bindSignUpFragment(): OnboardingFragment

    @ContributesAndroidInjector
    abstract fun bindLoginFragment(): LoginFragment

    /**
     * Each of the fragments from SetNameFragment through SetSkillAreaFragment needs its own entry.
     * Registering one step doesn't cover the others, even if they share a base class, because the
     * map key is the exact runtime class of the instance being injected.
     */
    @ContributesAndroidInjector
    abstract fun bindSetNameFragment(): SetNameFragment

    @ContributesAndroidInjector
    abstract fun bindSetPasswordFragment(): SetPasswordFragment

    @ContributesAndroidInjector
    abstract fun bindSetBirthdayFragment(): SetBirthdayFragment

    @ContributesAndroidInjector
    abstract fun bindSetGenderFragment(): SetGenderFragment

    @ContributesAndroidInjector
    abstract fun bindSetSaudiNationalFragment(): SetSaudiNationalFragment

    @ContributesAndroidInjector
    abstract fun bindSetEducationLevelFragment(): SetEducationLevelFragment

    @ContributesAndroidInjector
    abstract fun bindSetEnglishLevelFragment(): SetEnglishLevelFragment

    @ContributesAndroidInjector
    abstract fun bindSetSkillAreaFragment(): SetSkillAreaFragment

    /**
     * RecoverPasswordFragment here and RecoverPasswordActivity above are distinct keys, so both
     * need entries.
     */
    @ContributesAndroidInjector
    abstract fun bindRecoverPasswordFragment(): RecoverPasswordFragment

    @ContributesAndroidInjector
    abstract fun bindPasswordChangedFragment(): PasswordChangedFragment

    @ContributesAndroidInjector
    abstract fun bindSetNewPasswordFragment(): SetNewPasswordFragment

    @ContributesAndroidInjector
    abstract fun bindDiscoverFragment(): DiscoverFragment

    @ContributesAndroidInjector
    abstract fun bindHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    abstract fun bindSkillAreaFragment(): SkillAreaFragment

    @ContributesAndroidInjector
    abstract fun bindMissionFragment(): MissionFragment

    @ContributesAndroidInjector
    abstract fun bindChallengeFragment(): ChallengeFragment

    @ContributesAndroidInjector
    abstract fun bindDefaultHashtagFragment(): DefaultHashtagFragment

    /**
     * The four search result fragments are keyed separately. Several of their method names don't
     * match their return types, and only the return type counts.
     */
    @ContributesAndroidInjector
    abstract fun bindSkillsResultsFragment(): SkillsResultsFragment

    @ContributesAndroidInjector
    abstract fun bindSkillsEntrySearchResultsFragment(): EntriesResultsFragment

    @ContributesAndroidInjector
    abstract fun bindSkillsHashtagResultsFragment(): HashtagsResultsFragment

    @ContributesAndroidInjector
    abstract fun bindPostsResultsFragment(): PostsResultsFragment

    /**
     * VideoFragment lives under a reel adapter's holder package, yet it is registered at this top
     * level like the rest, so its injector doesn't depend on the reel activity's injector.
     */
    @ContributesAndroidInjector
    abstract fun bindVideoFragment(): VideoFragment

    /**
     * The share sheets are fragments, so they go through dagger.android's fragment injection and
     * need entries here just as full-screen fragments do.
     */
    @ContributesAndroidInjector
    abstract fun bindShareBottomSheetDialogFragment(): ShareBottomFragment

    @ContributesAndroidInjector
    abstract fun bindShareEditRepostBottomFragment(): EditRepostBottomFragment

    /**
     * The key here is the return type InternalShareBottomFragment, not the search-user name.
     */
    @ContributesAndroidInjector
    abstract fun bindSearchUserBottomSheetDialogFragment(): InternalShareBottomFragment

    @ContributesAndroidInjector
    abstract fun bindHashtagMembersFragment(): HashtagMembersFragment

    @ContributesAndroidInjector
    abstract fun bindVerificationFragment(): VerificationFragment

    @ContributesAndroidInjector
    abstract fun bindChangeVerificationIdFragment(): ChangeVerificationIdFragment

    /**
     * VerificationDialog gets its own key and doesn't share the injector of VerificationFragment
     * or VerificationActivity, so each of the three must be listed.
     */
    @ContributesAndroidInjector
    abstract fun bindVerificationDialog(): VerificationDialog

    @ContributesAndroidInjector
    abstract fun bindMissionTakePartFragment(): MissionTakePartFragment

    @ContributesAndroidInjector
    abstract fun bindSkillAreaTakePartFragment(): SkillAreaTakePartFragment

    @ContributesAndroidInjector
    abstract fun bindProfileFragment(): ProfileFragment

    /**
     * AppRatingFragment, and CreateChannelBottomSheetFragment below, come from a package outside
     * the clean presentation tree. They still draw on the same graph and HelperModule bindings as
     * the rest.
     */
    @ContributesAndroidInjector
    abstract fun bindAppRatingFragment(): AppRatingFragment

    @ContributesAndroidInjector
    abstract fun bindInboxFragment(): InboxFragment

    @ContributesAndroidInjector
    abstract fun bindCreateChannelBottomSheetFragment(): CreateChannelBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindUserFollowedBottomSheetFragment(): UserFollowedBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindLocationBottomSheetDialogFragment(): LocationBottomSheetDialogFragment

    @ContributesAndroidInjector
    abstract fun bindUpdateVerifyPinFragment(): VerifyPinFragment

    /**
     * FAQFragment is registered once, and any screen that hosts it uses this same entry.
     */
    @ContributesAndroidInjector
    abstract fun bindWalletFAQFragment(): FAQFragment

    //region Payment
    @ContributesAndroidInjector
    abstract fun bindPaymentsActivity(): WalletActivity

    /**
     * The wallet screens start just above with WalletActivity. Like every entry, these
     * subcomponents carry no wallet-specific module, so wallet dependencies must come from the
     * parent graph.
     */
    @ContributesAndroidInjector
    abstract fun bindPaymentStatusFragment(): WalletMainFragment

    @ContributesAndroidInjector
    abstract fun bindWalletRequiredActionsFragment(): WalletRequiredActionsFragment

    @ContributesAndroidInjector
    abstract fun bindPaymentDetailsFragment(): PaymentDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindWalletOnboardingFragment(): WalletOnboardingFragment

    /**
     * Like each wallet fragment, WithdrawFragment is looked up by its own class. Leaving one out
     * makes injection fail for that screen when it asks for it, while the others still work.
     */
    @ContributesAndroidInjector
    abstract fun bindWithdrawFragment(): WithdrawFragment

    @ContributesAndroidInjector
    abstract fun bindPaymentVerificationFragment(): PaymentVerificationFragment

    /**
     * CurrenciesBottomFragment is a bottom sheet but needs nothing beyond a normal entry.
     */
    @ContributesAndroidInjector
    abstract fun bindCurrenciesBottomFragment(): CurrenciesBottomFragment

    /**
     * WalletReceiptFragment closes the wallet group. A new wallet screen needs a method here or
     * anywhere else in the module.
     */
    @ContributesAndroidInjector
    abstract fun bindWalletReceiptFragment(): WalletReceiptFragment
    //endregion

    //region Edit profile
    @ContributesAndroidInjector
    abstract fun bindEditProfileMainFragment(): EditProfileMainFragment

    /**
     * The edit-profile fragments follow EditProfileMainFragment above. They share the parent graph
     * with EditProfileActivity but not a subcomponent, so nothing bound for that activity alone
     * can reach them through injection.
     */
    @ContributesAndroidInjector
    abstract fun bindAboutMeFragment(): AboutMeFragment

    @ContributesAndroidInjector
    abstract fun bindMyExperienceFragment(): MyExperienceFragment

    /**
     * The selector fragments each need their own method, for the same exact-class reason.
     */
    @ContributesAndroidInjector
    abstract fun bindProfileFieldSelectorFragment(): ProfileFieldSelectorFragment

    /**
     * This is the last entry. A new screen needs one more abstract method with this annotation,
     * returning the screen's class.
     */
    @ContributesAndroidInjector
    abstract fun bindNationalitySelectorFragment(): NationalitySelectorFragment
    //endregion
}
