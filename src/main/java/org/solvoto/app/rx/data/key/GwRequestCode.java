/*
 * Request codes passed when starting activities for a result and matched again in result
 * callbacks. No two codes here share a value, so a switch over them stays unambiguous; any new
 * code must also be distinct.
 */
package org.solvoto.app.rx.data.key;

/**
 * this class stores all request codes used around the app
 */
public class GwRequestCode {

  public static final int TEXT_SEARCH_RQ = 5050;

  public static final int CALENDAR_RQ = 9090;

  /**
   * 7070 through 7074 are taken by consecutive codes here, so additions near them need another
   * number.
   */
  public static final int GALLERY_RQ = 7070;

  /**
   * 6969 is also the value of GwResultCode.CAMERA_RC, which is a result code rather than a request
   * code.
   */
  public static final int CAMERA_RQ = 6969;

  public static final int GALLERY_PICS_RQ = 7071;

  public static final int GALLERY_VIDEO_RQ = 7072;

  public static final int PICTURE_EDITOR_RQ = 7073;

  public static final int VIDEO_TRIMMER_RQ = 7074;

  public static final int RQ_NATIVE_SHARE = 1111;

  public static final int RQ_APP_SETTINGS = 1112;

  public static final int RQ_GOOGLE_CONNECT = 8888;

  public static final int RC_KEYWORDS = 9092;

  public static final int BOTTOM_SHEET_RQ = 4545;

  public static final int RC_INDUSTRY_SEARCH = 6000;

  public static final int RC_JOB_FIELD_SEARCH = 5000;

  public static final int RC_EDUCATION_FIELD_SEARCH = 4000;

  public static final int RC_SUBJECTS_SEARCH = 3001;

  public static final int RC_SKILLS_SEARCH = 3000;

  public static final int RC_COUNTRY_SEARCH = 7000;

  public static final int RC_NATIONALITY_SEARCH = 7700;

  public static final int RC_SEARCH_HIGH_SCHOOL = 2000;

  public static final int RC_SEARCH_UNIVERSITY = 2001;

  public static final int RC_SEARCH_COMPANIES = 2002;

  public static final int SCHOOL_RQ = 8080;

  public static final int RC_INVITER = 9099;

  public static final int CHANNEL_GW_ICON_RQ = 9000;

  public static final int REQUEST_FILE = 4949;

  /**
   * The largest code, 21212, still fits in 16 bits, the range androidx fragments accept for
   * request codes.
   */
  public static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 21212;

  public static final int SCHOOL_FORM_RC = 8789;

  public static final int UNIVERSITY_FORM_RC = 8787;

  public static final int WORK_FORM_RC = 8788;

  public static final int OPPORTUNITY_NOT_INTERESTED_RC = 8790;

  public static final int RQ_OPPTY_ONBOARDING = 4332;

  public static final int RQ_PEOPLE_ONBOARDING = 4333;

  public static final int RQ_PROFILE_ONBOARDING = 4331;

  public static final int RQ_OPPORTUNITY_PREFS = 3242;

  public static final int REQUEST_CHECK_SETTINGS = 3333;

}
