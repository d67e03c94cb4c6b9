/*
 * Static entry points that build an intent through each target screen's own factory and start it
 * from a Context, Activity or Fragment, so callers never handle intent extras themselves. The
 * ForResult variants call startActivityForResult with a code the caller gives or a fixed
 * GwRequestCode, and the result returns to whichever activity or fragment started it. Several
 * variants add FLAG_ACTIVITY_NEW_TASK, and several override the transition animation right after
 * starting, which is when Android applies it. Reel screens receive their post through a saved reel
 * type written before launch, and profile screens go through GWRouter or ScreenFlowHandler. The
 * class keeps no state of its own.
 */
package org.solvoto.app.rx.libs.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import java.util.List;

import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.domain.model.feature.reel.ReelType;
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState;
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagActivity;
import org.solvoto.app.clean.presentation.feature.recover_password.RecoverPasswordActivity;
import org.solvoto.app.clean.presentation.feature.reel.ui.ReelActivity;
import org.solvoto.app.clean.presentation.util.navigation.ScreenFlowHandler;
import org.solvoto.app.clean_feature.opportunities.presentation.OpportunityActivity;
import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileActivity;
import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.abuse.activities.BlockConfirmationActivity;
import org.solvoto.app.rx.domain.abuse.activities.ReportMemberActivity;
import org.solvoto.app.rx.domain.authenticator.activity.LostPasswordActivity;
import org.solvoto.app.rx.domain.awards.activities.AwardDetailActivity;
import org.solvoto.app.rx.domain.common.activities.TextAssetActivity;
import org.solvoto.app.rx.domain.common.activities.TextSearchActivity;
import org.solvoto.app.rx.domain.discover.activities.MyHashtagActivity;
import org.solvoto.app.rx.domain.folfol.activities.FollowRequestsActivity;
import org.solvoto.app.rx.domain.folfol.activities.RecentFollowersActivity;
import org.solvoto.app.rx.domain.grade.activity.DiplomaListActivity;
import org.solvoto.app.rx.domain.jobs.activities.BravoActivity;
import org.solvoto.app.rx.domain.me.activities.AddResumeItemActivity;
import org.solvoto.app.rx.domain.me.activities.PersonalInformationActivity;
import org.solvoto.app.rx.domain.me.activities.RequestCompanyActivity;
import org.solvoto.app.rx.domain.messenger.thread.activities.ThreadListActivity;
import org.solvoto.app.rx.domain.messenger.channel.activities.GroupsActivity;
import org.solvoto.app.rx.domain.onboarding.guidedtour.activities.HashtagGuidedTourActivity;
import org.solvoto.app.rx.domain.onboarding.remote.activities.TabOnboardingActivity;
import org.solvoto.app.rx.domain.onboardingV2.activities.OnboardingDiversityInfoActivity;
import org.solvoto.app.rx.domain.onboardingV2.utils.OnboardingUtils;
import org.solvoto.app.rx.domain.opportunity.activities.OpportunityDetailActivity;
import org.solvoto.app.rx.domain.opportunity.activities.OpportunityHsPreferencesActivity;
import org.solvoto.app.rx.domain.opportunity.activities.OpportunitySearchActivity;
import org.solvoto.app.rx.domain.opportunity.activities.OpportunityUniYpPreferencesActivity;
import org.solvoto.app.rx.domain.partner.PartnerActivity;
import org.solvoto.app.rx.domain.people.activities.PeopleActivity;
import org.solvoto.app.rx.domain.resumeBuilder.activities.ResumeBuilderActivity;
import org.solvoto.app.rx.domain.setting.activities.DeleteAccountActivity;
import org.solvoto.app.rx.domain.setting.activities.NeedHelpActivity;
import org.solvoto.app.rx.domain.setting.activities.PrivacySettingActivity;
import org.solvoto.app.rx.domain.setting.activities.PunoSettingsActivity;
import org.solvoto.app.rx.domain.setting.activities.SettingsActivity;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.RequestedPartner;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.partner.Partner;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Static helpers that open the app's screens.
 */

public class GwActivityStarter {

    /**
     * Leaves the choice of profile screen to GWRouter.routeProfile, passing the user and the
     * tracking context unchanged.
     */
    public static void activityProfile(Context context, UserAbstract userAbstract, String segmentContext) {
        GWRouter.routeProfile(context, userAbstract, segmentContext);
    }

    /**
     * settingArg goes straight into SettingsActivity's intent factory, which decides what it
     * means.
     */
    public static void activitySetting(Context context, String settingArg) {
        context.startActivity(SettingsActivity.newIntent(context, settingArg));
    }

    /**
     * Opens post creation tagged with the Navigation source, passing null as the factory's second
     * argument.
     */
    public static void activityCreateExperienceWithIntent(Context context, Intent intent) {
        context.startActivity(CreatePostActivity.Companion.newInstance(context, null, Source.Navigation.INSTANCE));
    }

    /**
     * Reuses the recover-password screen with a null token; activityResetPassword calls the same
     * factory with a real reset token.
     */
    public static void activityChangePassword(Context context) {
        context.startActivity(RecoverPasswordActivity.Companion.newInstance(context, null));
    }

    public static void activityPrivacy(Context context) {
        context.startActivity(PrivacySettingActivity.newInstance(context));
    }

    /**
     * Help and feedback below open the same NeedHelpActivity through two different factories.
     */
    public static void activityHelp(Context context) {
        context.startActivity(NeedHelpActivity.newInstanceHelp(context));
    }

    public static void activityFeedback(Context context) {
        context.startActivity(NeedHelpActivity.newInstanceFeedback(context));
    }

    /**
     * The boolean is passed through unchanged to the guided tour's factory.
     */
    public static void activityHashtagGuidedTour(Context context, boolean newInstance) {
        context.startActivity(HashtagGuidedTourActivity.Companion.newInstance(context, newInstance));
    }

    /**
     * The tracking context is forwarded to the push-settings intent.
     */
    public static void activityPunoSettings(Context context, String trackingContext) {
        context.startActivity(PunoSettingsActivity.newIntent(context, trackingContext));
    }

    public static void activityDeleteAccount(Context context) {
        context.startActivity(DeleteAccountActivity.newInstance(context));
    }

    public static void rateSolvoto(Context context) {
        // Opens the store page through the market scheme. If no installed app handles that scheme,
        // the store's web page is opened instead; with no app for that either, nothing is opened.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.solvoto.app")));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.solvoto.app")));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    /**
     * This overload always opens the About section of profile editing.
     */
    public static void activityEditProfile(Context context) {
        context.startActivity(EditProfileActivity.newInstanceAbout(context));
    }

    /**
     * Only min_experience == 1 opens the About section; any other value, for example 0 or 2, opens
     * the Experience section.
     */
    public static void activityEditProfile(Context context, int min_experience, int id_missing_info) {
        if (min_experience == 1) {
            context.startActivity(EditProfileActivity.newInstanceAbout(context));
        } else {
            context.startActivity(EditProfileActivity.newInstanceExperience(context));
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
     */
    public static void activityUniversityPreference(Context context) {
        context.startActivity(OpportunityHsPreferencesActivity.newInstance(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

    }

    /**
     * The result is delivered to this fragment's onActivityResult with request_code; the fragment
     * must be attached, since getActivity() supplies the intent's context.
     */
    public static void activityUniversityPreferenceWithResult(Fragment fragment, int request_code) {
        fragment.startActivityForResult(OpportunityHsPreferencesActivity.newInstance(fragment.getActivity()), request_code);
    }

    /**
     * Opens the diploma list with an explicit intent and FLAG_ACTIVITY_NEW_TASK, so a non-Activity
     * context can start it.
     */
    public static void activityAddGrade(Context context) {
        context.startActivity(new Intent(context, DiplomaListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The onboarding version is read from OnboardingUtils at call time and picks the variant of
     * the invite onboarding the tab screen builds.
     */
    public static void activityInvite(Activity activity, String segmentInvite) {

        activity.startActivity(TabOnboardingActivity.Companion.newInstanceForInviteOnboarding(OnboardingUtils.getOnboardingVersion(), activity, segmentInvite));
    }

    /**
     * ReelActivity.getInstance takes only the activity, so the post reaches the reel through the
     * saved SinglePost type; the save therefore has to happen before the launch.
     */
    public static void routeExperienceActivity(Activity activity, GwExperienceEntry experience, int location) {
        Injector.getAppComponent().provideSaveSelectedReelTypeUseCase().invoke(new ReelType.SinglePost(
                null,
                null,
                experience,
                location
        ));
        activity.startActivity(ReelActivity.Companion.getInstance(activity));
        // The custom in and out animations take effect only because they are set right after
        // startActivity.
        activity.overridePendingTransition(org.solvoto.app.R.anim.activity_in, org.solvoto.app.R.anim.activity_out);
    }

    /**
     * Same flow as routeExperienceActivity, but the SinglePost carries only the numeric id in its
     * second slot and leaves the entry null.
     */
    public static void routeExperienceActivityFromId(Activity activity, long id, int location) {
        Injector.getAppComponent().provideSaveSelectedReelTypeUseCase().invoke(new ReelType.SinglePost(
                null,
                id,
                null,
                location
        ));
        activity.startActivity(ReelActivity.Companion.getInstance(activity));
        activity.overridePendingTransition(org.solvoto.app.R.anim.activity_in, org.solvoto.app.R.anim.activity_out);
    }

    public static void startHashtagPage(Activity activity, String keyword, Source source) {
        activity.startActivity(HashtagActivity.Companion.getInstance(activity, keyword, source));
    }

    /**
     * The request code comes first here; the picker slides in from the bottom while the caller
     * stays in place, and the result returns to this activity.
     */
    public static void activityTextSearchForResult(int request_code, Activity activity, List<String> collection, List<String> add, int required, int max, String hint, String empty_item_text, String max_reach_text, String action_done_title) {
        activity.startActivityForResult(TextSearchActivity.startTextSearch(activity, collection, add, required, max, hint, empty_item_text, max_reach_text, action_done_title), request_code);
        activity.overridePendingTransition(org.solvoto.app.R.anim.slide_in_bottom, org.solvoto.app.R.anim.stay_out);

    }

    /**
     * This fragment overload has no done title and keeps the default animation; the next overload
     * adds both.
     */
    public static void activityTextSearchForResultFragment(int request_code, Fragment fragment, List<String> collection, List<String> add, int required_item, int max, String hint, String empty_item_text, String max_reach_text) {
        fragment.startActivityForResult(TextSearchActivity.startTextSearch(fragment.getActivity(), collection, add, required_item, max, hint, empty_item_text, max_reach_text), request_code);
    }

    public static void activityTextSearchForResultFragment(int request_code, Fragment fragment, List<String> collection, List<String> add, int required_item, int max, String hint, String empty_item_text, String max_reach_text, String action_done_title) {
        fragment.startActivityForResult(TextSearchActivity.startTextSearch(fragment.getActivity(), collection, add, required_item, max, hint, empty_item_text, max_reach_text, action_done_title), request_code);
        // The fragment must be attached: getActivity() supplies both the intent's context and the
        // target of the animation override.
        fragment.getActivity().overridePendingTransition(org.solvoto.app.R.anim.slide_in_bottom, org.solvoto.app.R.anim.stay_out);
    }

    /**
     * Same picker flow as the text search, but backed by TextAssetActivity, which takes one
     * collection string instead of a list.
     */
    public static void activityTextAssetForResultFragment(int request_code, Fragment fragment, String collection, List<String> add, int required_item, int max, String hint, String empty_item_text, String max_reach_text) {
        fragment.startActivityForResult(TextAssetActivity.startTextSearch(fragment.getActivity(), collection, add, required_item, max, hint, empty_item_text, max_reach_text), request_code);
    }

    /**
     * Adds a custom action button text and the bottom-slide animation to the plain asset picker
     * above.
     */
    public static void activityTextAssetForResultFragment(int request_code, Fragment fragment, String collection, List<String> add, int required_item, int max, String hint, String empty_item_text, String max_reach_text, String action_button_text) {
        fragment.startActivityForResult(TextAssetActivity.startTextSearch(fragment.getActivity(), collection, add, required_item, max, hint, empty_item_text, max_reach_text, action_button_text), request_code);
        fragment.getActivity().overridePendingTransition(org.solvoto.app.R.anim.slide_in_bottom, org.solvoto.app.R.anim.stay_out);
    }


    /**
     * Activity-hosted variant of the asset picker; the result returns to the activity, with no
     * animation override.
     */
    public static void activityTextAssetForResultActivity(int request_code, Activity activity, String collection, List<String> add, int required_item, int max, String hint, String empty_item_text, String max_reach_text) {
        activity.startActivityForResult(TextAssetActivity.startTextSearch(activity, collection, add, required_item, max, hint, empty_item_text, max_reach_text), request_code);
    }

    /**
     * Opens a partner by slug, with FLAG_ACTIVITY_NEW_TASK so a non-Activity context works.
     */
    public static void activityPartnerProfile(Context context, String slug) {
        context.startActivity(PartnerActivity.Companion.newInstance(context, slug).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * A new ScreenFlowHandler is created for each call; it receives a NavigateWithSlug state
     * holding the username, menu origin and tracking context.
     */
    public static void activityUserProfile(Context context, String username, boolean from_menu, String segmentContext) {
        new ScreenFlowHandler().handle(context, new ScreenFlowState.ProfileFlow.NavigateWithSlug(
                username,
                from_menu,
                segmentContext
        ));
    }

    /**
     * Same profile flow, but it hands over the whole Person through a NavigateWithPerson state
     * instead of a slug.
     */
    public static void activityUserProfile(Context context, Person person, boolean from_menu, String segmentContext) {
        new ScreenFlowHandler().handle(context, new ScreenFlowState.ProfileFlow.NavigateWithPerson(
                person,
                from_menu,
                segmentContext
        ));
    }

    /**
     * Partner-object overload; it uses the same flag as the slug version.
     */
    public static void activityPartnerProfile(Context context, Partner partner) {
        context.startActivity(PartnerActivity.Companion.newInstance(context, partner).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void activityBravo(Context context) {
        context.startActivity(new Intent(context, BravoActivity.class));
    }

    /**
     * The caller picks the request code; the requested partner and origin string go into the
     * company-request intent.
     */
    public static void activityAddCompanyForResult(Activity activity, int requestCode, RequestedPartner requestedPartner, String originCareer) {
        activity.startActivityForResult(RequestCompanyActivity.newInstance(activity, requestedPartner, originCareer), requestCode);
    }

    /**
     * The type string selects the resume item form; the helpers below pass "school", "university"
     * or "company".
     */
    public static void activitiyAddResumeItem(Activity activity, String type) {
        activity.startActivity(AddResumeItemActivity.startAddResumeItemActivity(activity, type));
    }

    /**
     * Delegates with an empty tracking context; it uses startActivity, so no result comes back
     * despite the name.
     */
    public static void activityAddSchoolForResult(Activity activity) {
        activityAddSchoolForResult(activity, "");
    }

    /**
     * Opens the school form with the caller's tracking context, through startActivity.
     */
    public static void activityAddSchoolForResult(Activity activity, String trackBaseContext) {
        activity.startActivity(AddResumeItemActivity.startAddResumeItemActivity(activity, "school", trackBaseContext));
    }

    /**
     * Delegates with an empty tracking context; no result is delivered.
     */
    public static void activityAddUniversityForResult(Activity activity) {
        activityAddUniversityForResult(activity, "");
    }

    /**
     * Opens the university form with the caller's tracking context, through startActivity.
     */
    public static void activityAddUniversityForResult(Activity activity, String trackBaseContext) {
        activity.startActivity(AddResumeItemActivity.startAddResumeItemActivity(activity, "university", trackBaseContext));
    }

    /**
     * Delegates with an empty tracking context.
     */
    public static void activityAddWorkExperience(Activity activity) {
        activityAddWorkExperience(activity, "");
    }

    /**
     * Opens the company form, the type used for work experience.
     */
    public static void activityAddWorkExperience(Activity activity, String trackBaseContext) {
        activity.startActivity(AddResumeItemActivity.startAddResumeItemActivity(activity, "company", trackBaseContext));
    }


    /**
     * Unlike the overloads above, this one waits for a result under the fixed code
     * GwRequestCode.WORK_FORM_RC and passes no tracking context.
     */
    public static void activityAddWorkExperienceForResult(Activity activity) {
        activity.startActivityForResult(AddResumeItemActivity.startAddResumeItemActivity(activity, "company"), GwRequestCode.WORK_FORM_RC);
    }

    /**
     * Opens the university form prefilled from the given education; the result comes back under
     * UNIVERSITY_FORM_RC.
     */
    public static void activityEditUniversityForResult(Activity activity, GwEducation education) {
        activity.startActivityForResult(AddResumeItemActivity.startEditResumeItemActivity(activity, "university", education), GwRequestCode.UNIVERSITY_FORM_RC);
    }

    /**
     * Opens the school form prefilled from the given education; the result comes back under
     * SCHOOL_FORM_RC.
     */
    public static void activityEditSchoolForResult(Activity activity, GwEducation education) {
        activity.startActivityForResult(AddResumeItemActivity.startEditResumeItemActivity(activity, "school", education), GwRequestCode.SCHOOL_FORM_RC);
    }

    /**
     * Editing work experience uses plain startActivity, so no request code or result is involved.
     */
    public static void activityEditWorkExperienceForResult(Activity activity, GwWorkExperience gwWorkExperience) {
        activity.startActivity(AddResumeItemActivity.startEditResumeItemActivity(activity, "company", gwWorkExperience));
    }

    public static void activityResumeBuilder(Context context) {
        context.startActivity(ResumeBuilderActivity.newInstance(context));
    }

    public static void activityJobPreferences(Activity activity) {
        activity.startActivity(OpportunityUniYpPreferencesActivity.newInstance(activity));
    }

    /**
     * The result goes to the fragment under request_code; the fragment must be attached for
     * getActivity().
     */
    public static void activityJobPreferencesWithResult(Fragment fragment, int request_code) {
        fragment.startActivityForResult(OpportunityUniYpPreferencesActivity.newInstance(fragment.getActivity()), request_code);
    }

    /**
     * Opens opportunity detail in inbox mode; the Integer is forwarded as given.
     */
    public static void activityInboxOpportunityDetail(Activity activity, GwUserCareerOpportunity opportunity, Integer opportunityDetailsUnmatchedUniversity) {
        activity.startActivity(OpportunityDetailActivity.showInboxOpportunityDetail(activity, opportunity, opportunityDetailsUnmatchedUniversity));
    }

    /**
     * The notification id and the push source are forwarded to the notification variant of the
     * detail screen.
     */
    public static void activityOpportunityNotificationDetails(Activity activity, Long notification, Integer sourcePushNotification) {
        activity.startActivity(OpportunityDetailActivity.showOpportunityNotificationDetail(activity, notification, sourcePushNotification));
    }

    /**
     * Detail screen for a recommended opportunity, looked up by numeric id.
     */
    public static void activityRecommendedOpportunityDetailsWithId(Activity activity, Long opportunityId, Integer sourcePushNotification) {
        activity.startActivity(OpportunityDetailActivity.showRecommendedOpportunityDetail(activity, opportunityId, sourcePushNotification));
    }

    /**
     * The string is passed to the deeplink factory, so it is treated as the value a deeplink would
     * carry, not a numeric id.
     */
    public static void activityRecommendedOpportunityDetailsWithSlug(Activity activity, String opportunityId) {
        activity.startActivity(OpportunityDetailActivity.showOpportunityFromDeeplink(activity, opportunityId));

    }

    /**
     * Uses fade-in and fade-out animations, set right after starting.
     */
    public static void activityDiversityInfo(Activity activity) {

        activity.startActivity(OnboardingDiversityInfoActivity.newIntent(activity));
        activity.overridePendingTransition(org.solvoto.app.R.anim.fade_in, org.solvoto.app.R.anim.fade_out);
    }

    /**
     * Same fade transition as the diversity screen.
     */
    public static void opportunitySearchActivity(Activity activity) {
        activity.startActivity(OpportunitySearchActivity.newInstance(activity));
        activity.overridePendingTransition(org.solvoto.app.R.anim.fade_in, org.solvoto.app.R.anim.fade_out);
    }

    public static void activityIotd(Activity activity) {
    }

    /**
     * The factory returns the intent together with shared-element options built from the two
     * views; passing the options bundle animates those views into the detail screen.
     */
    public static void awardDetailActivity(Activity activity, ImageView awardImage, TextView priceTextView, GwContent content) {
        Pair<Intent, ActivityOptionsCompat> data = AwardDetailActivity.newInstance(activity,awardImage,priceTextView, content);
        activity.startActivity(data.first,data.second.toBundle());
    }

    /**
     * The source int is forwarded to the factory, and the default transition is used.
     */
    public static void awardDetailActivity(Activity activity, GwContent content, int source) {
        //used if no shared element transitions where required
        activity.startActivity(AwardDetailActivity.newInstance(activity, content, source));
    }

    public static void reportMemberActivity(Activity activity, UserAbstract user) {
        activity.startActivity(ReportMemberActivity.newInstance(activity, user));
    }

    /**
     * false selects edit mode; addMyHashtagActivity passes true for add mode.
     */
    public static void editMyHashtagActivity(Activity activity, int source) {
        activity.startActivity(MyHashtagActivity.newInstance(activity, false, source));
    }

    public static void addMyHashtagActivity(Activity activity, int source) {
        activity.startActivity(MyHashtagActivity.newInstance(activity, true, source));
    }

    /**
     * Same factory as activityChangePassword, here with the reset token the caller gives.
     */
    public static void activityResetPassword(Activity activity, String resetToken) {
        activity.startActivity(RecoverPasswordActivity.Companion.newInstance(activity, resetToken));
    }

    /**
     * People onboarding, with the onboarding version read at call time.
     */
    public static void activityPeopleOnboarding(Context context, String segmentPeopleOnboarding) {
        context.startActivity(TabOnboardingActivity.Companion.newInstanceForPeopleOnboarding(OnboardingUtils.getOnboardingVersion(), context, segmentPeopleOnboarding));
    }

    /**
     * The result goes to the fragment under the given code, while the separate activity argument
     * builds the intent.
     */
    public static void activityProfileOnboardingForResult(Fragment context, Activity activity, int registration_phone) {
        context.startActivityForResult(TabOnboardingActivity.Companion.newInstanceForProfileOnboarding(OnboardingUtils.getOnboardingVersion(), activity), registration_phone);
    }

    /**
     * Activity-hosted profile onboarding variant; the result returns to this activity under the
     * given code.
     */
    public static void activityOpptyOnboardingForResult(Activity context, int registration_phone) {
        context.startActivityForResult(TabOnboardingActivity.Companion.newInstanceForOpptyOnboarding(OnboardingUtils.getOnboardingVersion(), context), registration_phone);
    }

    public static void recentFollowerList(Activity activity) {
        activity.startActivity(RecentFollowersActivity.newInstance(activity));
    }

    public static void followRequestList(Activity activity) {
        activity.startActivity(FollowRequestsActivity.newInstance(activity));
    }

    public static void activityPersonalInformation(Activity activity) {
        activity.startActivity(PersonalInformationActivity.newInstance(activity));
    }

    /**
     * Opens WalletActivity, passing the source through.
     */
    public static void activityWinnerInformation(Activity activity, Source source) {
        activity.startActivity(WalletActivity.Companion.newInstance(activity, source));
    }

    /**
     * The user to block is forwarded to the confirmation screen.
     */
    public static void activityBlockConfirmation(Activity activity, UserAbstract person) {
        activity.startActivity(BlockConfirmationActivity.newInstance(activity, person));
    }

    public static void activityLostPassword(Activity activity) {
        activity.startActivity(LostPasswordActivity.newInstance(activity));
    }

    public static void activityThreadList(Activity activity) {
        activity.startActivity(ThreadListActivity.Companion.newInstance(activity));
    }

    public static void activityPeople(Activity activity) {
        activity.startActivity(PeopleActivity.Companion.newInstance(activity));
    }

    public static void activityOpportunity(Activity activity) {
        activity.startActivity(OpportunityActivity.Companion.newInstance(activity));
    }

    public static void activityGroupList(Activity activity) {
        activity.startActivity(GroupsActivity.Companion.newInstance(activity));
    }
}
