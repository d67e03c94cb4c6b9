/*
 * Wraps the list of channel join requests reported as deleted. Jackson and Gson both name the list
 * "channel_join_requests", so either library gives the same key.
 */
package org.solvoto.app.rx.ws.messenger.models;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.solvoto.app.model.entity.channels.GwChannelJoinRequest;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwChannelJoinRequestDeleted {

    /**
     * The Gson name matches FIELD_CHANNEL_JOIN_REQUESTS, which Jackson uses through the getter.
     * Both must change together, or the two libraries will disagree on the key.
     */
    @SerializedName("channel_join_requests")
    private List<GwChannelJoinRequest> channelJoinRequests;

    private static final String FIELD_CHANNEL_JOIN_REQUESTS = "channel_join_requests";


    public GwChannelJoinRequestDeleted(List<GwChannelJoinRequest> channelJoinRequests) {
        this.channelJoinRequests = channelJoinRequests;
    }

    @JsonProperty(FIELD_CHANNEL_JOIN_REQUESTS)
    public List<GwChannelJoinRequest> getChannelJoinRequests() {
        return channelJoinRequests;
    }

    public void setChannelJoinRequests(List<GwChannelJoinRequest> channelJoinRequest) {
        this.channelJoinRequests = channelJoinRequest;
    }
}
