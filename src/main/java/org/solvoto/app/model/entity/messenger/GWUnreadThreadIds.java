/*
 * Holds the ids of threads with unread messages under the matching JSON key; because it is a Set,
 * repeated ids count once.
 */
package org.solvoto.app.model.entity.messenger;

import java.util.Set;

public class GWUnreadThreadIds {
    private Set<Long> unread_thread_ids;

    public Set<Long> getUnread_thread_ids() {
        return unread_thread_ids;
    }

    public void setUnread_thread_ids(Set<Long> unread_thread_ids) {
        this.unread_thread_ids = unread_thread_ids;
    }
}
