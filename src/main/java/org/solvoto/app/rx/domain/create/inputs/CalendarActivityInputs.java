/*
 * Events a calendar screen's view model accepts: the calendar holder's callbacks, plus saving the
 * chosen start/end pair.
 */
package org.solvoto.app.rx.domain.create.inputs;

import androidx.core.util.Pair;

import java.util.Date;

import org.solvoto.app.rx.domain.create.adapters.CalendarActivityAdapter;

public interface CalendarActivityInputs extends CalendarActivityAdapter.Delegate {
    void onSaveDatesClicked(Pair<Date, Date> selectedDates);

    /**
     * Re-declares the inherited holder callback, so an implementer of these inputs must handle the
     * ongoing toggle.
     */
    @Override
    void onUserSelectedOngoing(Boolean isOngoing);
}
