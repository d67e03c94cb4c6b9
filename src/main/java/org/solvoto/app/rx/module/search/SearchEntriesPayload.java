package org.solvoto.app.rx.module.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of search results, paged by offset: the entries found from "from" on, the page size
 * asked for, and the total number of hits.
 */
public class SearchEntriesPayload {

    @SerializedName("from")
    private int from;
    @SerializedName("size")
    private Integer size;
    @SerializedName("total")
    private int total;
    @SerializedName("entries")
    private List<GwSearchEntry> entries;

    public int getFrom() {
        return from;
    }

    public Integer getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public List<GwSearchEntry> getEntries() {
        return entries;
    }
}
