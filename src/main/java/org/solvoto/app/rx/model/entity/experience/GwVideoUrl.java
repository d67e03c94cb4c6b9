/*
 * Holds a video's relative playback paths (mp4 files, thumbnails and an HLS stream) and turns them
 * into full URLs by adding the protocol and pictures host from GwConfig as a prefix.
 * getFirstVideoUrl picks the stream to play: the HLS URL when one is present, otherwise the first
 * mp4 path. Gson binds the fields through SerializedName, and Jackson binds them through the
 * JsonProperty getters.
 */
package org.solvoto.app.rx.model.entity.experience;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.tools.GwConfig;

/**
 * The response model for the `urls` field in {@link GwVideo}
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwVideoUrl implements Serializable {

    private static final String FIELD_MP4_URLS = "mp4_urls";
    private static final String FIELD_THUMBNAIL_URLS = "thumbnail_urls";
    private static final String FIELD_HSL_URL = "hls_url";
    private static final String FIELD_DASH_URL = "dash_url";

    @SerializedName(FIELD_MP4_URLS)
    List<String> mp4Urls;

    @SerializedName(FIELD_THUMBNAIL_URLS)
    List<String> thumbnaiUrls;

    @SerializedName(FIELD_HSL_URL)
    String hlsUrl;


    @JsonProperty(FIELD_MP4_URLS)
    public List<String> getMp4Urls() {
        return mp4Urls;
    }

    @JsonProperty(FIELD_THUMBNAIL_URLS)
    public List<String> getThumbnaiUrls() {
        return thumbnaiUrls;
    }

    @JsonProperty(FIELD_HSL_URL)
    public String getHlsUrl() {
        return hlsUrl;
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public void setMp4Urls(List<String> mp4Urls) {
        this.mp4Urls = mp4Urls;
    }

    public void setThumbnaiUrls(List<String> thumbnaiUrls) {
        this.thumbnaiUrls = thumbnaiUrls;
    }

    /**
     * Private and called only from getFirstVideoUrl, when hasHlsUrl is false. It throws
     * NullPointerException on a null list and IndexOutOfBoundsException on an empty one.
     */
    private String getMp4Url() {
        return GwConfig.apiProtocol() + "://" + GwConfig.picturesBaseUrl() + mp4Urls.get(0);
    }

    /**
     * Builds one full URL for each mp4 path, in list order; an empty list gives an empty result,
     * and a null list throws NullPointerException.
     */
    public List<String> getBuildUrl() {
        List<String> buildUrls = new ArrayList<>();
        for (String mp4Url : mp4Urls) {
            buildUrls.add(GwConfig.apiProtocol() + "://" + GwConfig.picturesBaseUrl() + mp4Url);
        }
        return buildUrls;
    }

    /**
     * Does not check hlsUrl, so a null path produces a URL ending in the text null;
     * getFirstVideoUrl calls it only after hasHlsUrl has returned true.
     */
    public String getBuildHlsUrl() {
        return GwConfig.apiProtocol() + "://" + GwConfig.picturesBaseUrl() + hlsUrl;
    }

    public String getFirstVideoUrl() {
        return hasHlsUrl() ? getBuildHlsUrl() : getMp4Url();

    }

    /**
     * An empty string counts as absent, just like null, so an empty HLS path falls back to the
     * first mp4 path.
     */
    public boolean hasHlsUrl() {
        return hlsUrl != null && !hlsUrl.isEmpty();
    }

    @Override
    public String toString() {
        return "GwVideoUrl{" +
                "mp4Urls=" + mp4Urls +
                ", thumbnaiUrls=" + thumbnaiUrls +
                ", hlsUrl='" + hlsUrl + '\'' +
                '}';
    }
}
