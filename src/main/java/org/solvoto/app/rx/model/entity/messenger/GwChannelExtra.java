/*
 * Holds extra channel data read from JSON, namely hashtags, a participant count, participant ids
 * and avatar strings, plus three boolean flags that calling code sets. The flags are transient, so
 * Gson skips them and Java serialization does not keep them. They default to false and have to be
 * set again after every parse or deserialization.
 */
package org.solvoto.app.rx.model.entity.messenger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GwChannelExtra implements Serializable {
    private List<String> hashtags;
    @SerializedName("participant_count")
    private int participantCount;
    @SerializedName("participants")
    private List<Long> participantIds;
    @SerializedName("avatars")
    private List<String> avatars;

    private transient boolean userMember;
    private transient boolean joinRequestPending;
    private transient boolean invitePending;


    public List<String> getHashtags() {
        return hashtags;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public List<Long> getParticipantIds() {
        return participantIds;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public void setHashtags(List<String> hashtags) {
        this.hashtags = hashtags;
    }

    public void setParticipantCount(int participantCount) {
        this.participantCount = participantCount;
    }

    public void setParticipantIds(List<Long> participantIds) {
        this.participantIds = participantIds;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public boolean isUserMember() {
        return userMember;
    }

    public void setUserMember(boolean userMember) {
        this.userMember = userMember;
    }

    public boolean isJoinRequestPending() {
        return joinRequestPending;
    }

    /**
     * Takes a boxed Boolean and unboxes it into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setJoinRequestPending(Boolean joinRequestPending) {
        this.joinRequestPending = joinRequestPending;
    }

    public boolean isInvitePending() {
        return invitePending;
    }

    public void setInvitePending(boolean invitePending) {
        this.invitePending = invitePending;
    }
}
