package org.solvoto.app.rx.model.entity.lonos;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Tells the push service the badge count to show on the app icon (POST puno_badge).
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwSetDeviceBadgeCommand {

    private static final String FIELD_BADGE = "badge";

    @SerializedName(FIELD_BADGE)
    private int badge;

    public GwSetDeviceBadgeCommand(int badge) {
        this.badge = badge;
    }

    @JsonProperty(FIELD_BADGE)
    public int getBadge() {
        return badge;
    }
}
