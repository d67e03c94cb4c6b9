/*
 * Holds the notification on/off switch for a single thread or channel, identified only by its
 * numeric id, and maps it to the JSON keys id and notifications for both Gson and Jackson.
 */
package org.solvoto.app.rx.model.entity.lonos;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwPunosSettings {

    /**
     * Threads and channels share the same id key, and nothing in this object records which of the
     * two the id belongs to.
     */
    private static final String FIELD_THREAD_OR_CHANNEL_ID = "id";

    private static final String FIELD_IS_PUNOS_ENABLED    = "notifications";


    @SerializedName(FIELD_THREAD_OR_CHANNEL_ID)
    private long threadOrChannelId;

    @SerializedName(FIELD_IS_PUNOS_ENABLED)
    @JsonProperty(FIELD_IS_PUNOS_ENABLED)
    private boolean isPunosEnabled;


    /**
     * Jackson builds instances through this constructor, binding the id and notifications keys to
     * its two parameters. The setters are there only for later changes.
     */
    @JsonCreator
    public GwPunosSettings(@JsonProperty(FIELD_THREAD_OR_CHANNEL_ID) long threadOrChannelId,
                           @JsonProperty(FIELD_IS_PUNOS_ENABLED) boolean isPunosEnabled) {
        this.threadOrChannelId = threadOrChannelId;
        this.isPunosEnabled = isPunosEnabled;
    }


    @JsonProperty(FIELD_THREAD_OR_CHANNEL_ID)
    public long getThreadOrChannelId() {
        return threadOrChannelId;
    }

    public void setThreadOrChannelId(long threadOrChannelId) {
        this.threadOrChannelId = threadOrChannelId;
    }

    @JsonProperty(FIELD_IS_PUNOS_ENABLED)
    public boolean isPunosEnabled() {
        return isPunosEnabled;
    }

    @JsonProperty(FIELD_IS_PUNOS_ENABLED)
    public void setPunosEnabled(boolean punosEnabled) {
        isPunosEnabled = punosEnabled;
    }
}
