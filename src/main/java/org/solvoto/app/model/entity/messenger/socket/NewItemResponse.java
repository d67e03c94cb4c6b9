/*
 * Holds the numeric id of a newly created item.
 */
package org.solvoto.app.model.entity.messenger.socket;

public class NewItemResponse{

    public long id;

    public NewItemResponse(){

    }

}
