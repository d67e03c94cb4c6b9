/*
 * Records one user barred from a channel, with the date since, a reason and the channel_id and
 * by_id ids, all read by Gson.
 */
package org.solvoto.app.model.entity.channels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class GWChannelBlacklistedUser implements Serializable {

    /**
     * Read from the JSON key user_id despite the field name; the other fields have no annotation,
     * so channel_id and by_id are also their JSON keys. As primitives, missing ids read as 0.
     */
    @SerializedName("user_id")
    private long _id;

    private Date since;

    private String reason;

    private long channel_id;

    private long by_id;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public Date getSince() {
        return since;
    }

    public void setSince(Date since) {
        this.since = since;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(long channel_id) {
        this.channel_id = channel_id;
    }

    public long getBy_id() {
        return by_id;
    }

    public void setBy_id(long by_id) {
        this.by_id = by_id;
    }

}
