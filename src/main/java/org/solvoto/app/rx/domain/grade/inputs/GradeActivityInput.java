/*
 * A single callback that an activity calls to make its input validate and save a grade.
 */
package org.solvoto.app.rx.domain.grade.inputs;

public interface GradeActivityInput {
    void onSaveGrade(boolean fromSaveButton);
}
