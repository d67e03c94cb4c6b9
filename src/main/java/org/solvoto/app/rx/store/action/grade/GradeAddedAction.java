/*
 * Carries one Grade as an Action through a public field set at construction.
 */
package org.solvoto.app.rx.store.action.grade;

import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.rx.store.Action;

public class GradeAddedAction implements Action {
    public Grade grade;

    public GradeAddedAction(Grade grade) {
        this.grade = grade;
    }
}
