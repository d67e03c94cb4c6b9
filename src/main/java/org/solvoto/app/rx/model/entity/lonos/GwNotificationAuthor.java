package org.solvoto.app.rx.model.entity.lonos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * The user (or organization) a notification is about, as the notification center sends it: the
 * name to show, the picture, the user type and extra data such as the "slug".
 */
public class GwNotificationAuthor implements Serializable {

    @SerializedName("id")
    private long id;
    @SerializedName("display_text")
    private String displayText;
    @SerializedName("picture")
    private String picture;
    @SerializedName("type")
    private String type;
    @SerializedName("extra_data")
    private Map<String, Object> extraData;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, Object> getExtraData() {
        return extraData;
    }

    public void setExtraData(Map<String, Object> extraData) {
        this.extraData = extraData;
    }
}
