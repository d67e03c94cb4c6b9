package org.solvoto.app.rx.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of a 202 "accepted" reply: the id under which the result is fetched later.
 */
public class GwAcceptedRequest {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
