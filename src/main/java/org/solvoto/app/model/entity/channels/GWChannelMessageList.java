/*
 * Holds a list of channel messages together with a list of users, and exposes the messages through
 * the GWBaseMessageList interface.
 */
package org.solvoto.app.model.entity.channels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.messenger.base.GWBaseMessageList;
import org.solvoto.app.model.entity.user.UserAbstract;

public class GWChannelMessageList implements GWBaseMessageList<GWChannelMessage> {

    @SerializedName("channel_messages")
    private List<GWChannelMessage> channelMessages;
    private List<UserAbstract> users;

    /**
     * Lazily stores an empty list when channel_messages was absent, so code written against
     * GWBaseMessageList can iterate and add without a null check; getUsers does the same for
     * users.
     */
    @Override
    public List<GWChannelMessage> getMessages() {
        if (channelMessages == null) {
            channelMessages = new ArrayList<>();
        }
        return channelMessages;
    }

    public List<UserAbstract> getUsers() {
        if (users == null) {
            users = new ArrayList<>();
        }
        return users;
    }

    public void setUsers(List<UserAbstract> users) {
        this.users = users;
    }

    public void setChannelMessages(List<GWChannelMessage> channelMessages) {
        this.channelMessages = channelMessages;
    }
}
