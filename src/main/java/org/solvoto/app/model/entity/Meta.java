/*
 * Paging counters of a collection response: count, limit, offset and total.
 */
package org.solvoto.app.model.entity;

public class Meta {

    public int count;
    public int limit;
    public int offset;
    public int total;
}
