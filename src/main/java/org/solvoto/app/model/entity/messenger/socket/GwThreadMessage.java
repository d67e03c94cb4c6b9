/*
 * Holds the content of a thread message: a body, an optional attachment and the mentioned users,
 * both as objects and as ids. The constructors cover text alone, text with mention ids, and an
 * attachment alone, and any field a constructor does not set stays null. The mention keys match
 * those in GWBaseMessage, with Gson using the field annotations and Jackson the accessor
 * annotations.
 */
package org.solvoto.app.model.entity.messenger.socket;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.user.UserAbstract;

public class GwThreadMessage {

    private static final String FIELD_MENTION_IDS = "mentioned_user_ids";
    private static final String FIELD_MENTION_USERS = "mentioned_users";

    /**
     * body and attachment carry no annotations, so their field names are their JSON keys.
     */
    private String body;
    private GwAttachment attachment;

    @SerializedName(FIELD_MENTION_USERS)
    protected List<UserAbstract> mentionUsers;
    @SerializedName(FIELD_MENTION_IDS)
    protected List<Long> mentionedUserIds;
    public GwThreadMessage() {
    }

    /**
     * Sets only the mention ids, so mentionUsers stays null.
     */
    public GwThreadMessage(String body, List<Long> mentionedUserIds) {
        this.mentionedUserIds = mentionedUserIds;
        this.body = body;
    }

    public GwThreadMessage(GwAttachment attachment) {
        this.attachment = attachment;
    }

    public GwThreadMessage(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public GwAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(GwAttachment attachment) {
        this.attachment = attachment;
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
}
