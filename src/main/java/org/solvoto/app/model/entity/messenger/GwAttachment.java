/*
 * Holds one message attachment as it is read from or sent as JSON: a type, one or more URLs, a
 * title, a thumbnail and an optional reply, plus a local file and upload state that Jackson skips.
 * The URL value arrives under the key "url" and may be a single string or an array, so it is kept
 * as a plain Object and getUrls turns either form into a list. One constructor builds a media
 * attachment from a type, URLs and a title, and another builds an attachment that only carries a
 * reply.
 */
package org.solvoto.app.model.entity.messenger;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GwAttachment implements Serializable {

    private String type;

    /**
     * Gson fills this from "url" with whatever JSON shape arrives, and getUrls reads back only the
     * String and List cases.
     */
    @SerializedName("url")
    private Object urls; // It would be string or array of strings

    private String title;

    private String thumbnail;

    /**
     * The local file and upload state stay on the device, because JsonIgnore keeps Jackson from
     * writing or reading them.
     */
    @JsonIgnore
    private File file;

    /**
     * The int defaults to 0 until a caller sets it.
     */
    @JsonIgnore
    private int uploadState;

    private Reply reply;

    public GwAttachment() {
    }

    public GwAttachment(String type, List<String> urls, String title) {
        this.type = type;
        this.urls = urls;
        this.title = title;
    }

    public GwAttachment(Reply reply) {
        this.reply = reply;
    }

    public String getType() {
        return type;
    }

    /**
     * A single string becomes a new one-element list on each call, so "a.jpg" gives ["a.jpg"] and
     * adding to that list changes nothing stored. A List comes back as the same instance, so
     * changes to it do show. Null or any other shape gives null.
     */
    @JsonProperty("url")
    public List<String> getUrls() {
        if (this.urls instanceof String) {
            List<String> list = new ArrayList<>();
            list.add((String) urls);
            return list;
        } else if (this.urls instanceof List) {
            return (List<String>) this.urls;
        } else {
            return null;
        }
    }

    public String getTitle() {
        return title;
    }

    public File getFile() {
        return file;
    }

    public int getUploadState() {
        return uploadState;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Reply getReply() {
        return reply;
    }

    public void setReply(Reply reply) {
        this.reply = reply;
    }

    @Override
    public String toString() {
        return "GwAttachment{" +
                "type='" + type + '\'' +
                ", urls=" + urls +
                ", title='" + title + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", file=" + file +
                ", uploadState=" + uploadState +
                ", reply=" + reply +
                '}';
    }
}
