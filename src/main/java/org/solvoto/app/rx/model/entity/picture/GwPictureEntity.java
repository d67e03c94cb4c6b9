/*
 * Links an experience to an icon picture, together with the picture's position in the ordering.
 * The icon may arrive embedded as a full GwIcon, referenced only by icon_id, or both. Gson maps
 * the snake_case keys, and Jackson binds the private fields directly.
 */
package org.solvoto.app.rx.model.entity.picture;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwPictureEntity implements Serializable {
    /**
     * Has no annotation, so Gson reads it from the "icon" key. It stays null when the key is
     * absent.
     */
    private GwIcon icon;
    @SerializedName("icon_id")
    private Long iconId;
    /**
     * The serialized key is picture_order even though the field is named order.
     */
    @SerializedName("picture_order")
    private Integer order;
    @SerializedName("experience_id")
    private Long experienceId;

    public GwPictureEntity() {
    }

    public Integer getOrder() {
        return order;
    }

    public Long getIconId() {
        return iconId;
    }

    public GwIcon getIcon() {
        return icon;
    }

    public Long getExperienceId() {
        return experienceId;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setIconId(Long iconId) {
        this.iconId = iconId;
    }

    public void setIcon(GwIcon icon) {
        this.icon = icon;
    }

    public void setExperienceId(Long experienceId) {
        this.experienceId = experienceId;
    }

}
