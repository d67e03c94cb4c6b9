/*
 * Holds a thread response: the threads plus the messages and users they refer to, all as flat
 * lists. bind() must run after loading, with the logged-in user. It hands the same shared message
 * and user lists to each thread, and each thread picks its own entries from them. All three lists
 * start empty, so an absent key leaves an empty list rather than null.
 */
package org.solvoto.app.model.entity.messenger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;

public class GWThreadData implements Serializable {
    private List<GWThread> threads = new ArrayList<>();
    /**
     * Stored under the thread_messages key but exposed through getMessages and setMessages.
     */
    @SerializedName("thread_messages")
    private List<GWMessage> threadMessages = new ArrayList<>();
    private List<UserAbstract> users = new ArrayList<>();

    public List<UserAbstract> getUsers() {
        return users;
    }

    @SuppressWarnings("unused")
    public void setUsers(List<UserAbstract> users) {
        this.users = users;
    }

    public List<GWThread> getThreads() {
        return this.threads;
    }

    public void setThreads(List<GWThread> threads) {
        this.threads = threads;
    }

    public List<GWMessage> getMessages() {
        return this.threadMessages;
    }

    public void setMessages(List<GWMessage> messages) {
        this.threadMessages = messages;
    }

    /**
     * Each thread scans the full message and user lists, so the work grows with the number of
     * threads times the number of messages plus users.
     */
    public void bind(UserAbstract wrapperUser) {
        for (GWThread thread : getThreads()) {
            thread.bind(getMessages(), getUsers(), wrapperUser);
        }
    }
}
