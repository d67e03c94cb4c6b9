/*
 * Carries a channel id and the list of user ids to invite into it. Jackson serializes them as
 * "channel_id" and "user_ids".
 */
package org.solvoto.app.rx.ws.messenger.models;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwChannelInvitationCommand {


    private static final String FIELD_USER_IDS = "user_ids";
    private static final String FIELD_CHANNEL_ID = "channel_id";

    private List<Long> userIds;
    private Long channelId;

    /**
     * The primitive channel id is boxed into the Long field. The caller's list reference is stored
     * as is, so later changes to that list show up in the output.
     */
    public GwChannelInvitationCommand(long channelId, List<Long> userIds) {
        this.userIds = userIds;
        this.channelId = channelId;
    }

    @JsonProperty(FIELD_USER_IDS)
    public List<Long> getUserIds() {
        return this.userIds;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }

    @JsonProperty(FIELD_CHANNEL_ID)
    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

}
