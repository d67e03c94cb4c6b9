/*
 * Holds an integer code and a typed msg payload, returned by getData.
 */
package org.solvoto.app.tools.fcm.response;

public class FCMBaseResponse<T> {

    public int code;

    public T msg;

    public T getData() {
        return msg;
    }
}
