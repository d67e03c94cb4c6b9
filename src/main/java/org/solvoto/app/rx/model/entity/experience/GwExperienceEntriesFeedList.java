/*
 * Wraps one feed page whose entries payload has a caller-chosen type T, so the same wrapper can
 * hold a list or any other entries shape. Alongside it sit paging data (total, limit, offset,
 * count, size and cursor), a regenerated flag and a list of integer results. No field carries
 * SerializedName, so the JSON keys equal the field names. All counters are boxed, so a missing key
 * leaves null rather than 0.
 */
package org.solvoto.app.rx.model.entity.experience;

import java.io.Serializable;
import java.util.List;

public class GwExperienceEntriesFeedList<T> implements Serializable {

    private String id;

    private Integer total;

    private Integer limit;

    private Integer offset;

    private Integer count;

    private Boolean regenerated;

    private List<Integer> results;

    /**
     * Gson can fill T with the right class only when deserializing through a parameterized type
     * such as a TypeToken. Java serialization of this object also needs the runtime entries value
     * to be Serializable.
     */
    private T entries;

    private Integer size;

    private String cursor;

    public GwExperienceEntriesFeedList() {
    }

    /**
     * Sets every field except size and cursor, which stay null until their setters are called.
     */
    public GwExperienceEntriesFeedList(String id, Integer total, Integer limit, Integer offset, Integer count,
            Boolean regenerated, List<Integer> results, T entries) {
        this.id = id;
        this.total = total;
        this.limit = limit;
        this.offset = offset;
        this.count = count;
        this.regenerated = regenerated;
        this.results = results;
        this.entries = entries;
    }

    public String getId() {
        return id;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getOffset() {
        return offset;
    }

    public Integer getCount() {
        return count;
    }

    public Boolean getRegenerated() {
        return regenerated;
    }

    public List<Integer> getResults() {
        return results;
    }

    public T getEntries() {
        return entries;
    }

    public Integer getSize() {
        return size;
    }

    public String getCursor() {
        return cursor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setRegenerated(Boolean regenerated) {
        this.regenerated = regenerated;
    }

    public void setResults(List<Integer> results) {
        this.results = results;
    }

    public void setEntries(T entries) {
        this.entries = entries;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }
}
