package org.solvoto.app.rx.model.entity.messenger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The few facts of a channel that a list of groups shows: its name, icon and member count, and
 * the slug that opens it.
 */
public class GwChannelOverviewDetail implements Serializable {

    @SerializedName("slug")
    private String slug;

    @SerializedName("name")
    private String name;

    @SerializedName("icon_name")
    private String iconName;

    @SerializedName("participant_count")
    private int participantCount;

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public String getIconName() {
        return iconName;
    }

    public int getParticipantCount() {
        return participantCount;
    }
}
