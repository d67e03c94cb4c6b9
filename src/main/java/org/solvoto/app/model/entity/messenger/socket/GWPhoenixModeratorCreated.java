/*
 * Carries event data for newly created moderators: the moderator records, read from
 * "channel_moderators", and the matching user objects under "users". Both lists stay null when
 * their key is absent.
 */
package org.solvoto.app.model.entity.messenger.socket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;

public class GWPhoenixModeratorCreated {
    @SerializedName("channel_moderators")
    private List<GWPhoenixModerator> moderators;
    private List<UserAbstract> users;

    public List<GWPhoenixModerator> getModerators() {
        return moderators;
    }

    public void setModerators(List<GWPhoenixModerator> moderators) {
        this.moderators = moderators;
    }

    public List<UserAbstract> getUsers() {
        return users;
    }

    public void setUsers(List<UserAbstract> users) {
        this.users = users;
    }
}
