package org.solvoto.app.model.entity.level;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user level, as nested in rewards and profiles. The id is boxed and null when absent.
 */
public class Level implements Serializable {
    @SerializedName("id")
    private Long _id;

    public Long get_id() {
        return _id;
    }

    @Override
    public String toString() {
        return "Level{" +
                "_id=" + _id +
                '}';
    }
}
