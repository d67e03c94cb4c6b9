/*
 * Tracks one attachment while it is being uploaded: an id, its type, the local file, an upload
 * state and progress, and the URL once the upload has produced one. Every field is plain get/set
 * state. The full constructor sets all six fields at once, and the no-argument one leaves them
 * null or 0.
 */
package org.solvoto.app.model.entity.messenger;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.File;
import java.io.Serializable;

public class GwTempAttachment implements Serializable {
    private String id;
    private String type;

    private String uploadedUrl;

    /**
     * Jackson neither writes nor reads the file and uploadState fields, because of JsonIgnore.
     */
    @JsonIgnore
    private File file;

    @JsonIgnore
    private int uploadState;
    /**
     * The progress is boxed, so it stays null until progress is first reported, while the int
     * state above starts at 0.
     */
    private Double uploadProgress;

    public GwTempAttachment() {
    }

    public GwTempAttachment(String id, String type, String uploadedUrl, File file, int uploadState, Double uploadProgress) {
        this.id = id;
        this.type = type;
        this.uploadedUrl = uploadedUrl;
        this.file = file;
        this.uploadState = uploadState;
        this.uploadProgress = uploadProgress;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUploadedUrl() {
        return uploadedUrl;
    }

    public File getFile() {
        return file;
    }

    public int getUploadState() {
        return uploadState;
    }

    public Double getUploadProgress() {
        return uploadProgress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUploadedUrl(String uploadedUrl) {
        this.uploadedUrl = uploadedUrl;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public void setUploadProgress(Double uploadProgress) {
        this.uploadProgress = uploadProgress;
    }
}
