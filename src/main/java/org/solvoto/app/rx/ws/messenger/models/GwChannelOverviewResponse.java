/*
 * Response holder for a list of channel overview details. It is marked Serializable, and the list
 * is reachable through the public field or its accessors.
 */
package org.solvoto.app.rx.ws.messenger.models;

import java.io.Serializable;
import java.util.List;

import org.solvoto.app.rx.model.entity.messenger.GwChannelOverviewDetail;

public class GwChannelOverviewResponse implements Serializable {
    public List<GwChannelOverviewDetail> channels;
    public List<GwChannelOverviewDetail> getChannels() {
        return channels;
    }
    public void setChannels(List<GwChannelOverviewDetail> channels) {
        this.channels = channels;
    }
}
