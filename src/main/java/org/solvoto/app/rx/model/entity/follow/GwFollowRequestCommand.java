/*
 * Wraps one GwFollowRequest under the follow_request key, so the request's own fields appear as a
 * nested object in the serialized output.
 */
package org.solvoto.app.rx.model.entity.follow;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwFollowRequestCommand {
    private static final String FIELD_FOLLOW_REQUEST = "follow_request";

    @SerializedName(FIELD_FOLLOW_REQUEST)
    GwFollowRequest followRequest;

    public GwFollowRequestCommand(GwFollowRequest followRequest) {
        this.followRequest = followRequest;
    }

    @JsonProperty(FIELD_FOLLOW_REQUEST)
    public GwFollowRequest getFollowRequest() {
        return followRequest;
    }

    public void setFollowRequest(GwFollowRequest followRequest) {
        this.followRequest = followRequest;
    }
}
