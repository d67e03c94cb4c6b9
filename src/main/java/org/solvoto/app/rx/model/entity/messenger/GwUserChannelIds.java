/*
 * Receives four lists of ids from JSON: channel ids, unread ids, invitation ids and join-request
 * ids, each mapped from a snake_case key. The lists have no initial value, so a key missing from
 * the response leaves its getter returning null. Callers must check for null before iterating,
 * unlike with the two null-guarded getters of GWChannelsDetails.
 */
package org.solvoto.app.rx.model.entity.messenger;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GwUserChannelIds {
    @SerializedName("channel_ids")
    private List<Long> channelIds;

    @SerializedName("unread_ids")
    private List<Long> unreadIds;

    @SerializedName("invitation_ids")
    private List<Long> invitationIds;

    @SerializedName("join_request_ids")
    private List<Long> joinRequestIds;

    /**
     * Returns the stored list itself, so changes made by a caller show up in this object.
     */
    public List<Long> getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(List<Long> channelIds) {
        this.channelIds = channelIds;
    }

    public List<Long> getUnreadIds() {
        return unreadIds;
    }

    public void setUnreadIds(List<Long> unreadIds) {
        this.unreadIds = unreadIds;
    }

    public List<Long> getInvitationIds() {
        return invitationIds;
    }

    public void setInvitationIds(List<Long> invitationIds) {
        this.invitationIds = invitationIds;
    }

    public List<Long> getJoinRequestIds() {
        return joinRequestIds;
    }

    public void setJoinRequestIds(List<Long> joinRequestIds) {
        this.joinRequestIds = joinRequestIds;
    }
}
