package org.solvoto.app.rx.store.action.bottomTabPills;

import java.util.Set;

import org.solvoto.app.rx.store.Action;

/**
 * The ids of the threads with unread messages, for the messenger tab's badge.
 */
public class UpdateUnreadThreadListAction implements Action {
    public final Set<Long> unreadThreadIds;

    public UpdateUnreadThreadListAction(Set<Long> unreadThreadIds) {
        this.unreadThreadIds = unreadThreadIds;
    }
}
