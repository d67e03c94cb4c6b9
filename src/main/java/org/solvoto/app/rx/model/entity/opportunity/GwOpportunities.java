/*
 * Holds one page of career opportunities read from JSON by Gson, with an optional count and a
 * cursor for the next page. The Gson annotations map the snake_case keys onto the fields.
 */
package org.solvoto.app.rx.model.entity.opportunity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;

public class GwOpportunities implements Serializable {

    /**
     * Public constant cursor string. This class never sets or compares it.
     */
    public static final String END_CURSOR = "__END__";
    /**
     * Shared instance wrapping an empty list, with count and nextCursor left null. Every caller
     * gets the same list object, so adding to it changes it for all of them.
     */
    public static GwOpportunities EMPTY = new GwOpportunities(new ArrayList<>());

    @SerializedName("opportunities")
    private List<GwCareerOpportunity> opportunities;
    /**
     * Has no annotation, so Gson binds it under the key "count". It stays null when the key is
     * absent.
     */
    private Integer count;
    @SerializedName("next_cursor")
    private String nextCursor;

    public GwOpportunities(List<GwCareerOpportunity> opportunities) {
        this.opportunities = opportunities;
    }

    public List<GwCareerOpportunity> getOpportunities() {
        return opportunities;
    }

    public Integer getCount() {
        return count;
    }

    public String getNextCursor() {
        return nextCursor;
    }

    public void setOpportunities(List<GwCareerOpportunity> opportunities) {
        this.opportunities = opportunities;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }
}
