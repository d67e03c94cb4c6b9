// Stand-in for the spinner-date-picker library (not served here): an alert dialog holding the spinner DatePicker;
// OK hands the picked year, month (0-11) and day to the OnDateSetListener.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, int theme, OnDateSetListener callback, Calendar defaultDate,
                     Calendar minDate, Calendar maxDate, boolean showTitle, boolean showDaySpinner) {
        super(context);
        Context spinnerContext = theme != 0 ? new android.view.ContextThemeWrapper(context, theme) : context;
        DatePicker picker = new DatePicker(spinnerContext, defaultDate, minDate, maxDate, showDaySpinner);
        setView(picker);
        if (showTitle) {
            setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(defaultDate.getTime()));
        }
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface dialog, int which) -> {
            if (callback != null) {
                picker.clearFocus();
                callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface dialog, int which) -> dialog.cancel());
    }
}
