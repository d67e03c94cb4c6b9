// Stand-in for the spinner-date-picker library (not served here): day / month / year spinners (NumberPickers) kept
// within a minimum and maximum date; the day spinner can be hidden.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class DatePicker extends LinearLayout {

    private final NumberPicker daySpinner;
    private final NumberPicker monthSpinner;
    private final NumberPicker yearSpinner;
    private final Calendar min;
    private final Calendar max;
    private final String[] monthNames = new DateFormatSymbols().getShortMonths();

    DatePicker(Context context, Calendar initial, Calendar min, Calendar max, boolean showDaySpinner) {
        super(context);
        this.min = min;
        this.max = max;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        daySpinner = addSpinner(context);
        monthSpinner = addSpinner(context);
        yearSpinner = addSpinner(context);
        daySpinner.setVisibility(showDaySpinner ? VISIBLE : GONE);
        NumberPicker.OnValueChangeListener listener = (picker, oldValue, newValue) ->
                setDate(yearSpinner.getValue(), monthSpinner.getValue(), daySpinner.getValue());
        daySpinner.setOnValueChangedListener(listener);
        monthSpinner.setOnValueChangedListener(listener);
        yearSpinner.setOnValueChangedListener(listener);
        setDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker addSpinner(Context context) {
        NumberPicker spinner = new NumberPicker(context);
        spinner.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin = Math.round(8 * context.getResources().getDisplayMetrics().density);
        params.setMargins(margin, 0, margin, 0);
        addView(spinner, params);
        return spinner;
    }

    /** Sets the shown date (month 0-11), clamped to the allowed range, and narrows each spinner to it. */
    private void setDate(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month, 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (date.before(min)) {
            date = (Calendar) min.clone();
        } else if (date.after(max)) {
            date = (Calendar) max.clone();
        }
        int y = date.get(Calendar.YEAR);
        int m = date.get(Calendar.MONTH);

        yearSpinner.setMinValue(min.get(Calendar.YEAR));
        yearSpinner.setMaxValue(max.get(Calendar.YEAR));
        yearSpinner.setWrapSelectorWheel(false);
        yearSpinner.setValue(y);

        int firstMonth = y == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) : 0;
        int lastMonth = y == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) : 11;
        monthSpinner.setDisplayedValues(null);
        monthSpinner.setMinValue(firstMonth);
        monthSpinner.setMaxValue(lastMonth);
        String[] shown = new String[lastMonth - firstMonth + 1];
        System.arraycopy(monthNames, firstMonth, shown, 0, shown.length);
        monthSpinner.setDisplayedValues(shown);
        monthSpinner.setWrapSelectorWheel(false);
        monthSpinner.setValue(m);

        boolean minMonth = y == min.get(Calendar.YEAR) && m == min.get(Calendar.MONTH);
        boolean maxMonth = y == max.get(Calendar.YEAR) && m == max.get(Calendar.MONTH);
        daySpinner.setMinValue(minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1);
        daySpinner.setMaxValue(maxMonth ? max.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH));
        daySpinner.setWrapSelectorWheel(false);
        daySpinner.setValue(date.get(Calendar.DAY_OF_MONTH));
    }

    int getYear() {
        return yearSpinner.getValue();
    }

    int getMonth() {
        return monthSpinner.getValue();
    }

    int getDayOfMonth() {
        return daySpinner.getValue();
    }
}
