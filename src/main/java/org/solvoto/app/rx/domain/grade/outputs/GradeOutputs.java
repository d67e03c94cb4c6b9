/*
 * Lists the streams a grade screen observes: numeric and decimal diplomas, save results and the
 * title. The type is also the grade adapter's delegate.
 */
package org.solvoto.app.rx.domain.grade.outputs;

import io.reactivex.Observable;

import org.solvoto.app.model.entity.Diploma;
import org.solvoto.app.rx.domain.grade.adapter.GradeAdapter;

public interface GradeOutputs extends GradeAdapter.Delegate {
    Observable<Diploma> numericDiploma();
    Observable<Boolean> gradeSaved();
    Observable<Diploma> decimalDiploma();
    Observable<String> activityTitle();
}
