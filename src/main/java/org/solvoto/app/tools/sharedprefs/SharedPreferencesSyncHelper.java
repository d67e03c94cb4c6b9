/*
 * Decides when cached data should be fetched again. Items include the profile, single users,
 * featured users, promoted achievements and discover. Each item has a last-sync time in
 * milliseconds kept in the default preferences. Callers ask a shouldSync method before fetching
 * and call the matching Synced setter once the fetch is done. The NotSynced setters force the next
 * check to return true. Items wait one hour, except discover, which waits ten minutes.
 */
package org.solvoto.app.tools.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.solvoto.app.R;

public class SharedPreferencesSyncHelper {

    /**
     * Per-user entries ("user" + id) are not reset here, so each keeps its own timer.
     */
    public static void setNotSynced(Context context) {
        setProfileNotSynced(context);
        setDiscoverNotSynced(context);
        setFeaturedUsersNotSynced(context);
        setPromotedAchievementsNotSynced(context);
    }

    /**
     * For userId 42 the item name is "user42", so every user is timed on its own.
     */
    public static boolean shouldSyncUser(Context context, long userId) {
        return shouldSync(context, "user" + userId);
    }

    public static void setUserSynced(Context context, long userId) {
        setSynced(context, "user" + userId);
    }

    public static boolean shouldSyncProfile(Context context) {
        return shouldSync(context, "profile");
    }

    public static void setProfileSynced(Context context) {
        setSynced(context, "profile");
    }

    public static void setProfileNotSynced(Context context) {
        setNotSynced(context, "profile");
    }

    public static boolean shouldSyncFeaturedUsers(Context context) {
        return shouldSync(context, "featured_users");
    }

    public static void setFeaturedUsersSynced(Context context) {
        setSynced(context, "featured_users");
    }

    public static void setFeaturedUsersNotSynced(Context context) {
        setNotSynced(context, "featured_users");
    }

    public static boolean shouldSyncPromotedAchievements(Context context) {
        return shouldSync(context, "promoted_achievements");
    }

    public static void setPromotedAchievementsSynced(Context context) {
        setSynced(context, "promoted_achievements");
    }

    public static void setPromotedAchievementsNotSynced(Context context) {
        setNotSynced(context, "promoted_achievements");
    }

    public static boolean shouldSyncDiscover(Context context) {
        return shouldSync(context, "discover", Calendar.MINUTE, 10);
    }

    public static void setDiscoverSynced(Context context) {
        setSynced(context, "discover");
    }

    public static void setDiscoverNotSynced(Context context) {
        setNotSynced(context, "discover");
    }

    private static boolean shouldSync(Context context, String what) {
        return shouldSync(context, what, Calendar.HOUR, 1);
    }

    /**
     * The stored default of -1, or any negative value, means sync now. Otherwise the sync is due
     * at the last sync time plus the interval. For example, a last sync at 12:00 with the one-hour
     * default is due at 13:00, so a check at 12:59 returns false and one at 13:00 returns true.
     */
    private static boolean shouldSync(Context context, String what, int syncUnit, int syncUnitValue){
        long lastSyncMilliseconds = getLastSync(context, what);
        if (lastSyncMilliseconds < 0) {
            return true;
        } else {
            Date currentDate = new Date();
            Date lastSyncDate = new Date(lastSyncMilliseconds);

            GregorianCalendar cal = new GregorianCalendar();
            cal.setTime(lastSyncDate);
            cal.add(syncUnit, syncUnitValue);

            int isLastSyncAnHourPassed = currentDate.compareTo(cal.getTime());
            // Once due, the entry is reset to the epoch, so later checks keep returning true until
            // setSynced stores a fresh time.
            if (isLastSyncAnHourPassed >= 0) {
                setNotSynced(context, what);
            }
            return isLastSyncAnHourPassed >= 0;
        }
    }

    private static void setSynced(Context context, String what) {
        Date date = new Date();
        setLastSync(context, what, date.getTime());
    }

    private static void setNotSynced(Context context, String what) {
        // Midnight on 1 January 1970 in the default time zone. East of UTC its milliseconds are
        // negative and west of UTC they are positive but tiny. Either way, shouldSync returns true
        // on the next check.
        Date date = new GregorianCalendar(1970, 0, 1).getTime();
        setLastSync(context, what, date.getTime());
    }

    private static long getLastSync(Context context, String what) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // The key is the string resource value followed directly by the item name, for example
        // that value plus "profile".
        return sharedPref.getLong(context.getString(R.string.pref_last_sync_key) + what, -1); // -1 when never synced
    }

    private static void setLastSync(Context context, String what, long last) {
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putLong(context.getString(R.string.pref_last_sync_key) + what, last)
                .apply();
    }
}
