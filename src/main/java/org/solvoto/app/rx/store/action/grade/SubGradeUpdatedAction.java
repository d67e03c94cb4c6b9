/*
 * Carries only a Grade, with no SubGrade field, as an Action set at construction.
 */
package org.solvoto.app.rx.store.action.grade;

import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.rx.store.Action;

public class SubGradeUpdatedAction implements Action {
    public Grade grade;

    public SubGradeUpdatedAction(Grade grade) {
        this.grade = grade;
    }
}
