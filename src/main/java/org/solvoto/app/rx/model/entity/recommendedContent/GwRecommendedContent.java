/*
 * Generic page of recommended entries of type T, with a paging cursor, total, count and size
 * counters, a regenerated flag and an id. There are no annotations, so a JSON mapper binds each
 * field by its own name. Because generics are erased at runtime, the concrete T must be supplied
 * to the mapper, for example through a Gson type token.
 */
package org.solvoto.app.rx.model.entity.recommendedContent;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * T is unbounded, so Java serialization of an instance succeeds only when every entry is itself
 * Serializable.
 */
public class GwRecommendedContent<T> implements Serializable {

    private ArrayList<T> entries;
    private String cursor;
    private Integer total;
    private Integer count;
    private Integer size;
    /**
     * Boxed, so it stays null when the key is absent, and unboxing it directly would then throw
     * NullPointerException.
     */
    private Boolean regenerated;
    private String id;

    public ArrayList<T> getEntries() {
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

    public void setEntries(ArrayList<T> entries) {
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
}
