/*
 * Carries a GradeList as an Action; the constructor's grades argument becomes the gradeList field.
 */
package org.solvoto.app.rx.store.action.grade;

import org.solvoto.app.model.entity.GradeList;
import org.solvoto.app.rx.store.Action;

public class GradeListUpdatedAction implements Action {
    public GradeList gradeList;

    public GradeListUpdatedAction(GradeList grades) {
        this.gradeList = grades;
    }
}
