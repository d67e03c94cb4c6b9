/*
 * Generic page of items with paging Meta; empty() fills both with blanks and returns this.
 */
package org.solvoto.app.model.entity;

import java.util.ArrayList;
import java.util.List;

public class CollectionResponse<T> {

    public List<T> data;
    public Meta meta;

    public CollectionResponse<T> empty() {
        data = new ArrayList<>();
        meta = new Meta();
        return this;
    }
}
