/*
 * Lists the streams an add-subject screen observes. It adds sub-grade events, grade events,
 * selected sub-subjects and updated diplomas to the shared diploma and title streams.
 */
package org.solvoto.app.rx.domain.grade.outputs;

import io.reactivex.Observable;

import org.solvoto.app.model.entity.Diploma;
import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.model.entity.SubGrade;

public interface AddSubjectOutput extends BaseOutput {
    Observable<SubGrade> subGradeAction();
    Observable<Diploma> subSubjectSelected();
    Observable<Diploma> updatedDiploma();
    Observable<Grade> gradeAction();
}
