/*
 * Holds one message of a new thread for sending, and both Gson and Jackson can write it. Gson
 * takes the JSON keys from the field annotations and Jackson from the getter annotations.
 */
package org.solvoto.app.rx.model.entity.messenger;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A message of a new thread: its author and its text, written as {"user_id", "body"}.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwMessengerMessage implements Serializable {

    /**
     * Both key constants are shared by the Gson field annotation and the Jackson getter
     * annotation, so changing one renames the key in both libraries at once.
     */
    private static final String FIELD_USER_ID = "user_id";
    private static final String FIELD_BODY = "body";

    @SerializedName(FIELD_USER_ID)
    private Long userId;

    @SerializedName(FIELD_BODY)
    private String body;

    public GwMessengerMessage(Long userId, String body) {
        this.userId = userId;
        this.body = body;
    }

    @JsonProperty(FIELD_USER_ID)
    public Long getUserId() {
        return userId;
    }

    @JsonProperty(FIELD_BODY)
    public String getBody() {
        return body;
    }
}
