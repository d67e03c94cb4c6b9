package org.solvoto.app.model.entity.school;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A school subject that a diploma can be graded in. The id is boxed and null when absent.
 */
public class ScholarSubject implements Serializable {

    @SerializedName("id")
    private Long _id;
    private String name;

    public Long get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }
}
