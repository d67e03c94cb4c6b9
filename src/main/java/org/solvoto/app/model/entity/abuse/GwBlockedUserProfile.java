package org.solvoto.app.model.entity.abuse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.solvoto.app.model.entity.picture.Picture;

/**
 * The short profile nested in a block entry: id, slug, display name and profile picture name.
 */
public class GwBlockedUserProfile implements Serializable {

    private Long id;

    private String slug;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("picture_name")
    private String pictureName;

    public Long getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPictureName() {
        return pictureName;
    }

    /**
     * The profile picture, its urls built from the picture name.
     */
    public Picture getPicture() {
        return new Picture(pictureName, null);
    }
}
