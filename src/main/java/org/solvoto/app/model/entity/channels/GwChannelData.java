/*
 * Sorts a user's channels into id collections: promoted channels, channels the user belongs to,
 * channels they host, pending join requests and pending invites. Each getter creates an empty
 * mutable collection on first access, or after a setter has stored null, so callers can add to the
 * result directly. The extract methods turn a channel list into the ids that match one condition.
 * The join-request and invitation extractors that take a channel list also remove those ids from
 * the current-user channel set, so that set should be filled before they run if it is to end up
 * holding only full memberships.
 */
package org.solvoto.app.model.entity.channels;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;

public class GwChannelData {
    private List<GWChannel> promotedChannelList;
    private Set<Long> currentUserChannelList;
    private List<Long> promotedChannelIDs;
    private Set<Long> currentUserHostChannelIDs;
    private Set<Long> currentUserChannelJoinRequestIDs;
    private Set<Long> currentUserChannelPendingInviteIDs;

    /**
     * Returns the stored list itself, not a copy, so changes made through it persist in this
     * object.
     */
    public List<GWChannel> getPromotedChannelList() {
        if(promotedChannelList==null)
            promotedChannelList = new ArrayList<>();
        return promotedChannelList;
    }

    public void setPromotedChannelList(List<GWChannel> promotedChannelList) {
        this.promotedChannelList = promotedChannelList;
    }

    public Set<Long> getCurrentUserChannelList() {
        if(currentUserChannelList==null)
            currentUserChannelList = new HashSet<>();
        return currentUserChannelList;
    }

    public void setCurrentUserChannelList(Set<Long> currentUserChannelList) {
        this.currentUserChannelList = currentUserChannelList;
    }

    public List<Long> getPromotedChannelIDs() {
        if(promotedChannelIDs==null)
            promotedChannelIDs = new ArrayList<>();
        return promotedChannelIDs;
    }

    public void setPromotedChannelIDs(List<Long> promotedChannelIDs) {
        this.promotedChannelIDs = promotedChannelIDs;
    }

    public Set<Long> getCurrentUserHostChannelIDs() {
        if(currentUserHostChannelIDs==null)
            currentUserHostChannelIDs = new HashSet<>();
        return currentUserHostChannelIDs;
    }

    public void setCurrentUserHostChannelIDs(Set<Long> currentUserHostChannelIDs) {
        this.currentUserHostChannelIDs = currentUserHostChannelIDs;
    }

    public Set<Long> getCurrentUserChannelJoinRequestIDs() {
        if(currentUserChannelJoinRequestIDs==null)
            currentUserChannelJoinRequestIDs = new HashSet<>();
        return currentUserChannelJoinRequestIDs;
    }

    public void setCurrentUserChannelJoinRequestIDs(Set<Long> currentUserChannelJoinRequestIDs) {
        this.currentUserChannelJoinRequestIDs = currentUserChannelJoinRequestIDs;
    }

    public Set<Long> getCurrentUserChannelPendingInviteIDs() {
        if(currentUserChannelPendingInviteIDs==null)
            currentUserChannelPendingInviteIDs = new HashSet<>();
        return currentUserChannelPendingInviteIDs;
    }

    public void setCurrentUserChannelPendingInviteIDs(Set<Long> currentUserChannelPendingInviteIDs) {
        this.currentUserChannelPendingInviteIDs = currentUserChannelPendingInviteIDs;
    }

    /**
     * Keeps input order and duplicates; an empty input gives an empty list, and a null input
     * throws.
     */
    public List<Long> extractId (List<GWChannel> gwChannels) {
        List<Long> gwChannelsIDs = new ArrayList<>();
        for (GWChannel gwChannel : gwChannels) {
            gwChannelsIDs.add((gwChannel.getId()));
        }
        return gwChannelsIDs;
    }

    /**
     * Picks channels whose moderator list contains currentUserId, boxed to Long for the lookup;
     * for example, channels 5 and 9 with moderators [3] and [3, 7] and user 7 give [9].
     */
    public List<Long> extractHostChannelId (List<GWChannel> gwChannels, long currentUserId) {
        List<Long> gwChannelsIDs = new ArrayList<>();
        for (GWChannel gwChannel : gwChannels) {
            if(gwChannel.getModerators().contains(currentUserId)){
                gwChannelsIDs.add((gwChannel.getId()));
            }
        }
        return gwChannelsIDs;
    }

    /**
     * Besides returning the ids of channels with a pending join request, removes each of them from
     * the current-user channel set, creating that set if it is absent.
     */
    public Set<Long> extractJoinRequestId (List<GWChannel> GWChannels) {
        Set<Long> GWChannelJoinRequestID = new HashSet<>();
        for (GWChannel GWChannel : GWChannels) {
            if(GWChannel.isJoinRequested()) {
                GWChannelJoinRequestID.add(GWChannel.getId());
                getCurrentUserChannelList().remove(GWChannel.getId());
            }
        }
        return GWChannelJoinRequestID;
    }

    /**
     * Follows the same pattern as the join-request extractor, for pending invitations; a channel
     * flagged both ways lands in both results and is removed from the current-user set either way.
     */
    public Set<Long> extractInvitationRequestId (List<GWChannel> GWChannels) {
        Set<Long> GWChannelPendingInvitationID = new HashSet<>();
        for (GWChannel GWChannel : GWChannels) {
            if(GWChannel.isPendingInvitation()) {
                GWChannelPendingInvitationID.add(GWChannel.getId());
                getCurrentUserChannelList().remove(GWChannel.getId());
            }
        }
        return GWChannelPendingInvitationID;
    }

    /**
     * Reads invitation ids from the details object instead of from channel flags, and leaves the
     * current-user channel set untouched; duplicate channel ids collapse in the set.
     */
    public Set<Long> extractInvitationRequestId (GWChannelsDetails gwChannelsDetails) {
        Set<Long> GWChannelPendingInvitationID = new HashSet<>();
        for (GwChannelInvitations pendingInvites : gwChannelsDetails.getChannelPendingInvite()){
            GWChannelPendingInvitationID.add(pendingInvites.getChannel_id());
        }
        return GWChannelPendingInvitationID;
    }

    /**
     * Returns a new list of the channels with neither a join request nor a pending invitation, in
     * input order; the argument is not modified.
     */
    public List<GWChannel> removeRequestChannelFromMyChannellist(List<GWChannel> GWChannels) {
        List<GWChannel> gwChannelList = new ArrayList<>();
        for (GWChannel gwChannel : GWChannels) {
            if (!gwChannel.isJoinRequested() && ! gwChannel.isPendingInvitation()) {
                gwChannelList.add(gwChannel);
            }
        }
        return gwChannelList;
    }

    /**
     * Collects the channel id recorded on each participant flagged as moderator, whichever user
     * that is; a channel with no moderator participant contributes nothing.
     */
    public Set<Long> extractModeratorChannels(List<GWChannel> GWChannels) {
        Set<Long> gwChannelsIDs = new HashSet<>();
        for (GWChannel gwChannel : GWChannels) {
            for (GWChannelParticipant participant : gwChannel.getChannelParticipants()) {
                if (participant.isModerator()) {
                    gwChannelsIDs.add(participant.getChannelId());
                }
            }
        }
        return gwChannelsIDs;
    }
}
