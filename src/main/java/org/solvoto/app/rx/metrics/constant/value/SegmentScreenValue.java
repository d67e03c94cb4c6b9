/*
 * Declares the screen-name strings as public constants, plus a holder that keeps one chosen value
 * in a private final field. The @StringDef list is what lint checks constructor arguments against;
 * with SOURCE retention it has no effect at run time, so any string, or null, is stored. Many
 * later screens reuse an earlier value with "_2" appended, for example "onboarding_birthday" and
 * "onboarding_birthday_2", so the suffix is part of the name a receiver sees. Constants sit
 * roughly in groups by prefix: core, onboarding, messenger and discovery, university,
 * opportunities, settings, people onboarding and experience.
 */
package org.solvoto.app.rx.metrics.constant.value;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SegmentScreenValue {

    /**
     * Assigned only in the constructor and never reassigned, since it is final.
     */
    private final String segmentScreenValue;

    /**
     * A constant missing from this list still compiles, but lint reports it when it is passed to
     * the constructor. Of the constants declared below, SCREEN_ONBOARDING_UNDER_16 and
     * SCREEN_SETTINGS_UNIVERSITY_PREF are the two not listed here. The order of entries has no
     * effect on the check.
     */
    @StringDef({
                       SCREEN_CORE_LANDING_PAGE,
                       SCREEN_CORE_SIGN_UP,
                       SCREEN_CORE_SIGN_UP_PHONE,
                       SCREEN_ONBOARDING_BIRDTHDAY,
                       SCREEN_ONBOARDING_SEARCH_COMPANY,
                       SCREEN_ONBOARDING_OCCUPATION,
                       SCREEN_ONBOARDING_SCHOOL_SEARCH,
                       SCREEN_ONBOARDING_VERIFY_ACCOUNT,
                       SCREEN_ONBOARDING_FOW,
                       SCREEN_ONBOARDING_SUBJECT,
                       SCREEN_ONBOARDING_PHONE,
                       SCREEN_ONBOARDING_UNI_CITIES,
                       SCREEN_ONBOARDING_GRADUATION_YEAR,
                       SCREEN_CORE_LOGIN_UP_EMAIL_2,
                       SCREEN_CORE_LOGIN_UP_PHONE_2,
                       SCREEN_CORE_LANDING_PAGE_2,
                       SCREEN_CORE_SIGN_UP_2,
                       SCREEN_CORE_SIGN_UP_EMAIL_2,
                       SCREEN_CORE_SIGN_UP_PHONE_2,
                       SCREEN_ONBOARDING_VERIFY_EMAIL_2,
                       SCREEN_CORE_FORGOT_PW_EMAIL_2,
                       SCREEN_CORE_FORGOT_PW_PHONE_2,
                       SCREEN_ONBOARDING_CONTRACT,
                       SCREEN_CORE_EULA,
                       SCREEN_CORE_LOGIN,
                       SCREEN_CORE_LOGIN_2,
                       SCREEN_ONBOARDING_NOTIFICATION,
                       SCREEN_ONBOARDING_SCHOOL_SEARCH_V2,
                       SCREEN_ONBOARDING_SEARCH_COMPANY_V2,
                       SCREEN_ONBOARDING_UNDER_16_V2,
                       SCREEN_ONBOARDING_COLLEGE_SEARCH_V2,
                       SCREEN_ONBOARDING_FOW_SEARCH,
                       SCREEN_ONBOARDING_UNI_CITIES_SEARCH,
                       SCREEN_ONBOARDING_DIVERSITY,
                       SCREEN_ONBOARDING_NOTIFICATION_PERMISSION,
                       SCREEN_ONBOARDING_REFERRAL,
                       SCREEN_ONBOARDING_DIVERSITY_OPTION,
                       SCREEN_ONBOARDING_BIRDTHDAY_V2,
                       SCREEN_ONBOARDING_REFERRAL_V2,
                       SCREEN_ONBOARDING_EMAIL,
                       SCREEN_ONBOARDING_PREF_LOCATION,
                       SCREEN_ONBOARDING_PREF_LOCATION_SEARCH,
                       SCREEN_ONBOARDING_UNI_SUBJECT,
                       SCREEN_ONBOARDING_UNI_SUBJECT_SEARCH,
                       SCREEN_MEESSENGER_BROWSE,
                       SCREEN_MESSENGER_CHANNELS,
                       SCREEN_MESSENGER_THREADS,
                       SCREEN_MESSENGER_CHANNEL_CREATE,
                       SCREEN_MESSENGER_THREADS_SELECTED,
                       SCREEN_MESSENGER_CHANNELS_SELECTED,
                       SCREEN_MESSENGER_POPUP,
                       SCREEN_MESSENGER_ELDER_REQUESTS,
                       SCREEN_MESSENGER_SETTINGS,
                       SCREEN_MESSENGER_CHANNEL_EDIT,
                       SCREEN_DISCOVER_HASHTAG,
                       SCREEN_HASHTAG_PAGE,
                       SCREEN_UNI_EXPLORE,
                       SCREEN_UNI_FAVORITED,
                       SCREEN_OPPORTUNITIES_MAIN,
                       SCREEN_OPPORTUNITIES_FULL_PAGE,
                       SCREEN_OPPORTUNITIES_SAVED,
                       SCREEN_IOTD_ALL,
                       SCREEN_IOTD_END,
                       SCREEN_EXP_CREATE,
                       SCREEN_EXP_FULL_PAGE,
                       SCREEN_CORE_NETWORK,
                       SCREEN_CORE_PROFILE,
                       SCREEN_SETTINGS_MAIN,
                       SCREEN_SETTINGS_PROFILE,
                       SCREEN_SETTINGS_BACKGROUND,
                       SCREEN_SETTINGS_JOB_PREF,
                       SCREEN_CHALLENGE,
                       SCREEN_HASHTAG_PAGE,
                       SCREEN_DISCOVER_INTEREST,
                       SCREEN_PEOPLE_ONBOARDING_MISSING,
                       SCREEN_PEOPLE_ONBOARDING_LANDING,
                       SCREEN_PEOPLE_ONBOARDING_CHANGEMAKER_INTRO,
                       SCREEN_PEOPLE_ONBOARDING_CHANGEMAKER_FOLLOW,
                       SCREEN_PEOPLE_ONBOARDING_INVITE,
                       SCREEN_PEOPLE_ONBOARDING_CONTACT,
                       SCREEN_CORE_INVITE,
                       SCREEN_OPPORTUNITIES_SEE_ALL,
                       SCREEN_PEOPLE_TAB,
                       SCREEN_MESSENGER_CHANNELS_SELECTED,
                       SCREEN_CORE_INVITE,
                       SCREEN_PEOPLE_ONBOARDING_MISSING_V2,
                       SCREEN_PEOPLE_ONBOARDING_LANDING_V2,
                       SCREEN_PEOPLE_ONBOARDING_CHANGEMAKER_INTRO_V2,
                       SCREEN_PEOPLE_ONBOARDING_CHANGEMAKER_FOLLOW_V2,
                       SCREEN_PEOPLE_ONBOARDING_INVITE_V2,
                       SCREEN_PEOPLE_ONBOARDING_CONTACT_V2,
                       SCREEN_ONBOARDING_JOB_TITLE_V2,
                       SCREEN_INVITE_LANDING,
                       SCREEN_EXP_CAMERA,
                       SCREEN_EXP_COMMENTS,
                       SCREEN_EXP_GALLERY_PICKER,
                       SCREEN_EXP_STORAGE_PERMISSION,
                       SCREEN_EXP_CAMERA_PERMISSION,
                       SCREEN_EXP_EDIT_VIDEO,
                       SCREEN_ONBOARDING_UNI_CITIES,
                       SCREEN_ONBOARDING_VERIFY_ACCOUNT,
                       SCREEN_ONBOARDING_OPPORTUNITY_INTEREST,
                       SCREEN_ONBOARDING_SUBJECT_V2,
                       SCREEN_ONBOARDING_PICTURE_V2,
                       SCREEN_ONBOARDING_DEGREE_NAME_V2,
                       SCREEN_ONBOARDING_UNI_CITIES,
                       SCREEN_ONBOARDING_OPPORTUNITY_INTEREST_V2,
                       SCREEN_ONBOARDING_PREF_LOCATION_V2,
                       SCREEN_ONBOARDING_COLLEGE_SEARCH,
                       SCREEN_ONBOARDING_GRADUATION_YEAR,
                       SCREEN_ONBOARDING_ALL_SET_1,
                       SCREEN_ONBOARDING_ALL_SET_2,
                       SCREEN_ONBOARDING_NOTIFICATION_2,
                       SCREEN_DISCOVER_INTEREST_V2,
                       SCREEN_CORE_NOTIFICATION_CENTER,
                       SCREEN_ACCOUNT_VALIDATED,
                       SCREEN_INVITE_LANDING
                       })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SegmentScreenValueDef{}

    /**
     * The value "invite_landing" is distinct from SCREEN_CORE_INVITE's "invite" further down;
     * receivers tell the two screens apart only by the full string.
     */
    public static final String SCREEN_INVITE_LANDING                            = "invite_landing";
    public static final String SCREEN_CORE_LANDING_PAGE                         = "landing_page";
    public static final String SCREEN_CORE_LANDING_PAGE_2                       = "landing_page_2";
    public static final String SCREEN_CORE_SIGN_UP                              = "sign_up";
    public static final String SCREEN_CORE_SIGN_UP_2                            = "sign_up_2";
    public static final String SCREEN_CORE_EULA                                 = "eula";
    public static final String SCREEN_CORE_LOGIN                                = "login";
    public static final String SCREEN_CORE_LOGIN_2                              = "login_2";

    /**
     * The bare value "profile" has no prefix, unlike "settings_profile" for
     * SCREEN_SETTINGS_PROFILE, so the two profile screens differ only by that prefix.
     */
    public static final String SCREEN_CORE_PROFILE                              = "profile";

    /**
     * "sign_up_phone" is the only unsuffixed phone sign-up value. Its "_2" form is
     * SCREEN_CORE_SIGN_UP_PHONE_2, and the email sign-up exists only as
     * SCREEN_CORE_SIGN_UP_EMAIL_2.
     */
    public static final String SCREEN_CORE_SIGN_UP_PHONE                        = "sign_up_phone";
    /**
     * The forgot-password and the email and phone login screens exist only in "_2" forms. The
     * login constants read LOGIN_UP in their names while their values start with "login_", so
     * trace them by value.
     */
    public static final String SCREEN_CORE_FORGOT_PW_EMAIL_2                    = "forgot_password__email_2";
    public static final String SCREEN_CORE_FORGOT_PW_PHONE_2                    = "forgot_password_phone_2";
    public static final String SCREEN_CORE_LOGIN_UP_EMAIL_2                     = "login_email_2";
    public static final String SCREEN_CORE_LOGIN_UP_PHONE_2                     = "login_phone_2";
    public static final String SCREEN_CORE_SIGN_UP_EMAIL_2                      = "sign_up_email_2";
    public static final String SCREEN_CORE_SIGN_UP_PHONE_2                      = "sign_up_phone_2";
    public static final String SCREEN_CORE_NETWORK                              = "network";
    /**
     * "notification_center" is separate from the onboarding notification values below, which begin
     * with "onboarding_".
     */
    public static final String SCREEN_CORE_NOTIFICATION_CENTER                  = "notification_center";
    /**
     * The name carries no V2 marker, yet the value ends in "_2", so the suffix cannot be inferred
     * from the constant's name here.
     */
    public static final String SCREEN_ACCOUNT_VALIDATED                         = "account_validated_2";


    /**
     * The name is spelled BIRDTHDAY, while the value reads "onboarding_birthday". Only the literal
     * is sent, so the spelling of the name has no effect on what a receiver sees.
     */
    public static final String SCREEN_ONBOARDING_BIRDTHDAY                      = "onboarding_birthday";
    public static final String SCREEN_ONBOARDING_BIRDTHDAY_V2                      = "onboarding_birthday_2";
    /**
     * The account check has an unsuffixed value, while the email check exists only as
     * "onboarding_verify_email_2". These are two separate screens, not versions of one.
     */
    public static final String SCREEN_ONBOARDING_VERIFY_ACCOUNT                 = "onboarding_verify_account";
    public static final String SCREEN_ONBOARDING_VERIFY_EMAIL_2                 = "onboarding_verify_email_2";
    public static final String SCREEN_ONBOARDING_CONTRACT                       = "onboarding_contract";
    /**
     * The value puts "company" before "search", the reverse of the name's word order. The V2
     * constant adds "_2" to that value.
     */
    public static final String SCREEN_ONBOARDING_SEARCH_COMPANY                 = "onboarding_company_search";
    public static final String SCREEN_ONBOARDING_SEARCH_COMPANY_V2              = "onboarding_company_search_2";
    public static final String SCREEN_ONBOARDING_OCCUPATION                     = "onboarding_occupation";
    public static final String SCREEN_ONBOARDING_SCHOOL_SEARCH                  = "onboarding_school_search";
    public static final String SCREEN_ONBOARDING_SCHOOL_SEARCH_V2               = "onboarding_school_search_2";
    /**
     * SCREEN_ONBOARDING_FOW_SEARCH appends "_search" to this value. The same pattern links the uni
     * cities and location pairs.
     */
    public static final String SCREEN_ONBOARDING_FOW                            = "onboarding_field_of_work";
    public static final String SCREEN_ONBOARDING_FOW_SEARCH                     = "onboarding_field_of_work_search";
    public static final String SCREEN_ONBOARDING_PHONE                          = "onboarding_phone";
    public static final String SCREEN_ONBOARDING_EMAIL                          = "onboarding_email";
    /**
     * "onboarding_subjects" is plural, while SCREEN_ONBOARDING_UNI_SUBJECT uses
     * "onboarding_uni_subjects". The V2 form of this constant appends "_2" to the value here, not
     * to the uni one.
     */
    public static final String SCREEN_ONBOARDING_SUBJECT                        = "onboarding_subjects";
    public static final String SCREEN_ONBOARDING_SUBJECT_V2                     = "onboarding_subjects_2";
    public static final String SCREEN_ONBOARDING_UNI_CITIES                     = "onboarding_uni_cities";
    public static final String SCREEN_ONBOARDING_UNI_CITIES_SEARCH              = "onboarding_uni_cities_search";
    public static final String SCREEN_ONBOARDING_GRADUATION_YEAR                = "onboarding_graduation_year";
    /**
     * "onboarding_notifications" is plural and has no "_2" counterpart of the same spelling. The
     * two constants below that end in "notification_2" use the singular word.
     */
    public static final String SCREEN_ONBOARDING_NOTIFICATION                   = "onboarding_notifications";
    public static final String SCREEN_ONBOARDING_DIVERSITY                      = "onboarding_diversity";
    public static final String SCREEN_ONBOARDING_DIVERSITY_OPTION               = "onboarding_diversity_option";
    public static final String SCREEN_ONBOARDING_UNDER_16                       = "onboarding_under_16";
    public static final String SCREEN_ONBOARDING_UNDER_16_V2                    = "onboarding_under_16_2";
    public static final String SCREEN_ONBOARDING_COLLEGE_SEARCH                 = "onboarding_college_search";
    public static final String SCREEN_ONBOARDING_COLLEGE_SEARCH_V2              = "onboarding_college_search_2";

    /**
     * Holds exactly the same string as SCREEN_ONBOARDING_NOTIFICATION_2, so a receiver cannot tell
     * which of the two constants produced a given value.
     */
    public static final String SCREEN_ONBOARDING_NOTIFICATION_PERMISSION        = "onboarding_notification_2";
    public static final String SCREEN_ONBOARDING_REFERRAL             = "onboarding_referral";
    public static final String SCREEN_ONBOARDING_REFERRAL_V2          = "onboarding_referral_2";
    public static final String SCREEN_ONBOARDING_PICTURE_V2           = "onboarding_picture_2";
    /**
     * The value contains "college", which the constant's name does not, and it exists only in the
     * "_2" form.
     */
    public static final String SCREEN_ONBOARDING_DEGREE_NAME_V2       = "onboarding_college_degree_name_2";
    public static final String SCREEN_ONBOARDING_JOB_TITLE_V2         = "onboarding_job_title_2";
    /**
     * The values drop the "pref" in the names: "onboarding_location", then "_search" and "_2"
     * variants built on it.
     */
    public static final String SCREEN_ONBOARDING_PREF_LOCATION        = "onboarding_location";
    public static final String SCREEN_ONBOARDING_PREF_LOCATION_SEARCH = "onboarding_location_search";
    public static final String SCREEN_ONBOARDING_PREF_LOCATION_V2     = "onboarding_location_2";
    public static final String SCREEN_ONBOARDING_UNI_SUBJECT          = "onboarding_uni_subjects";
    /**
     * Unlike the other search variants, this is not SCREEN_ONBOARDING_UNI_SUBJECT's value plus
     * "_search". It is "onboarding_subjects_search", without "uni".
     */
    public static final String SCREEN_ONBOARDING_UNI_SUBJECT_SEARCH   = "onboarding_subjects_search";
    public static final String SCREEN_ONBOARDING_OPPORTUNITY_INTEREST = "onboarding_opportunity_interest";
    public static final String SCREEN_ONBOARDING_OPPORTUNITY_INTEREST_V2 = "onboarding_opportunity_interest_2";
    /**
     * Neither constant has an unsuffixed form. The trailing digit is part of each literal, not a
     * V2 marker in the name.
     */
    public static final String SCREEN_ONBOARDING_ALL_SET_1            = "onboarding_all_set_1";
    public static final String SCREEN_ONBOARDING_ALL_SET_2 = "onboarding_all_set_2";

    public static final String SCREEN_ONBOARDING_NOTIFICATION_2  = "onboarding_notification_2";

    /**
     * "browse_group" lacks the "messenger_" prefix carried by the rest of this group. The name is
     * spelled MEESSENGER as written.
     */
    public static final String SCREEN_MEESSENGER_BROWSE               = "browse_group";
    public static final String SCREEN_MESSENGER_CHANNELS              = "messenger_channels";
    public static final String SCREEN_MESSENGER_THREADS               = "messenger_threads";
    /**
     * The names say THREADS and CHANNELS, but the values use the singular "thread" and "channel"
     * before "_selected".
     */
    public static final String SCREEN_MESSENGER_THREADS_SELECTED      = "messenger_thread_selected";
    public static final String SCREEN_MESSENGER_CHANNELS_SELECTED     = "messenger_channel_selected";
    public static final String SCREEN_MESSENGER_POPUP                 = "messenger_popup";
    public static final String SCREEN_MESSENGER_CHANNEL_CREATE        = "messenger_channel_create";
    public static final String SCREEN_MESSENGER_ELDER_REQUESTS        = "messenger_elder_requests";
    public static final String SCREEN_MESSENGER_SETTINGS              = "messenger_settings";
    public static final String SCREEN_MESSENGER_CHANNEL_EDIT          = "messenger_channel_edit";
    /**
     * The two hashtag screens use "discover_hashtag" and "hashtag_page", with no shared prefix.
     */
    public static final String SCREEN_DISCOVER_HASHTAG                = "discover_hashtag";
    public static final String SCREEN_HASHTAG_PAGE                    = "hashtag_page";
    /**
     * The V2 value "onboarding_interest_categories_2" is not this value plus "_2"; it is a
     * separate string under the onboarding prefix.
     */
    public static final String SCREEN_DISCOVER_INTEREST               = "interest";
    public static final String SCREEN_DISCOVER_INTEREST_V2            = "onboarding_interest_categories_2";

    /**
     * Both university screens share the "university_" prefix, which spells out the UNI in their
     * names.
     */
    public static final String SCREEN_UNI_EXPLORE                     = "university_explore";
    public static final String SCREEN_UNI_FAVORITED                   = "university_favorited";

    /**
     * All four opportunity screens share the "opportunities_" prefix, so a receiver can group them
     * by it.
     */
    public static final String SCREEN_OPPORTUNITIES_MAIN             = "opportunities_main";
    public static final String SCREEN_OPPORTUNITIES_FULL_PAGE         = "opportunities_full_page";
    public static final String SCREEN_OPPORTUNITIES_SAVED             = "opportunities_saved";
    public static final String SCREEN_OPPORTUNITIES_SEE_ALL           = "opportunities_see_all";

    /**
     * The name ends in ALL, but the value is "iotd_see_all". The end screen is "iotd_end".
     */
    public static final String SCREEN_IOTD_ALL                        = "iotd_see_all";
    public static final String SCREEN_IOTD_END                        = "iotd_end";

    /**
     * Each settings screen starts with "settings_". SCREEN_SETTINGS_JOB_PREF and
     * SCREEN_SETTINGS_UNIVERSITY_PREF spell out "preferences" in their values.
     */
    public static final String SCREEN_SETTINGS_MAIN                   = "settings_main";
    public static final String SCREEN_SETTINGS_PROFILE                = "settings_profile";
    public static final String SCREEN_SETTINGS_BACKGROUND             = "settings_background";
    public static final String SCREEN_SETTINGS_JOB_PREF               = "settings_job_preferences";
    public static final String SCREEN_SETTINGS_UNIVERSITY_PREF        = "settings_university_preferences";

    /**
     * "challenge" and "people_tab" each stand alone, outside any prefixed group.
     */
    public static final String SCREEN_CHALLENGE                       = "challenge";

    public static final String SCREEN_PEOPLE_TAB                      = "people_tab";

    /**
     * Each of the six people-onboarding V2 constants below appends "_2" to its unsuffixed value,
     * for example "people_onboarding_landing" becomes "people_onboarding_landing_2". Both forms of
     * every pair are listed in the typedef.
     */
    public static final String SCREEN_PEOPLE_ONBOARDING_MISSING       = "people_onboarding_missing_information";

    public static final String SCREEN_PEOPLE_ONBOARDING_MISSING_V2     = "people_onboarding_missing_information_2";


    public static final String SCREEN_PEOPLE_ONBOARDING_LANDING       = "people_onboarding_landing";

    public static final String SCREEN_PEOPLE_ONBOARDING_LANDING_V2     = "people_onboarding_landing_2";

    /**
     * Here and for CONTACT, the value wording differs from the name: "changemakers" has no
     * "intro", and CONTACT becomes "follow_contact".
     */
    public static final String SCREEN_PEOPLE_ONBOARDING_CHANGEMAKER_INTRO = "people_onboarding_changemakers";

    public static final String SCREEN_PEOPLE_ONBOARDING_CHANGEMAKER_INTRO_V2    = "people_onboarding_changemakers_2";

    public static final String SCREEN_PEOPLE_ONBOARDING_CHANGEMAKER_FOLLOW = "people_onboarding_follow_changemakers";

    public static final String SCREEN_PEOPLE_ONBOARDING_CHANGEMAKER_FOLLOW_V2  = "people_onboarding_follow_changemakers_2";

    public static final String SCREEN_PEOPLE_ONBOARDING_INVITE        = "people_onboarding_invite_contacts";

    public static final String SCREEN_PEOPLE_ONBOARDING_INVITE_V2     = "people_onboarding_invite_contacts_2";

    public static final String SCREEN_PEOPLE_ONBOARDING_CONTACT       = "people_onboarding_follow_contact";

    public static final String SCREEN_PEOPLE_ONBOARDING_CONTACT_V2    = "people_onboarding_follow_contact_2";

    /**
     * The bare "invite" is separate from "invite_landing" and from the people-onboarding invite
     * values.
     */
    public static final String SCREEN_CORE_INVITE                     = "invite";

    /**
     * Every experience screen starts with "experience_". The picker and permission screens use
     * "library" where their names say GALLERY and STORAGE.
     */
    public static final String SCREEN_EXP_CREATE                      = "experience_create";
    public static final String SCREEN_EXP_EDIT_VIDEO                  = "experience_edit_video";

    public static final String SCREEN_EXP_FULL_PAGE                   = "experience_full_page";

    public static final String SCREEN_EXP_COMMENTS                    = "experience_comments";

    /**
     * "experience_camera" is a separate value from "experience_allow_camera_access", the camera
     * permission screen.
     */
    public static final String SCREEN_EXP_CAMERA                      = "experience_camera";
    public static final String SCREEN_EXP_GALLERY_PICKER              = "experience_library_pick";
    public static final String SCREEN_EXP_STORAGE_PERMISSION          = "experience_allow_library_access";
    public static final String SCREEN_EXP_CAMERA_PERMISSION           = "experience_allow_camera_access";


    /**
     * Stores the argument unchanged. With no run-time check, an unlisted string or null is kept as
     * given.
     */
    public SegmentScreenValue(@SegmentScreenValueDef String segmentScreenValue) {
        this.segmentScreenValue = segmentScreenValue;
    }
}
