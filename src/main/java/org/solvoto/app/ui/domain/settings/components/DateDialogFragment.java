/*
 * Base for date-picker dialogs. onCreateDialog opens a DatePickerDialog either on the date passed
 * as epoch milliseconds under ARG_DATE_KEY, or on today shifted back by getDefaultNumberOfYear
 * years. It then applies the maximum, the optional minimum and the title from subclass hooks. The
 * chosen date is forwarded to the callback set via setCallback. That callback is held only in a
 * field, so it is not restored when the fragment is recreated.
 */
package org.solvoto.app.ui.domain.settings.components;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

public abstract class DateDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    public static final String ARG_DATE_KEY = "DATE_KEY";
    private DateDialogFragmentCallback mCallback;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        if (getArguments() != null && getArguments().containsKey(ARG_DATE_KEY)) {
            c.setTime(new Date(getArguments().getLong(ARG_DATE_KEY)));
        } else {
            // The default of 0 keeps today; BirthdayDialogFragment returns 15, so the picker opens
            // fifteen years back on the same day.
            c.set(Calendar.YEAR, c.get(Calendar.YEAR) - getDefaultNumberOfYear());
        }
        int year = c.get(Calendar.YEAR);
        // MONTH is zero-based, as DatePickerDialog expects, and onDateSet likewise reports a
        // zero-based month.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);
        // The default maximum is now, so future dates are blocked unless a subclass overrides
        // getMaxDate.
        dialog.getDatePicker().setMaxDate(getMaxDate());
        // The minimum applies only when a subclass overrides hasMinDate to return true; overriding
        // getMinDate alone has no effect.
        if (hasMinDate()) dialog.getDatePicker().setMinDate(getMinDate());
        dialog.setTitle(getTitle());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (mCallback != null) {
            mCallback.onDateSelected(year, month, dayOfMonth);
        }
    }

    protected long getMaxDate() {
        return new Date().getTime();
    }

    protected long getMinDate() {
        return new Date().getTime();
    }

    protected abstract int getTitle();

    protected boolean hasMinDate() {
        return false;
    }

    public void setCallback(DateDialogFragmentCallback callback) {
        mCallback = callback;
    }

    protected int getDefaultNumberOfYear() {
        return 0;
    }

    public interface DateDialogFragmentCallback {
        void onDateSelected(int year, int month, int dayOfMonth);
    }
}
