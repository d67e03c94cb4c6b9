/*
 * Picks random placeholder images for the discover screen. The private lookups turn numbered
 * drawable names into resource ids, and the private pickers shuffle those ids and load five
 * drawables. getDrawableFromType chooses a picker by discover type and consults the current user
 * for opportunities. getDiscoverTypes and getDiscoverTypeStringRessources supply the type keys and
 * their labels, and getChannelDrawable returns one shuffled channel image. Every method is static,
 * and the fields are constants, so no state carries over between calls.
 */
package org.solvoto.app.rx.libs.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.tools.dagger.Injector;

public class DiscoverHelper {

    /**
     * Each count bounds the numeric suffix appended to the matching name prefix; the loops below
     * differ in where they start and whether the bound is inclusive.
     */
    private static final int PEOPLE_COUNT = 53;
    private static final String PEOPLE_RES = "profile_person_";
    private static final int COMPANY_COUNT = 35;
    private static final String COMPANY_RES = "profile_company_";
    private static final int UNI_COUNT = 34;
    private static final String UNI_RES = "profile_university_";
    private static final String GROUPE_RES = "profile_groupe_";
    private static final int GROUP_COUNT = 57;
    private static final int CHANNEL_COUNT = 66;
    private static final String CHANNEL_RES = "groups_bg_";
    private static final int RET_COUNT = 6;

    private static List<Integer> getPeopleDrawableRessourceId(Context context) {

        List<Integer> drawableIds = new ArrayList<>();
        for (int i = 1; i < PEOPLE_COUNT; i++) {
            // getIdentifier returns 0 when no drawable has that name, so only positive ids are
            // kept; with a bound of 53 this tries profile_person_1 to profile_person_52.
            int resId = context.getResources().getIdentifier(PEOPLE_RES + i, "drawable", context.getPackageName());
            if (resId > 0)
                drawableIds.add(resId);
        }

        return drawableIds;
    }

    private static List<Integer> getCompanyDrawableRessourceId(Context context) {

        List<Integer> drawableIds = new ArrayList<>();
        // Starts at 2 and includes the bound, so it tries profile_company_2 to profile_company_35.
        for (int i = 2; i <= COMPANY_COUNT; i++) {
            int resId = context.getResources().getIdentifier(COMPANY_RES + i, "drawable", context.getPackageName());
            if (resId > 0)
                drawableIds.add(resId);
        }

        return drawableIds;
    }

    private static List<Integer> getUniDrawableRessourceId(Context context) {
        List<Integer> drawableIds = new ArrayList<>();
        for (int i = 1; i < UNI_COUNT; i++) {
            int resId = context.getResources().getIdentifier(UNI_RES + i, "drawable", context.getPackageName());
            if (resId > 0)
                drawableIds.add(resId);
        }

        return drawableIds;
    }

    private static List<Integer> getGroupsDrawableRessourceId(Context context) {
        List<Integer> drawableIds = new ArrayList<>();

        for (int i = 1; i < GROUP_COUNT; i++) {
            int resId = context.getResources().getIdentifier(GROUPE_RES + i, "drawable", context.getPackageName());
            if (resId > 0)
                drawableIds.add(resId);
        }

        return drawableIds;
    }

    private static List<Integer> getChannelDrawableRessourceId(Context context) {
        List<Integer> drawableIds = new ArrayList<>();

        // Tries groups_bg_1 to groups_bg_33.
        for (int i = 1; i < UNI_COUNT; i++) {
            int resId = context.getResources().getIdentifier(CHANNEL_RES + i, "drawable", context.getPackageName());
            drawableIds.add(resId);
        }

        return drawableIds;
    }

    private static List<Drawable> getPersonDrawable(Context context) {
        List<Integer> drawableIds = getPeopleDrawableRessourceId(context);

        // The shuffle reorders the freshly built list in place, so each call yields a different
        // random selection.
        Collections.shuffle(drawableIds);

        List<Drawable> mDrawableList = new ArrayList<>();
        // Reads indices 1 to RET_COUNT - 1, that is 1 to 5, so five drawables come back and index
        // 0 is skipped; the lookup must have found at least six ids, or get throws
        // IndexOutOfBoundsException.
        for (int i = 1; i < RET_COUNT; i++) {
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), drawableIds.get(i), null);
            mDrawableList.add(drawable);
        }

        return mDrawableList;

    }

    private static List<Drawable> getCompanyDrawable(Context context) {

        List<Integer> drawableIds = getCompanyDrawableRessourceId(context);

        Collections.shuffle(drawableIds);

        List<Drawable> mDrawableList = new ArrayList<>();
        // Makes the same five-item pick as getPersonDrawable, so at least six company ids are
        // needed.
        for (int i = 1; i < RET_COUNT; i++) {
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), drawableIds.get(i), null);
            mDrawableList.add(drawable);
        }

        return mDrawableList;
    }

    private static List<Drawable> getUniDrawable(Context context) {
        List<Integer> drawableIds = getUniDrawableRessourceId(context);

        Collections.shuffle(drawableIds);

        List<Drawable> mDrawableList = new ArrayList<>();
        // The university lookup yields at most 33 ids, of which five are read starting at index 1.
        for (int i = 1; i < RET_COUNT; i++) {
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), drawableIds.get(i), null);
            mDrawableList.add(drawable);
        }

        return mDrawableList;
    }

    private static List<Drawable> getGroupsDrawable(Context context) {
        List<Integer> drawableIds = getGroupsDrawableRessourceId(context);

        Collections.shuffle(drawableIds);

        List<Drawable> mDrawableList = new ArrayList<>();
        for (int i = 1; i < RET_COUNT; i++) {
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), drawableIds.get(i), null);
            mDrawableList.add(drawable);

        }

        return mDrawableList;
    }

    public static Drawable getChannelDrawable(Context context) {
        List<Integer> drawableIds = getChannelDrawableRessourceId(context);

        Collections.shuffle(drawableIds);

        // Returns the element at index 1 of the shuffled list, so at least two ids are needed.
        return ResourcesCompat.getDrawable(context.getResources(), drawableIds.get(1), null);
    }

    /**
     * Builds a new mutable list on each call, and callers receive the types in the order groups,
     * people, invite, opportunity.
     */
    public static List<String> getDiscoverTypes() {
        List<String> mDataList = new ArrayList<>();
        mDataList.add("groups");
        mDataList.add("people");
        mDataList.add("invite");
        mDataList.add("opportunity");
        return mDataList;
    }

    public static String getDiscoverTypeStringRessources(Context context, String type) {
        // Switching on a null type throws NullPointerException, and any unknown key falls back to
        // the people label.
        switch (type) {
            case "groups":
                return context.getString(R.string.discover_groups);

            case "people":
                return context.getString(R.string.discover_people);

            case "opportunity":
                return context.getString(R.string.opportunities);

            case "invite":
                return context.getString(R.string.invite_friends);

            default:
                return context.getString(R.string.discover_people);
        }
    }

    /**
     * Invite has no case of its own, so like any unknown type it gets person drawables through the
     * default branch.
     */
    public static List<Drawable> getDrawableFromType(Context context, String type) {

        switch (type) {
            case "people":
                return getPersonDrawable(context);

            case "groups":
                return getGroupsDrawable(context);

            case "opportunity": {
                // Reads the current user from the app component on each call; a student or neither
                // user gets company images, and any other user gets university images.
                if (Injector.getAppComponent().provideCurrentUser().getPerson().isStudent()
                        || Injector.getAppComponent().provideCurrentUser().getPerson().isNeither())
                    return getCompanyDrawable(context);
                else
                    return getUniDrawable(context);
            }
            default:
                return getPersonDrawable(context);
        }

    }
}
