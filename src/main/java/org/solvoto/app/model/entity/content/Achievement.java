package org.solvoto.app.model.entity.content;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An achievement post of the former content model, kept for the old share-to-verify link.
 */
@Deprecated
public class Achievement implements Serializable {
    @SerializedName("id")
    private Long _id;
    private String slug;
    private String title;

    public Long get_id() {
        return _id;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }
}
