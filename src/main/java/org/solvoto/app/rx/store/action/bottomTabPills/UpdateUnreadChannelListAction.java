package org.solvoto.app.rx.store.action.bottomTabPills;

import java.util.Set;

import org.solvoto.app.rx.store.Action;

/**
 * The ids of the channels with unread messages, for the messenger tab's badge.
 */
public class UpdateUnreadChannelListAction implements Action {
    public final Set<Long> unreadChannelIds;

    public UpdateUnreadChannelListAction(Set<Long> unreadChannelIds) {
        this.unreadChannelIds = unreadChannelIds;
    }
}
