package org.solvoto.app.model.entity.chat;

import java.io.Serializable;

/**
 * The thread a message belongs to, when the server nests it in the message.
 */
public class Thread implements Serializable {
    private long id;

    public long getId() {
        return id;
    }
}
