/*
 * Generic holder whose one public field carries a response payload of type T.
 */
package org.solvoto.app.rx.model.response;

public class SingleResponse<T>{
    public T data;
}
