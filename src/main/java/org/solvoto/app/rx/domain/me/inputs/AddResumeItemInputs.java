package org.solvoto.app.rx.domain.me.inputs;

import org.solvoto.app.rx.domain.me.adapters.AddResumeItemAdapter;

/**
 * UI inputs for the add resume item screen.
 */
public interface AddResumeItemInputs extends AddResumeItemAdapter.Delegate {

    /**
     * Called when the save button is clicked.
     */
    void onSaveClicked();

    /**
     * Called when the UI needs to notify the ViewModel of an education field error.
     */
    void onEducationFieldError();

    /**
     * Called when the start date on the {@link android.app.DatePickerDialog} is selected.
     */
    void onStartDateSelected(final int setYear, final int setMonth, final int setDay);

    /**
     * Called when the end date on the {@link android.app.DatePickerDialog} is selected.
     */
    void onEndDateSelected(final int setYear, final int setMonth, final int setDay);
}
