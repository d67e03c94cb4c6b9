/*
 * Wraps one page of content items with its paging data: a cursor, a total count, a source and an
 * id, all keyed in JSON by their field names. The list holds raw GwContent, so the extras type of
 * each item is not fixed here.
 */
package org.solvoto.app.rx.model.entity.content;

import java.io.Serializable;
import java.util.List;

public class GwContentEntries implements Serializable {
    private String id;
    private String cursor;
    private Integer total;
    private String source;
    private List<GwContent> entries;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets only the entries list; cursor, total, source and id stay null.
     */
    public GwContentEntries(List<GwContent> entries) {
        this.entries = entries;
    }

    public List<GwContent> getEntries() {
        return entries;
    }

    public String getCursor() {
        return cursor;
    }

    public Integer getTotal() {
        return total;
    }

    public String getSource() {
        return source;
    }

    public void setEntries(List<GwContent> entries) {
        this.entries = entries;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
