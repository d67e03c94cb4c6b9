/*
 * Models a follow request in three shapes, chosen by constructor: a new request from one follower
 * to one followed id with an invitation token and context; a full record that also carries an id
 * and a status; or one follower with a list of followed ids. Every field is a boxed or reference
 * type, so fields the chosen constructor skips stay null. The key constants are shared by the Gson
 * and Jackson annotations, while id and status have no explicit key.
 */
package org.solvoto.app.rx.model.entity.follow;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwFollowRequest {
    private static final String FIELD_FOLLOWED_ID = "followed_id";
    private static final String FIELD_FOLLOWER_ID = "follower_id";
    private static final String FIELD_FOLLOWED_IDS = "followed_ids";
    private static final String FIELD_CONTEXT = "context";
    private static final String FIELD_INVITATION_TOKEN = "invitation_token";
    /**
     * Null for the first and third constructors. Only the full-record constructor and setId fill
     * it.
     */
    private Long id;

    @SerializedName(FIELD_FOLLOWED_ID)
    private Long followedId;

    @SerializedName(FIELD_FOLLOWER_ID)
    private Long followerId;

    @SerializedName(FIELD_INVITATION_TOKEN)
    private String invitationToken;

    @SerializedName(FIELD_CONTEXT)
    private String context;

    private String status;

    @SerializedName(FIELD_FOLLOWED_IDS)
    private List<Long> followedIds;

    /**
     * followedId and followerId arrive as primitives and are boxed, so they are never null here,
     * while id, status and followedIds stay null.
     */
    public GwFollowRequest(long followedId, long followerId, String token, String context) {
        this.followedId = followedId;
        this.followerId = followerId;
        this.invitationToken = token;
        this.context = context;
    }

    /**
     * Full-record shape. id may be null, but both user ids are primitives and so are always set.
     */
    public GwFollowRequest(Long id, long followedId, long followerId, String invitationToken, String status, String context) {
        this.id = id;
        this.followedId = followedId;
        this.followerId = followerId;
        this.invitationToken = invitationToken;
        this.status = status;
        this.context = context;
    }

    /**
     * Batch shape. followedId stays null, so getFollowedId returns null for requests built this
     * way.
     */
    public GwFollowRequest(List<Long> followedIds, long followerId) {
        this.followedIds = followedIds;
        this.followerId = followerId;
    }

    public Long getId() { return id; }

    public void setId(Long id) { this.id = id; }

    @JsonProperty(FIELD_FOLLOWED_ID)
    public Long getFollowedId() {
        return followedId;
    }

    /**
     * Takes a primitive, so followedId cannot be set back to null through here; setFollowerId
     * behaves the same way.
     */
    public void setFollowedId(long followedId) {
        this.followedId = followedId;
    }

    @JsonProperty(FIELD_FOLLOWER_ID)
    public Long getFollowerId() {
        return followerId;
    }

    public void setFollowerId(long followerId) {
        this.followerId = followerId;
    }

    @JsonProperty(FIELD_INVITATION_TOKEN)
    public String getInvitationToken() { return invitationToken; }

    public void setInvitationToken(String token) { this.invitationToken = token; }

    public String getStatus() { return status; }

    public void setStatus(String status) { this.status = status; }

    @JsonProperty(FIELD_FOLLOWED_IDS)
    public List<Long> getFollowedIds() {
        return followedIds;
    }

    public void setFollowedIds(List<Long> followedIds) {this.followedIds = followedIds; }

    @JsonProperty(FIELD_CONTEXT)
    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
