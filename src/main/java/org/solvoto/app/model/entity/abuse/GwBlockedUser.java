/*
 * Holds one block record as received: the user_id and by_id ids, the record id and reason, and
 * optionally the profiles of both sides under user and by_user. Only Gson sees the snake_case
 * names; there are no Jackson annotations, so with field visibility ANY Jackson names these
 * properties after the Java fields, e.g. userId.
 */
package org.solvoto.app.model.entity.abuse;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwBlockedUser implements Serializable {

    @SerializedName("user_id")
    private Long userId;

    private String reason;

    private Long id;

    @SerializedName("by_id")
    private Long byId;

    @SerializedName("user")
    private GwBlockedUserProfile user;

    @SerializedName("by_user")
    private GwBlockedUserProfile byUser;

    public Long getUserId() {
        return userId;
    }

    public String getReason() {
        return reason;
    }

    public Long getId() {
        return id;
    }

    public Long getById() {
        return byId;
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

    public void setById(Long byId) {
        this.byId = byId;
    }

    public GwBlockedUserProfile getUser() {
        return user;
    }

    public void setUser(GwBlockedUserProfile user) {
        this.user = user;
    }

    public GwBlockedUserProfile getByUser() {
        return byUser;
    }

    public void setByUser(GwBlockedUserProfile byUser) {
        this.byUser = byUser;
    }
}
