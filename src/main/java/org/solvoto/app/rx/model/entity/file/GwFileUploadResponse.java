package org.solvoto.app.rx.model.entity.file;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Reply of PUT file / PUT mpfile: where to upload the file (a presigned "upload_url" with the
 * headers to send along), the path the file will have on the server, and, for a multipart upload,
 * the number of the part.
 */
public class GwFileUploadResponse {

    @SerializedName("upload_url")
    private String uploadUrl;
    @SerializedName("headers")
    private Map<String, String> headers;
    @SerializedName("path")
    private String path;
    @SerializedName("part")
    private int part;

    public String getUploadUrl() {
        return uploadUrl;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getPath() {
        return path;
    }

    public int getPart() {
        return part;
    }
}
