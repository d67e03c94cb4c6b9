/*
 * Gson-mapped error entry of a gateway command reply, carrying a user id, an Error and an optional
 * expiry timestamp; GwPhoenixCommandError holds a list of these and reads expire_ts from the first
 * one.
 */
package org.solvoto.app.rx.ws;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.solvoto.app.model.error.Error;

public class GwMessengerError {

    @SerializedName("user_id") private long userId;
    @SerializedName("error") private Error error;
    @SerializedName("expire_ts") protected Long expireTs;
    /**
     * Has no SerializedName, so Gson uses the field name report as its JSON key.
     */
    List<String> report;

    public GwMessengerError(long userId) {
        this.userId = userId;
    }

    public GwMessengerError(Error error) {
        this.error = error;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public Long getExpireTs() {
        return expireTs;
    }

    public void setExpireTs(Long expireTs) {
        this.expireTs = expireTs;
    }

    public List<String> getReport() {
        return report;
    }

    public void setReport(List<String> report) {
        this.report = report;
    }
}
