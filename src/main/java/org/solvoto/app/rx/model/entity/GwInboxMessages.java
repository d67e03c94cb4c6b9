/*
 * Holds one page of inbox messages, which Gson reads from the applications key, together with the
 * next_cursor value that comes with it and a separate id.
 */
package org.solvoto.app.rx.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GwInboxMessages implements Serializable {

    public static final String END_CURSOR = "__END__";
    /**
     * Backed by one empty ArrayList that every user of EMPTY shares. Its cursor and id start as
     * null.
     */
    public static GwInboxMessages EMPTY = new GwInboxMessages(new ArrayList<GwInboxMessage>());

    @SerializedName("applications")
    List<GwInboxMessage> messages;

    @SerializedName("next_cursor")
    String nextCursor;

    private String id;

    public GwInboxMessages(List<GwInboxMessage> applications) {
        this.messages = applications;
    }

    public List<GwInboxMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<GwInboxMessage> messages) {
        this.messages = messages;
    }

    public String getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
