/*
 * Carries the single id of a follow request to delete, written as follow_request_id by both Gson
 * and Jackson through one shared key constant.
 */
package org.solvoto.app.rx.model.entity.follow;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwDeleteFollowRequestCommand {
    private static final String FIELD_FOLLOW_REQUEST_ID = "follow_request_id";

    @SerializedName(FIELD_FOLLOW_REQUEST_ID)
    long followRequestId;

    public GwDeleteFollowRequestCommand(long followRequestId) {
        this.followRequestId = followRequestId;
    }

    @JsonProperty(FIELD_FOLLOW_REQUEST_ID)
    public long getFollowRequestId() {
        return followRequestId;
    }

    public void setFollowRequestId(long followRequestId) {
        this.followRequestId = followRequestId;
    }
}
