/*
 * Page of Person results from a listing, with the cursor for the next request and total, count and
 * size counters. There are no annotations, so each field binds to the JSON key of the same name.
 * Every counter is boxed, so an absent key stays null. The full constructor takes the fields in
 * declaration order.
 */
package org.solvoto.app.rx.model.entity.user;

import java.io.Serializable;
import java.util.List;

import org.solvoto.app.model.entity.user.Person;

public class GwPersonEntries implements Serializable {

    /**
     * Stores the list exactly as passed in or deserialized. The getter returns that same list, so
     * changes made through it show here.
     */
    private List<Person> entries;

    private String cursor;

    private Integer total;

    private Integer count;

    private Integer size;

    public GwPersonEntries() {
    }

    public GwPersonEntries(List<Person> entries, String cursor, Integer total, Integer count, Integer size) {
        this.entries = entries;
        this.cursor = cursor;
        this.total = total;
        this.count = count;
        this.size = size;
    }

    public List<Person> getEntries() {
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

    public void setEntries(List<Person> entries) {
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
}
