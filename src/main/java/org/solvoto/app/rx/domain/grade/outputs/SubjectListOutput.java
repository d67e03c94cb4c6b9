/*
 * Adds one stream to the shared diploma and title streams. Each event pairs a diploma with the
 * scholar subject the user picked.
 */
package org.solvoto.app.rx.domain.grade.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import org.solvoto.app.model.entity.Diploma;
import org.solvoto.app.model.entity.school.ScholarSubject;

public interface SubjectListOutput extends BaseOutput {
    Observable<Pair<Diploma, ScholarSubject>> onSubjectSelected();
}
