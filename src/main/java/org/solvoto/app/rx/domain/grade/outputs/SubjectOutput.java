/*
 * Adds a save-result stream and a stream of diploma grade strings to the shared streams.
 */
package org.solvoto.app.rx.domain.grade.outputs;

import io.reactivex.Observable;

public interface SubjectOutput extends BaseOutput {
    Observable<Boolean> gradeSaved();
    Observable<String[]> diplomaGrades();
}
