/*
 * Pairs one hashtag string with the group contents filed under it, each typed with GwChannelExtra
 * as its extra data. BrowseGroupFeed keeps a list of these under hashtag_groups, and neither field
 * has a default, so both read null until set.
 */
package org.solvoto.app.rx.model.entity.feed;

import java.io.Serializable;
import java.util.ArrayList;

import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;

public class HashtagGroupFeed implements Serializable {
    private String hashtag;
    private ArrayList<GwContent<GwChannelExtra>> groups;

    public ArrayList<GwContent<GwChannelExtra>> getGroups() {
        return groups;
    }

    public String getHashtag() {
        return hashtag;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public void setGroups(ArrayList<GwContent<GwChannelExtra>> groups) {
        this.groups = groups;
    }
}
