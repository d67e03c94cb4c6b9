/*
 * Describes an abuse report on a piece of content: who reported it, the content's id, author and
 * version, the content itself, and a free-text reason plus a reason category. The private FIELD_*
 * constants feed both the Gson @SerializedName on each field and the Jackson @JsonProperty on its
 * getter, so changing one constant renames the key for both libraries at once. Fields without a
 * constant, such as type and reason, keep keys equal to their names.
 */
package org.solvoto.app.model.entity.abuse;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class Report {

    private static final String FIELD_REPORTER_ID = "reporter_id";
    private static final String FIELD_CONTENT_ID = "content_id";
    private static final String FIELD_AUTHOR_ID = "author_id";
    private static final String FIELD_REASON_TYPE = "reason_type";
    private static final String FIELD_CONTENT_VERSION = "content_version";

    /**
     * Allowed values for reasonType; the field itself is a plain String, so nothing here rejects
     * other values.
     */
    public static final String REASON_TYPE_INAPPROPRIATE_BEHAVIOR = "inappropriate_behavior";
    public static final String REASON_TYPE_INAPPROPRIATE_MESSAGE = "inappropriate_message";
    public static final String REASON_TYPE_INAPPROPRIATE_MEDIA = "inappropriate_media";
    public static final String REASON_TYPE_FELT_UNCOMFORTABLE = "felt_uncomfortable";
    public static final String REASON_TYPE_FELT_SPAM = "felt_spam";
    public static final String REASON_TYPE_ABUSIVE_MESSAGE = "abusive_message";

    /**
     * Has SOURCE retention and no members, so it is dropped at compile time and has no effect on
     * serialization or runtime checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReasonType {
    }

    @SerializedName(FIELD_REPORTER_ID)
    private Long reporterId;

    @SerializedName(FIELD_CONTENT_ID)
    private Long contentId;

    @SerializedName(FIELD_AUTHOR_ID)
    private Long authorId;

    /**
     * Typed as Object, so it is written by its runtime type but read back as whatever generic
     * structure the JSON library builds, such as maps or lists, not a domain object.
     */
    @SerializedName("content")
    private Object content;

    private String type;

    @SerializedName("reason")
    private String reason;

    @SerializedName(FIELD_REASON_TYPE)
    private String reasonType;

    @SerializedName(FIELD_CONTENT_VERSION)
    private Integer contentVersion;

    public Report() {
    }

    /**
     * Leaves reasonType null; the eight-argument constructor below is the same apart from also
     * taking reasonType.
     */
    @Deprecated
    public Report(Long reporterId, Long contentId, Long authorId, Object content, String type, String reason, Integer contentVersion) {
        this.reporterId = reporterId;
        this.contentId = contentId;
        this.authorId = authorId;
        this.content = content;
        this.type = type;
        this.reason = reason;
        this.contentVersion = contentVersion;
    }

    public Report(Long reporterId, Long contentId, Long authorId, Object content, String type, String reason, String reasonType, Integer contentVersion) {
        this.reporterId = reporterId;
        this.contentId = contentId;
        this.authorId = authorId;
        this.content = content;
        this.type = type;
        this.reason = reason;
        this.reasonType = reasonType;
        this.contentVersion = contentVersion;
    }

    @JsonProperty(FIELD_REPORTER_ID)
    public Long getReporterId() {
        return reporterId;
    }

    public void setReporterId(Long reporterId) {
        this.reporterId = reporterId;
    }

    @JsonProperty(FIELD_CONTENT_ID)
    public Long getContentId() {
        return contentId;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    @JsonProperty(FIELD_AUTHOR_ID)
    public Long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(Long authorId) {
        this.authorId = authorId;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @JsonProperty(FIELD_REASON_TYPE)
    public String getReasonType() {
        return reasonType;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    @JsonProperty(FIELD_CONTENT_VERSION)
    public Integer getContentVersion() {
        return contentVersion;
    }

    public void setContentVersion(Integer contentVersion) {
        this.contentVersion = contentVersion;
    }
}
