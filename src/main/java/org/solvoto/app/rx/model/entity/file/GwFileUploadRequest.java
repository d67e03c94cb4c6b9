/*
 * Holds the three values of a file upload request: content type, content length and a gw_service
 * value. It carries both Gson and Jackson annotations, so either library writes the same
 * snake_case keys.
 */
package org.solvoto.app.rx.model.entity.file;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Field visibility ANY lets Jackson see the private fields. The JsonProperty names on the getters
 * give those properties the keys Gson takes from SerializedName.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwFileUploadRequest {
    @SerializedName("content_length")
    private Long contentLength;

    @SerializedName("content_type")
    private String contentType;

    @SerializedName("gw_service")
    private String gwService;

    /**
     * The only constructor takes all three values, with the type before the length. contentLength
     * is a Long, so a null length is accepted and passed on unchanged.
     */
    public GwFileUploadRequest(String contentType, Long contentLength, String gwService) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.gwService = gwService;
    }

    @JsonProperty("content_length")
    public Long getContentLength() {
        return contentLength;
    }

    public void setContentLength(Long contentLength) {
        this.contentLength = contentLength;
    }

    @JsonProperty("content_type")
    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @JsonProperty("gw_service")
    public String getGwService() {
        return gwService;
    }

    public void setGwService(String gwService) {
        this.gwService = gwService;
    }
}
