/*
 * Carries the id of one follow relation to remove, written under follow_id by both Gson and
 * Jackson through a shared key constant.
 */
package org.solvoto.app.rx.model.entity.follow;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwUnfollowCommand {
    private static final String FIELD_FOLLOW_ID = "follow_id";

    @SerializedName(FIELD_FOLLOW_ID)
    long followId;

    public GwUnfollowCommand(long followId) {
        this.followId = followId;
    }

    @JsonProperty(FIELD_FOLLOW_ID)
    public long getFollowId() {
        return followId;
    }

    public void setFollowId(long followId) {
        this.followId = followId;
    }
}
