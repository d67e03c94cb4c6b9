/*
 * Holds the ids of channels with unread messages; the field name matches the JSON key
 * unread_channel_ids, and because it is a Set, duplicate ids collapse into one entry.
 */
package org.solvoto.app.model.entity.messenger;

import java.util.Set;

public class GWUnreadChannelIds {
    private Set<Long> unread_channel_ids;

    public Set<Long> getUnread_channel_ids() {
        return unread_channel_ids;
    }

    public void setUnread_channel_ids(Set<Long> unread_channel_ids) {
        this.unread_channel_ids = unread_channel_ids;
    }
}
