/*
 * Groups the three sections of a group browse response under their own snake_case JSON keys: an
 * all-groups block with its own cursor, a list of per-hashtag group lists and a list of promoted
 * groups. The getters return the stored references unchanged, so a missing section reads as null.
 */
package org.solvoto.app.rx.model.entity.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.model.entity.content.GwContent;

public class BrowseGroupFeed implements Serializable {
    @SerializedName("all_groups")
    private AllGroupFeedItem allGroups;

    /**
     * Each element pairs one hashtag with its groups. The field is typed as ArrayList, so the
     * setter needs that concrete type and not just any List.
     */
    @SerializedName("hashtag_groups")
    private ArrayList<HashtagGroupFeed> hashtagGroup;

    @SerializedName("promoted_groups")
    private List<GwContent> promotedGroups;

    public List<GwContent> getPromotedGroups() {
        return promotedGroups;
    }

    public ArrayList<HashtagGroupFeed> getHashtagGroup() {
        return hashtagGroup;
    }

    public AllGroupFeedItem getAllGroups() {
        return allGroups;
    }

    public void setAllGroups(AllGroupFeedItem allGroups) {
        this.allGroups = allGroups;
    }

    public void setPromotedGroups(List<GwContent> promotedGroups) {
        this.promotedGroups = promotedGroups;
    }

    public void setHashtagGroup(ArrayList<HashtagGroupFeed> hashtagGroup) {
        this.hashtagGroup = hashtagGroup;
    }
}
