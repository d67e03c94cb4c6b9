/*
 * Data holder for a channel message: body, author id, attachment, mention lists, pinned flag and
 * reply target, also Java-serializable. Gson reads the field @SerializedName annotations, while
 * Jackson reads @JsonProperty on the accessors; both use the same snake_case mention keys, so
 * either library produces mentioned_user_ids and mentioned_users.
 */
package org.solvoto.app.tools.realtime.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.user.UserAbstract;

public class ChannelMessage implements Serializable {

  private static final String FIELD_MENTION_IDS = "mentioned_user_ids";
  private static final String FIELD_MENTION_USERS = "mentioned_users";

  private String body;
  private long authorId;
  private GwAttachment attachment;

  @SerializedName(FIELD_MENTION_IDS)
  protected List<Long> mentionedUserIds;
  @SerializedName(FIELD_MENTION_USERS)
  protected List<UserAbstract> mentionUsers;
  /**
   * Stays false unless the pinned constructor or setPinned changes it.
   */
  protected boolean pinned = false;
  /**
   * Without an annotation, Gson uses the field name reply_to_id as the JSON key.
   */
  protected Long reply_to_id;

  /**
   * An attachment-only message: body and both mention lists stay null.
   */
  public ChannelMessage(long authorId, GwAttachment attachment) {
    this.authorId = authorId;
    this.attachment = attachment;
  }

  public ChannelMessage(String body, long authorId, List<Long> mentionedUserIds) {
    this.body = body;
    this.authorId = authorId;
    this.mentionedUserIds = mentionedUserIds;
  }

  /**
   * authorId keeps its default of 0 in this form.
   */
  public ChannelMessage(String body, List<Long> mentionedUserIds) {
    this.body = body;
    this.mentionedUserIds = mentionedUserIds;
  }

  /**
   * No author is taken here, so authorId stays 0 while pinned is set from the argument.
   */
  public ChannelMessage(String body, boolean pinned, List<Long> mentionedUserIds) {
    this.body = body;
    this.authorId = authorId;
    this.mentionedUserIds = mentionedUserIds;
    this.pinned = pinned;
  }

  @JsonProperty("body")
  public String getBody() {
    return body;
  }

  @JsonProperty("author_id")
  public long getAuthorId() {
    return authorId;
  }

  @JsonProperty("attachment")
  public GwAttachment getAttachment() {
    return attachment;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public void setAuthorId(long authorId) {
    this.authorId = authorId;
  }

  public void setAttachment(GwAttachment attachment) {
    this.attachment = attachment;
  }

  /**
   * Both accessors for each mention key use the constants Gson uses, so the two libraries agree on
   * names.
   */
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

  public boolean isPinned() {
    return pinned;
  }

  public void setPinned(boolean pinned) {
    this.pinned = pinned;
  }

  public Long getReply_to_id() {
    return reply_to_id;
  }

  public void setReply_to_id(Long reply_to_id) {
    this.reply_to_id = reply_to_id;
  }
}
