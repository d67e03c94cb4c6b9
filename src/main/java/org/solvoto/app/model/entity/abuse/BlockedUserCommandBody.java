/*
 * Carries the request body for block-related calls: who blocks (by_id), who is blocked (user_id),
 * an optional reason, a record id and a with_profile flag. The constructors fill different subsets
 * and leave the rest null, so each call site picks the fields its request needs. Gson reads and
 * writes the snake_case keys from the @SerializedName fields, and Jackson gets the same keys
 * through the @JsonProperty getters.
 */
package org.solvoto.app.model.entity.abuse;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class BlockedUserCommandBody implements Serializable {


    @SerializedName("by_id")
    private Long byId;

    @SerializedName("user_id")
    private Long userId;

    @SerializedName("reason")
    private String reason;

    @SerializedName("id")
    private Long id;

    /**
     * Starts false, so a body built without this flag, or parsed by Gson through the no-arg
     * constructor from JSON lacking the key, sends false rather than null; the Boolean constructor
     * can still set null.
     */
    @SerializedName("with_profile")
    private Boolean withProfile = false;

    public BlockedUserCommandBody() {
    }

    public BlockedUserCommandBody(Long id) {
        this.id = id;
    }

    public BlockedUserCommandBody(Long byId, Long userId) {
        this.byId = byId;
        this.userId = userId;
    }

    public BlockedUserCommandBody(Long byId, Long userId, Boolean withProfile) {
        this.byId = byId;
        this.userId = userId;
        this.withProfile = withProfile;
    }

    public BlockedUserCommandBody(Long byId, Long userId, String reason) {
        this.byId = byId;
        this.userId = userId;
        this.reason = reason;
    }

    @JsonProperty("by_id")
    public Long getById() {
        return byId;
    }

    @JsonProperty("user_id")
    public Long getUserId() {
        return userId;
    }

    @JsonProperty("reason")
    public String getReason() {
        return reason;
    }

    @JsonProperty("id")
    public Long getId() {
        return id;
    }

    public void setById(Long byId) {
        this.byId = byId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @JsonProperty("with_profile")
    public Boolean getWithProfile() {
        return withProfile;
    }

    public void setWithProfile(Boolean withProfile) {
        this.withProfile = withProfile;
    }
}
