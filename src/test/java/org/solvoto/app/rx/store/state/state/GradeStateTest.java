/*
 * Loads a one-grade list into GradeState, then sends a sub-grade update for a grade with the same
 * _id and checks the list the state emits.
 */
package org.solvoto.app.rx.store.state.state;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.model.entity.GradeList;
import org.solvoto.app.rx.store.action.grade.GradeListUpdatedAction;
import org.solvoto.app.rx.store.action.grade.SubGradeUpdatedAction;

/** The stored grade list after one of its grades has its sub-grades updated. */
public class GradeStateTest {

    @Test
    public void aSubGradeUpdateKeepsTheGradeInTheList() {
        GradeState state = new GradeState();
        GradeList grades = new GradeList();
        // Wrapped in an ArrayList so the state can change the list.
        grades.data = new ArrayList<>(Collections.singletonList(grade("B")));
        state.HandleAction(new GradeListUpdatedAction(grades));

        Grade updated = grade("A");
        // The update has the same _id 3 but a different score. The check distinguishes replacement
        // from appending: the list stays one long and holds the updated object.
        state.HandleAction(new SubGradeUpdatedAction(updated));

        // blockingFirst takes the current list from the gradeList stream.
        assertEquals(Collections.singletonList(updated), state.gradeList().blockingFirst().data);
    }

    /**
     * Every grade built here has _id 3, so any two match by id; the second constructor argument is
     * null.
     */
    private static Grade grade(String score) {
        Grade grade = new Grade(score, null);
        grade.set_id(3);
        return grade;
    }
}
