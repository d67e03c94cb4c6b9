/*
 * Maps an education type constant to the screen that adds it and to its title string. School and
 * work go straight to GwActivityStarter's add screens. University first checks the current user's
 * occupation and, for high-school users, shows a confirmation dialog whose Yes opens BravoActivity
 * instead of the form.
 */
package org.solvoto.app.rx.libs.tools;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.IntDef;
import androidx.appcompat.app.AlertDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;

public class GwEducationRouter {

    public static final int SCHOOL = 0;
    public static final int UNI = 1;
    public static final int WORK = 2;

    @IntDef({SCHOOL, UNI, WORK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EducationType {
    }

    public static void routeEducationActivity(Activity activity, @EducationType int type) {
        // Any int outside the three constants reaches the empty default branch and opens nothing.
        switch (type) {
            case SCHOOL:
                GwActivityStarter.activityAddSchoolForResult(activity);
                break;
            case UNI:
                routeUniFromUserOccupation(activity);
                break;
            case WORK:
                GwActivityStarter.activityAddWorkExperience(activity);
                break;
            default:
        }
    }

    // High school users are asked to update their status before adding a university
    public static void routeUniFromUserOccupation(Activity activity) {
        // Only an exact "highschool" occupation shows the dialog; any other value opens the
        // university form directly.
        if (getCurrentUser().getPerson().getOccupation().equals("highschool")) {
            displayDialog(activity);
        } else {
            GwActivityStarter.activityAddUniversityForResult(activity);
        }
    }

    public static String getEducationTitleFromType(Context context, @EducationType int type) {
        switch (type) {
            case SCHOOL: {
                return context.getResources().getString(R.string.edit_add_school);
            }
            case UNI: {
                return context.getResources().getString(R.string.edit_add_uni);
            }
            case WORK:
                return context.getResources().getString(R.string.edit_add_work);
            // Unknown types fall back to the school title; for example, type 5 returns
            // edit_add_school.
            default:
                return context.getResources().getString(R.string.edit_add_school);
        }
    }

    public static void displayDialog(Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setMessage(context.getResources().getString(R.string.profile_update_status));

        // Yes opens BravoActivity; Cancel only dismisses the dialog.
        alertDialogBuilder.setPositiveButton(R.string.yes, (dialog, which) ->
                GwActivityStarter.activityBravo(context));
        alertDialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> { });
        alertDialogBuilder.show();
    }

    /**
     * Fetched from the app component again on each call, so it reflects the current user at that
     * moment.
     */
    public static CurrentUser getCurrentUser() {
        return Injector.getAppComponent().provideCurrentUser();
    }
}
