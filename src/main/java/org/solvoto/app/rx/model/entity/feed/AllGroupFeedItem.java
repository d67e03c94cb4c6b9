/*
 * Pairs a list of group content items with a cursor string. BrowseGroupFeed holds it under
 * all_groups, and neither field has a default, so both read null until they are set or
 * deserialized.
 */
package org.solvoto.app.rx.model.entity.feed;

import java.io.Serializable;
import java.util.List;

import org.solvoto.app.rx.model.entity.content.GwContent;

public class AllGroupFeedItem implements Serializable {
    private String cursor;
    private List<GwContent> groups;

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public List<GwContent> getGroups() {
        return groups;
    }

    public void setGroups(List<GwContent> groups) {
        this.groups = groups;
    }
}
