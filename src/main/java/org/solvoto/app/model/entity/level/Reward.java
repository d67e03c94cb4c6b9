/*
 * Describes a level reward: its display texts, two call-to-action links with their labels, a
 * picture name and the Level it belongs to. The JSON key level is bound to the nested Level object
 * and the key id is bound to _id through SerializedName. getLevelId reads the id of the nested
 * level, with a logged fallback. getImageUrl builds the picture address from GwConfig values.
 */
package org.solvoto.app.model.entity.level;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.solvoto.app.exception.log.RewardLevelNullException;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.utils.CrashlyticsLog;

@SuppressWarnings("RedundantSuppression")
public class Reward implements Serializable {

    @SerializedName("")
    private int level;

    /**
     * A boxed Long, so a missing id stays null; get_id unboxes it to a long, which throws
     * NullPointerException when the value is null.
     */
    @SerializedName("id")
    private Long _id;

    @SerializedName("level")
    private Level levelObject;

    private String name;

    private String userRole;

    private String title;

    private String body;

    private String pictureName;

    private String mainCtaLink;

    private String secondaryCtaLink;

    private String mainCtaText;

    private String secondaryCtaText;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public Level getLevelObject() {
        return levelObject;
    }

    /**
     * Returns the nested level's id when both the Level and its id are present. Otherwise it logs
     * a RewardLevelNullException that carries the Level's string form and returns 4 instead of
     * throwing.
     */
    public long getLevelId() {
        if (levelObject != null && levelObject.get_id() != null) {
            return levelObject.get_id();
        } else {
            // String concatenation turns a null levelObject into the text null, so the message is
            // built without throwing even when the object is missing.
            CrashlyticsLog.log(new RewardLevelNullException("Reward level object or id null : " + levelObject));
            return 4L;
        }
    }

    public void setLevelObject(Level levels) {
        this.levelObject = levels;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public String getMainCtaLink() {
        return mainCtaLink;
    }

    public void setMainCtaLink(String mainCtaLink) {
        this.mainCtaLink = mainCtaLink;
    }

    public String getSecondaryCtaLink() {
        return secondaryCtaLink;
    }

    public void setSecondaryCtaLink(String secondaryCtaLink) {
        this.secondaryCtaLink = secondaryCtaLink;
    }

    public String getMainCtaText() {
        return mainCtaText;
    }

    public void setMainCtaText(String mainCtaText) {
        this.mainCtaText = mainCtaText;
    }

    public String getSecondaryCtaText() {
        return secondaryCtaText;
    }

    public void setSecondaryCtaText(String secondaryCtaText) {
        this.secondaryCtaText = secondaryCtaText;
    }

    public String getImageUrl() {
        return GwConfig.apiProtocol() + "://" + GwConfig.picturesStaticBaseUrl() + "/levelsV3/rewards/" + pictureName;
    }

}
