/*
 * Streams a calendar screen exposes: the start/end pair currently selected and the pair once it is
 * saved.
 */
package org.solvoto.app.rx.domain.create.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.Date;

public interface CalendarActivityOutputs {
    Observable<Pair<Date, Date>> savedDates();
    Observable<Pair<Date, Date>> selectedDates();
}
