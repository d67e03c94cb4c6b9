/*
 * Persists one boolean flag for each of four badges (people, opportunity, profile, groups) in a
 * private preferences file. The flag records whether that badge has been shown. Every accessor
 * goes through getSharedPreferences, which opens the file on first use and reuses the same
 * instance afterwards. A read of a key that was never written returns false. Writes use apply, so
 * they return before the value reaches disk.
 */
package org.solvoto.app.rx.domain.main.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class BadgesSharedPrefHelper {

  /**
   * Shared by all calls once the first Context has opened the file; Context arguments passed to
   * later calls do not change it.
   */
  private static SharedPreferences sharedPreferences;

  private static final String SHARED_PREFS = "org.solvoto.app.rx.domain.main.utils";

  private static final String KEY_PEOPLE_BADGE_SHOWN = SHARED_PREFS +
      "_PEOPLE_BADGE_SHOWN";
  private static final String KEY_OPPORTUNITY_BADGE_SHOWN = SHARED_PREFS +
      "_OPPORTUNITY_BADGE_SHOWN";
  private static final String KEY_PROFILE_BADGE_SHOWN = SHARED_PREFS +
      "_PROFILE_BADGE_SHOWN";
  private static final String KEY_GROUPS_BADGE_SHOWN = SHARED_PREFS +
      "_GROUPS_BADGE_SHOWN";

  /**
   * Opens the preferences on the first call only and returns the cached instance after that.
   */
  private static SharedPreferences getSharedPreferences(final Context context) {
    if (sharedPreferences == null) {
      sharedPreferences = context.getSharedPreferences(
          SHARED_PREFS, Context.MODE_PRIVATE);
    }
    return sharedPreferences;
  }

  /**
   * Removes all four flags, so each badge reads back as not shown (false) until it is set again.
   */
  public static void clearPreferences(final Context context) {
    getSharedPreferences(context).edit().clear().apply();
  }

  public static boolean isPeopleBadgePreviouslyShown(final Context context) {
    return getSharedPreferences(context).getBoolean(KEY_PEOPLE_BADGE_SHOWN, false);
  }

  public static boolean isOpportunityBadgePreviouslyShown(final Context context) {
    return getSharedPreferences(context).getBoolean(KEY_OPPORTUNITY_BADGE_SHOWN, false);
  }

  public static boolean isProfileBadgePreviouslyShown(final Context context) {
    return getSharedPreferences(context).getBoolean(KEY_PROFILE_BADGE_SHOWN, false);
  }

  public static boolean isGroupsBadgePreviouslyShown(final Context context) {
    return getSharedPreferences(context).getBoolean(KEY_GROUPS_BADGE_SHOWN, false);
  }

  /**
   * Stores the given value as is; passing false makes the badge read as not shown again.
   */
  public static void setPeopleBadgeShown(final Context context, final boolean previouslyShown) {
    getSharedPreferences(context).edit().putBoolean(KEY_PEOPLE_BADGE_SHOWN, previouslyShown)
        .apply();
  }

  public static void setOpportunityBadgeShown(final Context context,
      final boolean previouslyShown) {
    getSharedPreferences(context).edit()
        .putBoolean(KEY_OPPORTUNITY_BADGE_SHOWN, previouslyShown).apply();
  }

  public static void setProfileBadgeShown(final Context context, final boolean previouslyShown) {
    getSharedPreferences(context).edit()
        .putBoolean(KEY_PROFILE_BADGE_SHOWN, previouslyShown).apply();
  }

  public static void setGroupsBadgeShown(final Context context, final boolean previouslyShown) {
    getSharedPreferences(context).edit()
        .putBoolean(KEY_GROUPS_BADGE_SHOWN, previouslyShown).apply();
  }
}
