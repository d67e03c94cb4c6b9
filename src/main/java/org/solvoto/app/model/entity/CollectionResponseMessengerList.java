/*
 * Paged response holding result ids, paging counts and a payload of type T.
 */
package org.solvoto.app.model.entity;

import java.util.List;

public class CollectionResponseMessengerList<T> {

    public List<Long> results;
    public int count;
    public int limit;
    public int offset;
    public int total;
    public T data;

}
