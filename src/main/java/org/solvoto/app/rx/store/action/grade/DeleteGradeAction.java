/*
 * Carries a single Grade as an Action; the public field stays reassignable after construction.
 */
package org.solvoto.app.rx.store.action.grade;

import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.rx.store.Action;

public class DeleteGradeAction implements Action {
    public Grade grade;

    public DeleteGradeAction(Grade grade) {
        this.grade = grade;
    }
}
