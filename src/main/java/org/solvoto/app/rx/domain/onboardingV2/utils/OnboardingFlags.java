/*
 * Central set of string constants for onboarding and guided tours: parameter names read from
 * Firebase Remote Config, keys of per-user flags, and screen identifiers that a flag value can
 * hold. OnboardingOnGoingUtils looks up ONBOARDING_FLAG_KEY in a person's flags and returns one of
 * the screen ids, while OnboardingUtils reads the onboarding version through
 * FB_REMOTE_KEY_ONBOARDING_VERSION. Each value must match its stored or remote counterpart
 * exactly, so changing a string breaks lookups against existing data.
 */
package org.solvoto.app.rx.domain.onboardingV2.utils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OnboardingFlags {

    /**
     * Lint-checked annotation that limits annotated String parameters or fields to these five flag
     * keys. Other keys declared below, such as HOME_GUIDED_TOUR_STEP_FLAG_KEY, are not in the set,
     * so a key has to be added here before it passes the check. SOURCE retention means the
     * annotation has no runtime effect.
     */
    @StringDef({ONBOARDING_FLAG_KEY, PEOPLE_ONBOARDING_FLAG_KEY,
            OPPORTUNITY_ONBOARDING_FLAG_KEY, ONBOARDING_HT_TOUR_STEP_FLAG_KEY,
            PROFILE_GUIDED_TOUR_FIRST_TIME_KEY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OnboardingFlagsDef {
    }

    /**
     * Remote Config parameter names. The onboarding one is read by
     * OnboardingUtils.getOnboardingVersion, and each string must equal the parameter name
     * configured on the Firebase side.
     */
    public static final String FB_REMOTE_KEY_ONBOARDING_VERSION = "onboarding_version";
    public static final String FB_REMOTE_KEY_HASHTAGFEEDTOUR_VERSION = "hashtagfeedtour_version";
    public static final String FB_REMOTE_KEY_HOMEFEEDTOUR_VERSION = "homefeedtour_version";
    public static final String FB_REMOTE_KEY_PROFILE_TOUR_VERSION = "profiletour_version";

    public static final String SCREEN_HOME_TOUR_HOME_PEOPLE = "home_people";
    public static final String SCREEN_HOME_TOUR_HOME_OPPORTUNITIES = "home_opportunities";
    public static final String SCREEN_HOME_TOUR_HOME_HASHTAG = "home_hashtag";

    /**
     * Screen ids for the hashtag feed tour, one per step from the intro to the finish.
     */
    public static final String SCREEN_HT_TOUR_HASHTAGFEED_INTRO = "hashtagfeed_intro";
    public static final String SCREEN_HT_TOUR_HASHTAGFEED_SWIPEUP = "hashtagfeed_swipeup";
    public static final String SCREEN_HT_TOUR_HASHTAGFEED_SWIPELEFT = "hashtagfeed_swipeleft";
    public static final String SCREEN_HT_TOUR_HASHTAGFEED_BROWSE = "hashtagfeed_browse";
    public static final String SCREEN_HT_TOUR_HASHTAGFEED_TAKEPART = "hashtagfeed_takepart";
    public static final String SCREEN_HT_TOUR_HASHTAGFEED_BROWSEBACK = "hashtagfeed_browseback";
    public static final String SCREEN_HT_TOUR_HASHTAGFEED_HTBACK = "hashtagfeed_htback";
    public static final String SCREEN_HT_TOUR_HASHTAGFEED_LIKE = "hashtagfeed_like";
    public static final String SCREEN_HT_TOUR_HASHTAGFEED_FINISHTOUR = "hashtagfeed_finishtour";

    public static final String SCREEN_INVITE_LANDING = "invite_landing";
    /**
     * Keys of per-user flags. ONBOARDING_FLAG_KEY is the key whose value names the onboarding
     * screen a user has reached, as resolved by OnboardingOnGoingUtils.
     */
    public static final String ONBOARDING_FLAG_KEY = "onboarding_step";
    public static final String HOME_GUIDED_TOUR_STEP_FLAG_KEY = "homeguidedtourstep";
    public static final String HOME_GUIDED_TOUR_FIRST_TIME_KEY = "hometourfirsttime";
    public static final String PEOPLE_ONBOARDING_FLAG_KEY = "people_onboarding_step";
    public static final String OPPORTUNITY_ONBOARDING_FLAG_KEY = "opportunity_onboarding_step";
    public static final String ONBOARDING_HT_TOUR_STEP_FLAG_KEY = "guided_tour_step";
    public static final String ONBOARDING_HT_TOUR_FIRST_TIME_FLAG_KEY = "guidedtourfirsttime";
    public static final String PROFILE_GUIDED_TOUR_FIRST_TIME_KEY = "profiletourfirsttime";
    public static final String NOTIFICATION_PERMISSION = "onboarding_notification";

    /**
     * Screen ids for the people onboarding flow. The V2 block below repeats them with a "_2"
     * suffix, so the two flows' progress values stay distinct.
     */
    public static final String SCREEN_PEOPLE_CHANGEMAKER_INFO = "changemakers";
    public static final String SCREEN_PEOPLE_CHANGEMAKER_FOLLOW = "follow_changemakers";
    public static final String SCREEN_PEOPLE_FINDS = "infos";
    public static final String SCREEN_PEOPLE_FOLLOW = "follow_contacts";
    public static final String SCREEN_PEOPLE_INVITE_FRIENDS = "invite_contacts";
    public static final String SCREEN_PEOPLE_LANDING = "people_landing";

    public static final String SCREEN_PEOPLE_CHANGEMAKER_INFO_V2 = "changemakers_2";
    public static final String SCREEN_PEOPLE_CHANGEMAKER_FOLLOW_V2 = "follow_changemakers_2";
    public static final String SCREEN_PEOPLE_FINDS_V2 = "infos_2";
    public static final String SCREEN_PEOPLE_FOLLOW_V2 = "follow_contacts_2";
    public static final String SCREEN_PEOPLE_INVITE_FRIENDS_V2 = "invite_contacts_2";
    public static final String SCREEN_PEOPLE_LANDING_V2 = "people_landing_2";
    public static final String SCREEN_ONBOARDING_SUBJECT_SEARCH = "onboarding_subjects_search";
    public static final String SCREEN_ONBOARDING_PREF_LOCATION_SEARCH = "onboarding_location_search";
    public static final String SCREEN_ONBOARDING_UNI_CITIES_SEARCH = "onboarding_uni_cities_search";
    public static final String SCREEN_ONBOARDING_BIRTHDAY = "onboarding_birthday";
    public static final String SCREEN_ONBOARDING_PREF_LOCATION = "onboarding_location";
    public static final String SCREEN_ONBOARDING_OCCUPATION = "onboarding_occupation";
    public static final String SCREEN_ONBOARDING_SUBJECT = "subjects";
    public static final String SCREEN_ONBOARDING_OPPORTUNITY_INTEREST = "opportunities";
    public static final String SCREEN_ONBOARDING_EMAIL = "onboarding_email";
    public static final String SCREEN_ONBOARDING_PHONE = "onboarding_phone";
    public static final String SCREEN_ONBOARDING_PIN = "onboarding_pin";
    public static final String SCREEN_ONBOARDING_REFERRAL = "onboarding_referral";
    public static final String SCREEN_ONBOARDING_RESUME = "onboarding_resume";


    /**
     * Screen ids for the V2 onboarding flow. SCREEN_ONBOARDING_BIRTHDAY_V2 is the default step
     * when a person has no onboarding flag, and SCREEN_ONBOARDING_INTERESTS_V2 replaces the stored
     * value "discoverfirsttime".
     */
    public static final String SCREEN_ONBOARDING_BIRTHDAY_V2 = "onboarding_birthday_2";
    public static final String SCREEN_ONBOARDING_PREF_LOCATION_V2 = "onboarding_location_2";
    public static final String SCREEN_ONBOARDING_OCCUPATION_V2 = "onboarding_occupation_2";
    public static final String SCREEN_ONBOARDING_SUBJECT_V2 = "subjects_2";
    /**
     * Built from the V1 id, this gives "opportunities_2". Concatenating two constants still yields
     * a compile-time constant, so it works in switch cases and annotations just like a literal.
     */
    public static final String SCREEN_ONBOARDING_OPPORTUNITY_INTEREST_V2 = SCREEN_ONBOARDING_OPPORTUNITY_INTEREST+"_2";
    public static final String SCREEN_ONBOARDING_UNDER_16_V2 = "onboarding_under_16_2";
    public static final String SCREEN_ONBOARDING_EMAIL_V2 = "onboarding_email_2";
    public static final String SCREEN_ONBOARDING_PHONE_V2 = "onboarding_phone_2";
    public static final String SCREEN_ONBOARDING_REFERRAL_V2 = "onboarding_referral_2";
    public static final String SCREEN_ONBOARDING_RESUME_V2 = "onboarding_resume_2";
    public static final String SCREEN_ONBOARDING_INTERESTS_V2 = "onboarding_interest_categories_2";
    public static final String SCREEN_ONBOARDING_PICTURE_V2 = "onboarding_picture_2";
    private final String onboardingFlagsValue;

    /**
     * Stores the raw flags value exactly as given, without parsing or null checks.
     */
    public OnboardingFlags(final String onboardingFlagsValue) {
        this.onboardingFlagsValue = onboardingFlagsValue;
    }
}
