/*
 * Carries one Grade as an Action in a public field set by the constructor.
 */
package org.solvoto.app.rx.store.action.grade;

import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.rx.store.Action;

public class GradeUpdatedAction implements Action {
    public Grade grade;

    public GradeUpdatedAction(Grade grade) {
        this.grade = grade;
    }
}
