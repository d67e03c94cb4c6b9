/*
 * Search result page that adds a flag to CollectionResponse's items and paging meta.
 */
package org.solvoto.app.model.entity;

public class SearchResults<T> extends CollectionResponse<T> {
    public boolean searchPerformed = true;
}
