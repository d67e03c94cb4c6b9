/*
 * Pairs a list of GWChannel objects with a list of UserAbstract objects; unlike GWCParticipants,
 * neither getter creates a list, so both return null when unset.
 */
package org.solvoto.app.model.entity.channels;

import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;

public class GWChannelUpdate {

    private List<GWChannel> channels;
    private List<UserAbstract> users;

    public List<GWChannel> getChannels() {
        return channels;
    }

    public void setChannels(List<GWChannel> channels) {
        this.channels = channels;
    }

    public List<UserAbstract> getUsers() {
        return users;
    }

    public void setUsers(List<UserAbstract> users) {
        this.users = users;
    }


}
