/*
 * Configures the date picker for birthdays: the latest date that can be picked is one day before
 * three years ago. With no preset date, the picker opens fifteen years before today.
 */
package org.solvoto.app.ui.domain.settings.components;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.solvoto.app.R;

public class BirthdayDialogFragment extends DateDialogFragment {

    @Override
    protected long getMaxDate() {
        GregorianCalendar maxDate = new GregorianCalendar();
        // Subtracting one more day after the three years means the date exactly three years back
        // is excluded.
        maxDate.add(Calendar.YEAR, -3);
        maxDate.add(Calendar.DATE, -1);
        return maxDate.getTime().getTime();
    }

    @Override
    protected int getDefaultNumberOfYear() {
        return 15;
    }

    @Override
    protected int getTitle() {
        return R.string.pref_birthday;
    }
}
