/*
 * Wraps a list of feed items together with paging data: a cursor, a total, the count and size of
 * the current page, and a regenerated flag. The numbers and the flag are boxed, so each stays null
 * unless a constructor or setter gives it a value. The no-arg constructor only starts entries as
 * an empty list. addEntry is the one method that changes entries and count together.
 */
package org.solvoto.app.rx.model.entity.feed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GwFeedEntries implements Serializable {
    private String id;
    private List<GwFeedItem> entries;
    private String cursor; //page id
    private Integer total; // total available
    private Integer count; // count for the current page
    private Integer size; // size for the current page
    private Boolean regenerated; //if this feed object is from regenerated feed

    /**
     * Leaves cursor, total, count, size and regenerated null; only entries gets a value, a new
     * empty list.
     */
    public GwFeedEntries() {
        this.entries = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, so a later addEntry writes into that list, and the list must
     * accept additions.
     */
    public GwFeedEntries(List<GwFeedItem> entries) {
        this.entries = entries;
    }

    public GwFeedEntries(List<GwFeedItem> entries, String cursor, Integer total, Integer count, Integer size, Boolean regenerated) {
        this.entries = entries;
        this.cursor = cursor;
        this.total = total;
        this.count = count;
        this.size = size;
        this.regenerated = regenerated;
    }

    public List<GwFeedItem> getEntries() {
        return entries;
    }

    public String getCursor() {
        return cursor;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getSize() {
        return size;
    }

    public Boolean getRegenerated() {
        return regenerated;
    }

    public String getId() {
        return id;
    }

    public void setEntries(List<GwFeedItem> entries) {
        this.entries = entries;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setRegenerated(Boolean regenerated) {
        this.regenerated = regenerated;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Prepends the item at index 0 and adds one to count, so a count of 10 becomes 11 with the new
     * item first. count is unboxed here, so it must already hold a value. total and size stay as
     * they were.
     */
    public void addEntry(GwFeedItem gwFeedItem) {
        entries.add(0, gwFeedItem);
        count += 1;
    }

}
