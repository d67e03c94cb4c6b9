/*
 * Exposes diplomas, grade lists, single and deleted grades, and a Boolean updated signal as
 * separate Observables.
 */
package org.solvoto.app.rx.store.state.output;

import io.reactivex.Observable;

import org.solvoto.app.model.entity.DiplomaList;
import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.model.entity.GradeList;

public interface GradeStateOutput {

    Observable<DiplomaList> diplomas();

    Observable<GradeList> gradeList();

    Observable<Grade> grade();

    Observable<Grade> deletedGrade();

    Observable<Boolean> gradesUpdated();

}
