/*
 * Holds one entry of the notification center as Gson reads it, as a mutable bean with a setter per
 * field. The author comes both as an id and as an embedded object, and the target as a type, an id
 * and a text. extra_data is a loose map whose value types depend on the JSON, and payload stays a
 * raw string that is not parsed here.
 */
package org.solvoto.app.rx.model.entity.lonos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * A notification of the notification center: what happened ("type"), who did it ("author"), to
 * what ("target_type", "target_id", "target_text"), how many such events it groups
 * ("aggregate_count"), and whether the user has seen it ("is_new"). Numbers inside extra_data
 * arrive as Double.
 */
public class GwNotification implements Serializable {

    /**
     * The long and int fields are primitives, so a missing id, author_id, recipient_id, target_id
     * or aggregate_count reads as 0 rather than null.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("type")
    private String type;
    @SerializedName("author_id")
    private long authorId;
    @SerializedName("author")
    private GwNotificationAuthor author;
    @SerializedName("recipient_id")
    private long recipientId;
    @SerializedName("target_type")
    private String targetType;
    @SerializedName("target_id")
    private long targetId;
    @SerializedName("target_text")
    private String targetText;
    /**
     * Values keep plain JSON types, and nested objects come back as maps. A number such as
     * {"count": 3} comes back as the Double 3.0, so reading it as an int takes ((Number)
     * value).intValue(); a cast to Integer would throw ClassCastException.
     */
    @SerializedName("extra_data")
    private Map<String, Object> extraData;
    @SerializedName("aggregate_count")
    private int aggregateCount;
    /**
     * The JSON key is_new maps to isNew, which is read through isNew() and written through
     * setNew(). A missing key reads as false, meaning not new.
     */
    @SerializedName("is_new")
    private boolean isNew;
    @SerializedName("picture")
    private String picture;
    /**
     * Kept as a string; any structure inside it is left to whoever reads it.
     */
    @SerializedName("payload")
    private String payload;
    @SerializedName("created")
    private Date created;
    /**
     * modified is held apart from created, and each is null when the reply lacks it.
     */
    @SerializedName("modified")
    private Date modified;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public GwNotificationAuthor getAuthor() {
        return author;
    }

    public void setAuthor(GwNotificationAuthor author) {
        this.author = author;
    }

    public long getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(long recipientId) {
        this.recipientId = recipientId;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public String getTargetText() {
        return targetText;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

    public Map<String, Object> getExtraData() {
        return extraData;
    }

    public void setExtraData(Map<String, Object> extraData) {
        this.extraData = extraData;
    }

    public int getAggregateCount() {
        return aggregateCount;
    }

    public void setAggregateCount(int aggregateCount) {
        this.aggregateCount = aggregateCount;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getModified() {
        return modified;
    }

    public void setModified(Date modified) {
        this.modified = modified;
    }
}
