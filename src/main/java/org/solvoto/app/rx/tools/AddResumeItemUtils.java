/*
 * Static helpers for resume item editing: they bound date pickers, build month-aligned dates, and
 * convert averages to GPA. They also build the dialog shown when an organization is under review.
 * Each method is stateless and runs on its own.
 */
package org.solvoto.app.rx.tools;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;

import io.reactivex.functions.Action;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.solvoto.app.R;
import org.solvoto.app.rx.libs.utils.CalendarUtils;
import org.solvoto.app.rx.model.entity.GwResumeItem;
import org.solvoto.app.utils.AlertDialogBuilder;

public class AddResumeItemUtils {

    public static final int MIN_YEAR = 1900;
    public static final int MAX_YEAR = 2099;

    public static final int MIN_MONTH = 1;
    public static final int MAX_MONTH = 12;

    public static final int MIN_DAY_OF_MONTH = 1;
    public static final int MAX_DAY_OF_MONTH= 31;

    /**
     * The returned pair holds the max date first and the min date second. A null end date becomes
     * EMPTY_DATE. A missing start date is replaced by January 1 of MIN_YEAR, in the default time
     * zone with the current time of day.
     */
    public static Pair<Date, Date> getEndDateAndMinDate(Pair<Date, Date> startEndDates) {
        Date maxDate = startEndDates.second == null ? GwResumeItem.EMPTY_DATE : startEndDates.second;

        Date minDate = startEndDates.first;
        // This is an identity comparison, so only the shared EMPTY_DATE instance counts as empty.
        if (minDate == null || minDate == GwResumeItem.EMPTY_DATE) {
            Calendar tempCal = Calendar.getInstance();
            tempCal.set(Calendar.YEAR, MIN_YEAR);
            tempCal.set(Calendar.MONTH, Calendar.JANUARY);
            tempCal.set(Calendar.DAY_OF_MONTH, 1);
            minDate = tempCal.getTime();
        }

        return new Pair<>(maxDate, minDate);
    }

    public static Pair<Date, Date> getStartDateAndMaxDate(Date startDate) {
        return new Pair<>(startDate == null ? GwResumeItem.EMPTY_DATE : startDate, GwResumeItem.EMPTY_DATE);
    }

    /**
     * m goes straight into Calendar.MONTH, so it is zero-based: 0 is January. The day is set to 15
     * first so that month resolution cannot roll over. With today being the 31st and m = 1, a
     * lenient calendar would otherwise resolve to early March.
     */
    public static Date buildDate(int y, int m, int d, boolean onStart) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.set(Calendar.DAY_OF_MONTH, 15);
        cal.set(Calendar.YEAR, y);
        cal.set(Calendar.MONTH, m);
        return onStart ? CalendarUtils.getStartOfTheMonth(cal.getTime()) : CalendarUtils.getEndOfTheMonth(cal.getTime());
    }

    public static AlertDialog getOrganizationUnderReviewDialog(Activity activity, String organization, Action dismissAction) {
        String ORGANIZATION = activity.getString(R.string.lbl_school_resume);
        String UNIVERSITY = activity.getString(R.string.lbl_university);
        String COMPANY = activity.getString(R.string.company);
        // Only "university" and "company" change the label, and any other value keeps the school
        // label. A null organization throws NullPointerException at the switch.
        switch (organization) {
            case "university":
                ORGANIZATION = UNIVERSITY;
                break;
            case "company":
                ORGANIZATION = COMPANY;
                break;
        }
        AlertDialog organizationUnderAlertDialog = new AlertDialogBuilder(activity).create();
        organizationUnderAlertDialog.setTitle(String.format(activity.getString(R.string.alert_title_org_review), ORGANIZATION));
        organizationUnderAlertDialog.setMessage(activity.getString(R.string.alert_body_org_review));
        // The dialog has only a positive button. Any exception from dismissAction is printed and
        // swallowed, so the click never crashes.
        organizationUnderAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.yes), (dialog, which) -> {
            try {
                dismissAction.run();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        return organizationUnderAlertDialog;
    }

    /**
     * Maps a 0–100 average linearly onto a 4.0 scale: 100 gives 4.0 and 85 gives 3.4.
     */
    public static double convertAvgToGpa(int average) {
        return average / 25.0;
    }

}
