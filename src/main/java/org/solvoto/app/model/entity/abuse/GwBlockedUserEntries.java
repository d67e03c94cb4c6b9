/*
 * Groups two lists of GwBlockedUser records under the keys blocked_users and blocked_by.
 */
package org.solvoto.app.model.entity.abuse;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwBlockedUserEntries implements Serializable {

    /**
     * Both lists start empty, so when a key is missing from the JSON Gson keeps the empty list and
     * callers can iterate without a null check; a setter or an explicit JSON null can still make
     * them null.
     */
    @SerializedName("blocked_users")
    private List<GwBlockedUser> blockedUsers = new ArrayList<>();

    @SerializedName("blocked_by")
    private List<GwBlockedUser> blockedBy = new ArrayList<>();

    public List<GwBlockedUser> getBlockedUsers() {
        return blockedUsers;
    }

    public List<GwBlockedUser> getBlockedBy() {
        return blockedBy;
    }

    public void setBlockedUsers(List<GwBlockedUser> blockedUsers) {
        this.blockedUsers = blockedUsers;
    }

    public void setBlockedBy(List<GwBlockedUser> blockedBy) {
        this.blockedBy = blockedBy;
    }
}
