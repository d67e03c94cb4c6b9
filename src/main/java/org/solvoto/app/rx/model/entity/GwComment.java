/*
 * Models one comment that is mapped to and from JSON by both Gson, through field annotations, and
 * Jackson, through field visibility and @JsonProperty on accessors. It also holds in-memory status
 * flags that Jackson ignores. Besides the body and author, it carries mentioned user ids and
 * users, a reply count, a nested list of replies and a parent id. updateItem merges a newer copy
 * into this instance in place, and compareTo orders comments by creation time.
 */
package org.solvoto.app.rx.model.entity;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.tools.gson.Exclude;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwComment implements Serializable, Comparable<GwComment> {


    private static final String FIELD_COMMENT_COUNT = "comment_count";
    private static final String FIELD_COMMENT_PARENT_ID = "parent_id";
    private static final String FIELD_EXPERIENCE_ID = "experience_id";
    private static final String FIELD_MENTION_IDS = "mentioned_user_ids";
    private static final String FIELD_MENTION_USERS = "mentioned_users";
    private Long id;
    @Expose
    @SerializedName("author_id")
    private Long authorId;
    @Expose
    private String body;
    @Expose
    @SerializedName(FIELD_EXPERIENCE_ID)
    private Long experienceId;
    @JsonIgnore
    @Expose(serialize = false)
    @SerializedName("created")
    private Date createdAt;
    @JsonIgnore
    @Expose(serialize = false)
    @SerializedName("modified")
    private Date editedAt;

    private GwAuthor author;

    @Exclude
    @JsonIgnore
    private boolean pending;

    @Exclude
    @JsonIgnore
    private boolean failed;

    @Exclude
    @JsonIgnore
    private boolean deleting;

    @Exclude
    @JsonIgnore
    private boolean updating;

    @Exclude
    @JsonIgnore
    private String UUID;

    @SerializedName(FIELD_MENTION_IDS)
    protected List<Long> mentionedUserIds;

    @SerializedName(FIELD_MENTION_USERS)
    protected List<UserAbstract> mentionUsers;

    @SerializedName(FIELD_COMMENT_COUNT)
    private Integer commentCount;

    private List<GwComment> comments;

    @SerializedName(FIELD_COMMENT_PARENT_ID)
    private Long parentId;


    public GwComment() {

    }

    public GwComment(String body) {
        this.body = body;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show up in this
     * comment's mentioned ids.
     */
    public GwComment(String body, List<Long> mentions) {
        this.body = body;
        this.mentionedUserIds = mentions;
    }

    public GwComment(Long id, Long authorId, String body, Long experienceId, Date createdAt, Date editedAt, GwAuthor author) {
        this.id = id;
        this.authorId = authorId;
        this.body = body;
        this.experienceId = experienceId;
        this.createdAt = createdAt;
        this.editedAt = editedAt;
        this.author = author;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @JsonProperty("author_id")
    public Long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(Long authorId) {
        this.authorId = authorId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @JsonProperty(FIELD_EXPERIENCE_ID)
    public Long getExperienceId() {
        return experienceId;
    }

    public void setExperienceId(Long experienceId) {
        this.experienceId = experienceId;
    }


    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getEditedAt() {
        return editedAt;
    }

    public void setEditedAt(Date editedAt) {
        this.editedAt = editedAt;
    }

    public GwAuthor getAuthor() {
        return author;
    }

    public void setAuthor(GwAuthor author) {
        this.author = author;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isPending() {
        return this.pending;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setDeleting(boolean deleting) {
        this.deleting = deleting;
    }

    public boolean isDeleting() {
        return deleting;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    public boolean isUpdating() {
        return updating;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getUUID() {
        return this.UUID;
    }


    @JsonProperty(FIELD_MENTION_IDS)
    public List<Long> getMentionedUserIds() {
        return mentionedUserIds;
    }

    @JsonProperty(FIELD_MENTION_IDS)
    public void setMentionedUserIds(List<Long> mentionedUserIds) {
        this.mentionedUserIds = mentionedUserIds;
    }

    @JsonProperty(FIELD_MENTION_USERS)
    public List<UserAbstract> getMentionUsers() {
        return mentionUsers;
    }

    @JsonProperty(FIELD_MENTION_USERS)
    public void setMentionUsers(List<UserAbstract> mentionUsers) {
        this.mentionUsers = mentionUsers;
    }

    @JsonProperty(FIELD_COMMENT_COUNT)
    public Integer getCommentCount() {
        return commentCount;
    }

    @JsonProperty(FIELD_COMMENT_COUNT)
    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public List<GwComment> getComments() {
        return comments;
    }

    public void setComments(List<GwComment> comments) {
        this.comments = comments;
    }

    @JsonProperty(FIELD_COMMENT_PARENT_ID)
    public Long getParentId() {
        return parentId;
    }

    @JsonProperty(FIELD_COMMENT_PARENT_ID)
    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    /**
     * Overwrites id, body, the four flags, both dates and author from newItem, so references
     * already held to this object see the new state. authorId, experienceId, UUID, mentions,
     * comment count, replies and parentId keep their old values. A null newItem throws
     * NullPointerException.
     */
    public void updateItem(GwComment newItem) {
        this.id = newItem.getId();
        this.body = newItem.getBody();
        this.pending = newItem.isPending();
        this.deleting = newItem.isDeleting();
        this.failed = newItem.isFailed();
        this.updating = newItem.isUpdating();
        this.createdAt = newItem.getCreatedAt();
        this.editedAt = newItem.getEditedAt();
        this.author = newItem.getAuthor();
    }

    /**
     * Sorts oldest first by createdAt. Comments with no createdAt sort after all dated ones and
     * count as equal to each other.
     */
    @Override
    public int compareTo(GwComment another) {
        Date mine = this.getCreatedAt();
        Date theirs = another.getCreatedAt();
        if (mine == null) {
            return theirs == null ? 0 : 1;
        }
        if (theirs == null) {
            return -1;
        }
        return mine.compareTo(theirs);
    }
}
