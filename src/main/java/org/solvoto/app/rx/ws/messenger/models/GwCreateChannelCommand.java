/*
 * Wraps the data for a new channel under one "channel" property. With no Jackson annotations, the
 * key comes from the getter name.
 */
package org.solvoto.app.rx.ws.messenger.models;

public class GwCreateChannelCommand {
    GwCreateUpdateChannelData channel;

    public GwCreateChannelCommand(GwCreateUpdateChannelData channel){
        this.channel = channel;
    }

    public GwCreateUpdateChannelData getChannel() {
        return channel;
    }

    public void setChannel(GwCreateUpdateChannelData channel) {
        this.channel = channel;
    }
}
