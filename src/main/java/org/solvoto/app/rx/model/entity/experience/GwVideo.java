/*
 * Describes an uploaded video: a guid, a processing status, a nested GwVideoUrl of playback paths
 * and a list of thumbnails. It is mapped for both Gson and Jackson, which share one set of key
 * constants so the two libraries use the same JSON names. Gson reads the names from SerializedName
 * on the fields, and Jackson reads them from JsonProperty on the getters.
 */
package org.solvoto.app.rx.model.entity.experience;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Field visibility ANY lets Jackson read and write the private fields directly, without needing
 * the setters.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwVideo implements Serializable {

    /**
     * The three status values defined here; status itself is a plain String, so it can also hold
     * any other text.
     */
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_PUBLISHED = "published";
    public static final String STATUS_ERROR = "error";
    private static final String FIELD_GUID = "guid";
    private static final String FIELD_STATUS = "status";
    private static final String FIELD_URLS = "urls";
    private static final String FIELD_THUMBNAILS = "thumbnails";
    @SerializedName(FIELD_GUID)
    private String guid;
    @SerializedName(FIELD_STATUS)
    private String status;
    @SerializedName(FIELD_URLS)
    private GwVideoUrl urls;
    @SerializedName(FIELD_THUMBNAILS)
    private List<String> thumbnails;

    @JsonProperty(FIELD_GUID)
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @JsonProperty(FIELD_STATUS)
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty(FIELD_URLS)
    public GwVideoUrl getUrls() {
        return urls;
    }

    public void setUrls(GwVideoUrl urls) {
        this.urls = urls;
    }

    @JsonProperty(FIELD_THUMBNAILS)
    public List<String> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<String> thumbnails) {
        this.thumbnails = thumbnails;
    }

    /**
     * Includes urls through GwVideoUrl.toString, so the output nests that object's mp4, thumbnail
     * and HLS values.
     */
    @Override
    public String toString() {
        return "GwVideo{" +
                "guid='" + guid + '\'' +
                ", status='" + status + '\'' +
                ", urls=" + urls +
                ", thumbnails=" + thumbnails +
                '}';
    }

    /**
     * Retained only in source, so the compiler discards it and it has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }
}
