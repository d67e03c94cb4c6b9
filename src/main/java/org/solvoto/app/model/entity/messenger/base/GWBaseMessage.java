/*
 * Holds the fields that chat messages share: ids, author, body, creation time, attachment,
 * mentions, reply link, voting counts and pinned state, plus client-only data for messages still
 * being sent. Gson maps JSON keys through SerializedName on the fields, while Jackson maps the
 * mention lists through JsonProperty on the accessors, and both use the same constants so they
 * stay on one key. A message counts as pending while it carries a non-empty UUID, and
 * sendingFailed records a failed send. These and the temporary attachments are marked Exclude, and
 * UUID and sendingFailed are also hidden from Jackson.
 */
package org.solvoto.app.model.entity.messenger.base;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.GwTempAttachment;
import org.solvoto.app.model.entity.messenger.Reply;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.tools.gson.Exclude;

public abstract class GWBaseMessage implements Serializable {

    /**
     * These are the wire keys used by both the Gson field annotations and the Jackson accessor
     * annotations below.
     */
    private static final String FIELD_MENTION_IDS = "mentioned_user_ids";
    private static final String FIELD_MENTION_USERS = "mentioned_users";

    /**
     * Gson reads the server's "id" and "author_id" keys into these fields, and both default to 0
     * when the key is absent.
     */
    @SerializedName("id")
    private long _id;

    @SerializedName("author_id")
    private long authorId;

    private String body;

    private Date created;

    private UserAbstract author;

    private GwAttachment attachment;

    /**
     * The mentions come in two views, full user objects and bare ids. Each is filled only if its
     * key is present and is null otherwise.
     */
    @SerializedName(FIELD_MENTION_USERS)
    protected List<UserAbstract> mentionUsers;
    @SerializedName(FIELD_MENTION_IDS)
    protected List<Long> mentionedUserIds;

    protected Reply reply;
    /**
     * Gson uses snake_case field names like this one as the JSON keys directly, with no
     * annotation.
     */
    protected Long reply_to_id;

    /**
     * The vote, score and count are boxed, so a missing value stays null and can be told apart
     * from 0.
     */
    protected Integer vote;
    protected Integer score;
    protected Integer vote_count;

    /**
     * These are primitives, so missing keys leave 0 and false.
     */
    protected int reply_count;
    protected boolean pinned;

    /**
     * This local upload list carries Exclude but not JsonIgnore, so Jackson still sees it through
     * its getter and setter.
     */
    @Exclude
    private List<GwTempAttachment> tempAttachments;

    @JsonIgnore
    @Exclude
    private String UUID;

    @JsonIgnore
    @Exclude
    private boolean sendingFailed;

    public int getReply_count() {
        return reply_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * If created is null, it is set to the current time and kept, so later calls return the same
     * instant. toString prints the raw field and may still show null before the first call here.
     */
    public Date getCreated() {
        if (created == null) created = new Date();
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public UserAbstract getAuthor() {
        return author;
    }

    public void setAuthor(UserAbstract author) {
        this.author = author;
    }

    public GwAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(GwAttachment attachment) {
        this.attachment = attachment;
    }

    public List<GwTempAttachment> getTempAttachments() {
        return tempAttachments;
    }

    public void setTempAttachments(List<GwTempAttachment> tempAttachments) {
        this.tempAttachments = tempAttachments;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    @JsonProperty(FIELD_MENTION_USERS)
    public List<UserAbstract> getMentionUsers() {
        return mentionUsers;
    }

    @JsonProperty(FIELD_MENTION_USERS)
    public void setMentionUsers(List<UserAbstract> mentionUsers) {
        this.mentionUsers = mentionUsers;
    }

    @JsonProperty(FIELD_MENTION_IDS)
    public List<Long> getMentionedUserIds() {
        return mentionedUserIds;
    }

    @JsonProperty(FIELD_MENTION_IDS)
    public void setMentionedUserIds(List<Long> mentionedUserIds) {
        this.mentionedUserIds = mentionedUserIds;
    }

    public boolean isSendingFailed() {
        return sendingFailed;
    }

    public void setSendingFailed(boolean sendingFailed) {
        this.sendingFailed = sendingFailed;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a message is pending only while a
     * non-empty UUID is set.
     */
    public boolean isPending() {
        return !TextUtils.isEmpty(UUID);
    }

    public Reply getReply() {
        return reply;
    }

    public void setReply(Reply reply) {
        this.reply = reply;
    }

    public Long getReply_to_id() {
        return reply_to_id;
    }

    public void setReply_to_id(Long reply_to_id) {
        this.reply_to_id = reply_to_id;
    }

    public Integer getVote() {
        return vote;
    }

    public void setVote(Integer vote) {
        this.vote = vote;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getVote_count() {
        return vote_count;
    }

    public void setVote_count(Integer vote_count) {
        this.vote_count = vote_count;
    }

    @Override
    public String toString() {
        return "GWBaseMessage{" +
                "_id=" + _id +
                ", authorId=" + authorId +
                ", body='" + body + '\'' +
                ", created=" + created +
                ", author=" + author +
                ", attachment=" + attachment +
                ", mentionUsers=" + mentionUsers +
                ", mentionedUserIds=" + mentionedUserIds +
                ", reply=" + reply +
                ", tempAttachments=" + tempAttachments +
                ", UUID='" + UUID + '\'' +
                ", sendingFailed=" + sendingFailed +
                ", vote=" + vote +
                ", vote_count=" + vote_count +
                '}';
    }
}
