/*
 * Keeps grade and diploma state in RxJava subjects and updates them as actions are dispatched.
 * HandleAction checks each action's type with instanceof and sends it to one private handler; any
 * other action is ignored. Handlers that change a single grade read the current GradeList from the
 * gradeList subject, edit its data list in place and mostly re-emit that same object. Every
 * handler that changes something then publishes true on gradesUpdated. Readers get the latest
 * values through the output methods, which return the subjects themselves.
 */
package org.solvoto.app.rx.store.state.state;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.model.entity.DiplomaList;
import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.model.entity.GradeList;
import org.solvoto.app.model.entity.SubGrade;
import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.ActionHandler;
import org.solvoto.app.rx.store.action.grade.DeleteGradeAction;
import org.solvoto.app.rx.store.action.grade.DeleteSubGradeAction;
import org.solvoto.app.rx.store.action.grade.DiplomaListUpdatedAction;
import org.solvoto.app.rx.store.action.grade.GradeAddedAction;
import org.solvoto.app.rx.store.action.grade.GradeListUpdatedAction;
import org.solvoto.app.rx.store.action.grade.GradeUpdatedAction;
import org.solvoto.app.rx.store.action.grade.SubGradeUpdatedAction;
import org.solvoto.app.rx.store.state.output.GradeStateOutput;
import org.solvoto.app.tools.ListUtil;

/**
 * The store feeds actions in through HandleAction, while views read through the GradeStateOutput
 * methods on the same instance.
 */
public class GradeState implements ActionHandler, GradeStateOutput {

    /**
     * Has no default value, so subscribers to diplomas() receive nothing until a non-null
     * DiplomaListUpdatedAction arrives.
     */
    private BehaviorSubject<DiplomaList> diplomaList = BehaviorSubject.create();
    private BehaviorSubject<Grade> grade = BehaviorSubject.create();
    /**
     * Starts with GradeList.EMPTY, so the handlers' getValue() calls return a list even before any
     * full list has been loaded.
     */
    private BehaviorSubject<GradeList> gradeList = BehaviorSubject.createDefault(GradeList.EMPTY);

    private BehaviorSubject<Grade> deletedGrade = BehaviorSubject.create();

    /**
     * Unlike the BehaviorSubjects, this does not replay anything: only subscribers present at the
     * moment of a change see the true signal.
     */
    private PublishSubject<Boolean> gradesUpdated = PublishSubject.create();

    @Override
    public void HandleAction(Action action) {
        // Decipher the type of action being sent
        if (action instanceof DiplomaListUpdatedAction) {
            diplomaListUpdateAction(action);
        } else if (action instanceof GradeUpdatedAction) {
            gradeUpdatedAction(action);
        } else if (action instanceof GradeListUpdatedAction) {
            gradeListUpdatedAction(action);
        } else if (action instanceof SubGradeUpdatedAction) {
            subGradeUpdateAction(action);
        } else if (action instanceof DeleteGradeAction) {
            deleteGradeAction(action);
        } else if (action instanceof GradeAddedAction) {
            gradeAddedAction(action);
        } else if (action instanceof DeleteSubGradeAction) {
            deleteSubGradeAction(action);
        }
    }

    @Override
    public Observable<DiplomaList> diplomas() {
        return this.diplomaList;
    }

    @Override
    public Observable<GradeList> gradeList() {return this.gradeList;}

    @Override
    public Observable<Grade> grade() {return this.grade;}

    @Override
    public Observable<Grade> deletedGrade() {return this.deletedGrade;}

    @Override
    public Observable<Boolean> gradesUpdated() { return this.gradesUpdated; }

    private void deleteGradeAction(Action action) {
        // Remove the deleted grade from the grade list

        final DeleteGradeAction deleteAction = (DeleteGradeAction) action;
        final Grade updatedGrade = deleteAction.grade;

        GradeList updateList = gradeList.getValue();
        // Grades are matched by id; a negative position means no match, and the list is then
        // re-emitted unchanged.
        int deletedGradePosition = ListUtil.findFirstPosition(updateList.data, (grade ) -> grade.get_id() == updatedGrade.get_id());
        if (deletedGradePosition >= 0) {
            updateList.data.remove(deletedGradePosition);
        }
        gradeList.onNext(updateList);
        // Fires even when no grade was removed.
        gradesUpdated.onNext(true);

    }

    private void gradeAddedAction(Action action) {
        final GradeAddedAction addedAction = (GradeAddedAction) action;
        final Grade newGrade = addedAction.grade;

        GradeList gradeList = this.gradeList.getValue();
        // Removes an existing grade with the same id before appending, so ids 1, 2, 3 plus a new
        // id 2 becomes 1, 3, 2. The break stops the for-each right after the removal, which would
        // otherwise throw ConcurrentModificationException on the next step.
        for (Grade grade : gradeList.data) {
            if (grade.get_id() == newGrade.get_id()) {
                gradeList.data.remove(grade);
                break;
            }
        }
        // Always appended at the end, so a grade that replaces an existing one loses its old
        // position.
        gradeList.data.add(newGrade);

        this.gradeList.onNext(gradeList);
        gradesUpdated.onNext(true);

    }

    private void subGradeUpdateAction(Action action) {
        final SubGradeUpdatedAction subGradeAction = (SubGradeUpdatedAction) action;
        final Grade updatedGrade = subGradeAction.grade;

        GradeList gradeList = this.gradeList.getValue();
        for (Grade grade : gradeList.data) {
            if (grade.get_id() == updatedGrade.get_id()) {
                // replace the outdated grade
                gradeList.data.set(gradeList.data.indexOf(grade), updatedGrade);
                break;
            }
        }

        // Only the grade subject receives the updated grade here; gradeList is not re-emitted
        // after the outdated entry is replaced.
        this.grade.onNext(subGradeAction.grade);
        // Listeners of gradesUpdated are notified even though gradeList subscribers are not.
        gradesUpdated.onNext(true);

    }

    private void gradeListUpdatedAction(Action action) {
        final GradeListUpdatedAction listAction = (GradeListUpdatedAction) action;

        // A null list is ignored, and neither subject emits in that case.
        if (listAction.gradeList != null) {
            this.gradeList.onNext(listAction.gradeList);
            gradesUpdated.onNext(true);
        }
    }

    private void gradeUpdatedAction(Action action) {
        final GradeUpdatedAction updatedAction = (GradeUpdatedAction) action;
        final Grade updatedGrade = updatedAction.grade;

        GradeList gradeList = this.gradeList.getValue();
        for (Grade grade : gradeList.data) {
            if (grade.get_id() == updatedGrade.get_id()) {
                // Replaces the matching grade at the same index; if no id matches, the unchanged
                // list is still re-emitted.
                gradeList.data.set(gradeList.data.indexOf(grade), updatedGrade);
                break;
            }
        }

        this.gradeList.onNext(gradeList);
        gradesUpdated.onNext(true);

    }

    private void diplomaListUpdateAction(Action action) {
        final DiplomaListUpdatedAction diplomaAction = (DiplomaListUpdatedAction) action;

        // A null diploma list is ignored; a real one also triggers gradesUpdated, so that signal
        // is not limited to grade changes.
        if (diplomaAction.diplomaList != null) {
            this.diplomaList.onNext(diplomaAction.diplomaList);
            gradesUpdated.onNext(true);
        }
    }

    private void deleteSubGradeAction(Action action) {
        final DeleteSubGradeAction deleteAction = (DeleteSubGradeAction) action;
        final Grade updatedGrade = deleteAction.grade;
        final SubGrade updatedSubGrade = deleteAction.subGrade;

        GradeList gradeList = this.gradeList.getValue();
        for (Grade grade : gradeList.data) {
            // The action's grade is used only for its id; the sub-grade is removed from the stored
            // grade's own collection.
            if (grade.get_id() == updatedGrade.get_id()) {
                //delete the sub-grade that is affected
                grade.getSubGrades().remove(updatedSubGrade);
                break;
            }
        }

        this.gradeList.onNext(gradeList);
        gradesUpdated.onNext(true);

    }
}
