/*
 * Serializable score for one subject within a Grade: a raw score string, a base-100 value and the
 * ScholarSubject.
 */
package org.solvoto.app.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.solvoto.app.model.entity.school.ScholarSubject;

public class SubGrade implements Serializable {

    @SerializedName("id")
    private Long _id;
    private String score;
    /**
     * An int here, while Grade.base100 is a long.
     */
    private int base100;
    private ScholarSubject subject;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getBase100() {
        return base100;
    }

    public void setBase100(int base100) {
        this.base100 = base100;
    }

    public ScholarSubject getSubject() {
        return subject;
    }

    public void setSubject(ScholarSubject subject) {
        this.subject = subject;
    }
}
