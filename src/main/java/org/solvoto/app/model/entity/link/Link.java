/*
 * Holds one profile video link as Gson fills it. The JSON keys id, video_url and thumbnail_url map
 * to fields through SerializedName, and title is matched by its own name. The getters and setters
 * only read and write these fields.
 */
package org.solvoto.app.model.entity.link;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A video link on a profile: the video's url, title and thumbnail.
 */
public class Link implements Serializable {

    @SerializedName("id")
    private String _id;
    @SerializedName("video_url")
    private String videoUrl;
    private String title;
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Every value is quoted, so a missing title prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "Link{" +
                "_id='" + _id + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", title='" + title + '\'' +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                '}';
    }
}
