/*
 * Holds the string keys for user profile data, plus a language code, a region code and one date
 * format. Keys mix snake_case and camelCase, and some values repeat, so each must be copied
 * exactly as the receiving request or payload expects.
 */
package org.solvoto.app.rx.data.key;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * keys for user profile fields
 */
public class GwProfileFields {

  /**
   * LINKEDIN and LINKEDIN_URL are separate keys; use the one that matches the field being read or
   * sent.
   */
  public final static String LINKEDIN = "linkedin";

  public final static String LINKEDIN_URL = "linkedin_url";

  public final static String FACEBOOK = "facebook";

  public final static String INSTAGRAM = "instagram";

  public final static String TWITTER = "twitter";

  public final static String WEBSITE = "website";

  public static final String OCCUPATION = "occupation";

  public static final String EMAIL = "email";

  public static final String ENGLISH_PROFICIENCY = "english_level";

  public static final String VETERANCY = "veteran";

  public static final String INTERESTS = "interests";

  public static final String DISABILITY = "disability";

  public static final String PICTURE_NAME = "picture_name";

  public static final String FIRST_NAME = "first_name";

  public static final String LAST_NAME = "last_name";

  public static final String LGBTQIA = "lgbtqia";

  /**
   * MOBILE_NUMBER is the camelCase "phoneNumber", while PHONE is plain "phone"; they are different
   * keys.
   */
  public static final String MOBILE_NUMBER = "phoneNumber";

  public static final String PHONE = "phone";

  public static final String DESCRIPTION = "about";

  public static final String PROFILE_PHOTO = "profilePhoto";

  public static final String PROFILE_PHOTO_FROM_CAMERA = "profilePhotoCamera";

  /**
   * LANGUAGE and REGION hold a language code and a region code rather than field names.
   */
  public static final String LANGUAGE = "en";

  public static final String REGION = "US";

  public static final String GENDER = "gender";

  public static final String PLACE_ID = "placeId";

  public static final String ETHNICITY = "ethnicity";

  public static final String NATIONALITY = "nationality";

  public static final String BIRTHDAY = "birthday";

  public static final String LOCATION = "location";

  public static final String UNIVERSITY = "university";

  /**
   * There are two budget keys: this one is snake_case, and TUITION below is camelCase
   * "universityBudget".
   */
  public static final String UNIVERSITY_BUDGET = "university_budget";

  public static final String TUITION = "universityBudget";

  public static final String SCHOOL = "school";

  public static final String EDUCATION_DEGREE_LEVEL = "degreeLevel";

  public static final String EDUCATION_DEGREE_NAME = "degreeName";

  public static final String EDUCATION_FIELD = "educationField";

  public static final String GRADUATION_YEAR = "graduation_year";

  public static final String EDUCATION_AVERAGE_GRADE = "averageGrade";

  public static final String EDUCATION_GPA = "gpa";

  public static final String INVITER_ID = "inviter_id";

  public static final String ORGANISATION_ID = "organization_id";

  public static final String ORGANISATION_NAME = "organization_name";

  public static final String ORGANISATION_SLUG = "organization_slug";

  public static final String WORK_INDUSTRY = "industry";

  public static final String WORK_JOB_FIELD = "jobField";

  public static final String WORK_JOB_TITLE = "jobTitle";

  public static final String SLUG = "slug";

  public static final String VIDEO_ID = "video_id";

  public static final String VIDEO_TITLE = "title";

  public static final String VIDEO_URL = "video_url";

  public static final String VIDEO_PAGE_URL = "pageUrl";

  public static final String VIDEO_THUMBNAIL_URL = "thumbnailUrl";

  /**
   * This has the same text as RESUME_DESCRIPTION, so a map keyed by these strings cannot hold both
   * at once.
   */
  public static final String VIDEO_DESCRIPTION = "description";

  public static final String VIDEO_PROVIDER = "provider";

  public static final String VIDEO_ORDER = "order";

  public static final String PRIVACY = "privacy";

  public static final String PROFILE_VIDEO = "video";

  public static final String RESUME = "resume";

  /**
   * Format template: String.format(RESUME_SKILLS, 2) gives "skills[2]", one indexed entry per
   * skill. RESUME_SKILLS_EMPTY is the bare key with no index.
   */
  public static final String RESUME_SKILLS = "skills[%d]";

  public static final String RESUME_SKILLS_EMPTY = "skills";

  public static final String RESUME_DESCRIPTION = "description";

  public static final String RESUME_START_DATE = "startDate";

  public static final String RESUME_END_DATE = "endDate";

  /**
   * Bracketed names address sub-fields of requestedOrganization, written the same way as the
   * indexed skills key.
   */
  public static final String RESUME_REQUESTED_ORGANIZATION_NAME = "requestedOrganization[name]";

  public static final String RESUME_REQUESTED_ORGANIZATION_LOCATION = "requestedOrganization[location]";

  public static final String RESUME_REQUESTED_ORGANIZATION_WEBSITE = "requestedOrganization[website]";

  public static final String RESUME_REQUESTED_ORGANIZATION_TYPE = "requestedOrganization[type]";

  public static final String RESUME_REQUESTED_ORGANIZATION = "requestedOrganization";

  public static final String RESUME_ORGANIZATION = "organization";

  public static final String RESUME_ORGANIZATION_ID = "organizationId";

  public static final String RESUME_ID = "id";

  public static final String OBJECTIVE = "objective";

  /**
   * Parses and formats birthdays as a four-digit year, two-digit month and two-digit day separated
   * by hyphens. The fixed English locale keeps the output independent of the device language.
   */
  public static final DateFormat BIRTHDAY_FORMAT = new SimpleDateFormat("yyyy-MM-dd",
    Locale.ENGLISH);

  /**
   * The consent version keys differ: CONSENT_VERSION is "version" and CONSENT_POLICYVERSION is
   * "policy_version".
   */
  public static final String CONSENT_TYPE = "consent_type";

  public static final String CONSENT_VERSION = "version";

  public static final String CONSENT_GRANTED = "granted";

  public static final String CONSENT_POLICYVERSION = "policy_version";

}
