/*
 * Serializable wrapper around a list of grades, with a shared empty instance.
 */
package org.solvoto.app.model.entity;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class GradeList implements Serializable {
    /**
     * Its data is Collections.emptyList(), so adding to EMPTY.data throws
     * UnsupportedOperationException.
     */
    public static GradeList EMPTY;

    static {
        GradeList gradeList = new GradeList();
        List<Grade> grades = Collections.emptyList();
        gradeList.data = grades;
        EMPTY = gradeList;
    }

    public List<Grade> data;
}
