package org.solvoto.app.model.entity.messenger.socket;

import com.google.gson.annotations.SerializedName;

/**
 * One channel moderator row of a "moderator created" event: which user moderates which channel.
 */
public class GWPhoenixModerator {
    @SerializedName("user_id")
    private long userId;
    @SerializedName("channel_id")
    private long channelId;
}
