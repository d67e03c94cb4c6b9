/*
 * Carries one participant's user id for a new thread under the key "user_id". Gson reads that key
 * from the field annotation and Jackson from the getter annotation. The id is a boxed Long, so it
 * can be null.
 */
package org.solvoto.app.rx.model.entity.messenger;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A participant of a new thread, written as {"user_id"}.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwMessengerParticipant implements Serializable {

    private static final String FIELD_USER_ID = "user_id";

    @SerializedName(FIELD_USER_ID)
    private Long userId;

    public GwMessengerParticipant(Long userId) {
        this.userId = userId;
    }

    @JsonProperty(FIELD_USER_ID)
    public Long getUserId() {
        return userId;
    }
}
