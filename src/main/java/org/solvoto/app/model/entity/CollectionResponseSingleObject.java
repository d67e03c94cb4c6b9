/*
 * Generic wrapper for a response holding one object in data.
 */
package org.solvoto.app.model.entity;

public class CollectionResponseSingleObject<T> {

    public T data;

    public T getData() {
        return data;
    }

}
