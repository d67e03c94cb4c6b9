/*
 * Flattens a Grade into a map of form-style fields, mostly string-valued. The grade id and the
 * diploma id go in only when they are not -1, and the score always goes in as is. Each sub grade
 * becomes a pair of indexed keys holding its subject id and score.
 */
package org.solvoto.app.rx.http.helper;

import java.util.HashMap;
import java.util.Map;

import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.model.entity.SubGrade;

public class DiplomaHelper {
    public static Map<String, Object> formatGrade(Grade grade) {
        Map<String, Object> gradeParams = new HashMap<>();

        if (grade.get_id() != -1) {
            gradeParams.put("id", String.valueOf(grade.get_id()));
        }
        gradeParams.put("score", grade.getScore());
        /**
         * get Diploma, make sure it's has ID.
         */
        if (grade.getDiploma() != null && grade.getDiploma().get_id() != -1) {
            gradeParams.put("diploma", String.valueOf(grade.getDiploma().get_id()));
        }

        if (grade.getSubGrades() != null && grade.getSubGrades().size() > 0) {
            int indexSubGrade = 0;
            for (SubGrade eachSubGrade : grade.getSubGrades()) {
                // The index counts from 0 in list order, so the second sub grade gives
                // subGrades[1][subject] and subGrades[1][score]. Each sub grade needs a non-null
                // subject.
                String subjectExpression = "subGrades[" + indexSubGrade + "][subject]";
                String scoreExpression = "subGrades[" + indexSubGrade + "][score]";
                gradeParams.put(subjectExpression, String.valueOf(eachSubGrade.getSubject().get_id()));
                gradeParams.put(scoreExpression, String.valueOf(eachSubGrade.getScore()));
                indexSubGrade++;
            }
        }
        return gradeParams;
    }
}
