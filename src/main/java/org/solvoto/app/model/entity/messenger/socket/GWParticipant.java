/*
 * Names one thread participant by user id. The field name user_id is also its JSON key, and the
 * no-argument constructor leaves the id at 0.
 */
package org.solvoto.app.model.entity.messenger.socket;

import java.io.Serializable;

public class GWParticipant implements Serializable {
    private long user_id;

    public GWParticipant(long user_id) {
        this.user_id = user_id;
    }

    public GWParticipant() {
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

}
