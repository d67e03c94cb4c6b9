/*
 * An envelope whose single data field holds the message list, for a response that nests its
 * messages under a data key.
 */
package org.solvoto.app.model.entity.messenger;

import java.io.Serializable;

public class GWMessageData implements Serializable {
    private org.solvoto.app.model.entity.messenger.GWMessageList data;

    public GWMessageList getData() {
        return this.data;
    }

    public void setData(GWMessageList data) {
        this.data = data;
    }
}
