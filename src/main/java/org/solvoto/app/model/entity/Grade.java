/*
 * Serializable grade with change tracking. The score setters and setSubGrades mark it NEW when it
 * has no server id (_id ≤ 0) or UPDATED when it has one. Once DELETED is set, those setters never
 * replace it.
 */
package org.solvoto.app.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.solvoto.app.model.entity.preferences.PreferencesStatus;

public class Grade implements Serializable, PreferencesStatus {
    private Status status;

    @SerializedName("id")
    private long _id = -1;
    private String score;
    private long base100;
    private Diploma diploma;
    private List<SubGrade> subGrades;


    public Grade() {
    }

    /**
     * Constructors set the score without calling updateStatus, so status stays null until a setter
     * runs.
     */
    public Grade(int score) {
        this.score = String.valueOf(score);
    }

    public Grade(int score, Diploma diploma) {
        this.score = String.valueOf(score);
        this.diploma = diploma;
    }

    public Grade(String score, Diploma diploma) {
        this.score = score;
        this.diploma = diploma;
    }

    public long get_id() {
        return _id;
    }

    public Diploma getDiploma() {
        return diploma;
    }

    public String getScore() {
        return score;
    }

    public List<SubGrade> getSubGrades() {
        return subGrades;
    }

    public void setSubGrades(List<SubGrade> subGrades) {
        this.subGrades = subGrades;
        updateStatus();
    }

    public long getBase100() {
        return base100;
    }

    public void setScore(int score) {
        this.score = String.valueOf(score);
        updateStatus();
    }

    public void setScore(String score) {
        this.score = score;
        updateStatus();
    }

    /**
     * Example: with _id 42, setScore("15") gives UPDATED; after setDeletedStatus, a later setScore
     * leaves it DELETED.
     */
    private void updateStatus() {
        if (status != Status.DELETED) {
            if (_id > 0) {
                setStatus(Status.UPDATED);
            } else {
                setStatus(Status.NEW);
            }
        }
    }

    /**
     * Changing the diploma leaves status as it was.
     */
    public void setDiploma(Diploma diploma) {
        this.diploma = diploma;
    }

    public void setDeletedStatus() {
        setStatus(Status.DELETED);
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    @Override
    public void setStatus(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
