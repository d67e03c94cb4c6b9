/*
 * Holds one list of channels behind a getter and setter; the list stays null until it is set.
 */
package org.solvoto.app.model.entity.channels;

import java.util.List;

public class GwChannelList {
    private List<GWChannel> channels;

    public List<GWChannel> getChannels() {
        return channels;
    }

    public void setChannels(List<GWChannel> channels) {
        this.channels = channels;
    }
}
