/*
 * Bundles a user list with channel blacklist entries and join requests; the last two fields use
 * snake_case Java names, so Gson maps them to keys of the same spelling without annotations.
 */
package org.solvoto.app.model.entity.channels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;

public class GWCParticipants implements Serializable {
    private List<UserAbstract> users;

    private List<GWChannelBlacklistedUser> channel_blacklisted_users;
    private List<GwChannelJoinRequest> channel_join_requests;

    /**
     * Creates and stores an empty list on first call when none was parsed, so callers never get
     * null and items they add stay in this object; the other two getters return null when unset.
     */
    public List<UserAbstract> getUsers() {
        if (users == null) {
            users = new ArrayList<>();
        }
        return users;
    }

    public void setUsers(List<UserAbstract> users) {
        this.users = users;
    }


    public List<GWChannelBlacklistedUser> getChannel_blacklisted_users() {
        return channel_blacklisted_users;
    }

    public void setChannel_blacklisted_users(
            List<GWChannelBlacklistedUser> channel_blacklisted_users) {
        this.channel_blacklisted_users = channel_blacklisted_users;
    }

    public List<GwChannelJoinRequest> getChannel_join_requests() {
        return channel_join_requests;
    }

    public void setChannel_join_requests(
            List<GwChannelJoinRequest> channel_join_requests) {
        this.channel_join_requests = channel_join_requests;
    }

}
