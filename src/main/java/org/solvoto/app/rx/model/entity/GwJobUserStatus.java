/*
 * Pairs an application id with a user status string, which Gson reads and writes as application_id
 * and user_status. The constructor sets both, and the id is a primitive long.
 */
package org.solvoto.app.rx.model.entity;

import com.google.gson.annotations.SerializedName;

public class GwJobUserStatus {

    @SerializedName("application_id")
    long applicationId;

    @SerializedName("user_status")
    String userStatus;

    public GwJobUserStatus( long applicationId, String userStatus) {
        this.applicationId = applicationId;
        this.userStatus = userStatus;
    }

    public long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(long applicationId) {
        this.applicationId = applicationId;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
