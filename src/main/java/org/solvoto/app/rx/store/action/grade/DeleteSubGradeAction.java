/*
 * Pairs a Grade with a SubGrade in one Action; the constructor sets both public fields, and either
 * can be reassigned afterwards.
 */
package org.solvoto.app.rx.store.action.grade;

import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.model.entity.SubGrade;
import org.solvoto.app.rx.store.Action;

public class DeleteSubGradeAction implements Action {
    public Grade grade;
    public SubGrade subGrade;

    public DeleteSubGradeAction(Grade grade, SubGrade subGrade) {
        this.grade = grade;
        this.subGrade = subGrade;
    }
}
