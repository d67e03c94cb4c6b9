package org.solvoto.app.rx.libs.utils;

import java.util.List;

import org.solvoto.app.model.entity.SubGrade;

/**
 * Scores of grades made of sub-grades.
 */
public final class GradeUtils {

    private GradeUtils() {
    }

    /**
     * The grade's score is its sub-grades' scores written one after the other, in list order:
     * sub-grades "A", "A" and "B" give "AAB". Sub-grades without a score are left out.
     */
    public static String concatenSubGradeScore(List<SubGrade> subGrades) {
        StringBuilder score = new StringBuilder();
        if (subGrades != null) {
            for (SubGrade subGrade : subGrades) {
                if (subGrade.getScore() != null) {
                    score.append(subGrade.getScore());
                }
            }
        }
        return score.toString();
    }
}
