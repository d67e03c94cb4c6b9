/*
 * Holds the owner of some content: id, type, picture name, display name, an optional url and an
 * optional reward. The shorter of the two constructors leaves url and reward null. A static helper
 * picks a placeholder drawable from a type string, and toAuthor copies the shared fields into a
 * new GwAuthor.
 */
package org.solvoto.app.rx.model.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.solvoto.app.R;
import org.solvoto.app.rx.model.entity.GwAuthor;

public class GwOwner implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    /**
     * Gson writes the key "picture_name" and also accepts "picture" when reading.
     */
    @SerializedName(value = "picture_name", alternate = "picture")
    private String pictureName;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("url")
    private String url;
    @SerializedName("zlto_reward")
    private Double zltoReward; // Can be null

    public GwOwner() {
    }

    public GwOwner(String id, String type, String pictureName, String displayName, String url, Double zltoReward) {
        this.id = id;
        this.type = type;
        this.pictureName = pictureName;
        this.displayName = displayName;
        this.url = url;
        this.zltoReward = zltoReward;
    }

    /**
     * For owners with no url or reward. Both are set to null explicitly.
     */
    public GwOwner(String id, String type, String pictureName, String displayName) {
        this.id = id;
        this.type = type;
        this.pictureName = pictureName;
        this.displayName = displayName;
        this.url = null;
        this.zltoReward = null;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZltoReward(Double zltoReward) {
        this.zltoReward = zltoReward;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPictureName() {
        return pictureName;
    }

    public String getUrl() {
        return url;
    }

    public Double getZltoReward() {
        return zltoReward;
    }

    /**
     * Maps a type string to a placeholder drawable. "company", "university" and "school" each have
     * their own image, and any other string, including "", falls back to the profile placeholder.
     * The match is exact and case sensitive, so "Company" gets the profile placeholder. A null
     * argument makes the switch throw NullPointerException.
     */
    public static int getPlaceholderResourceForUserAbstractType(String userAbstractType) {
        switch (userAbstractType) {
            case "company":
                return R.drawable.company_photo_empty;
            case "university":
                return R.drawable.university_photo_empty;
            case "school":
                return R.drawable.school_photo_empty;
            default:
                return R.drawable.profile_placeholder;
        }
    }

    /**
     * Builds a GwAuthor from this owner. The string id is parsed with Long.valueOf, so "42"
     * becomes 42, a null or non-numeric id throws NumberFormatException, and a null id throws it
     * too. url and reward are not copied, and the slug is set to an empty string.
     */
    public GwAuthor toAuthor() {
        GwAuthor gwAuthor = new GwAuthor();
        gwAuthor.setDisplayName(displayName);
        gwAuthor.setId(Long.valueOf(id));
        gwAuthor.setPictureName(pictureName);
        gwAuthor.setType(type);
        gwAuthor.setSlug("");
        return gwAuthor;
    }
}
