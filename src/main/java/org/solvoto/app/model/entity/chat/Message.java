/*
 * Holds one chat message as a serializable value: id, body, thread id, creation date, author and a
 * status string, each exposed through a plain getter and setter.
 */
package org.solvoto.app.model.entity.chat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import org.solvoto.app.model.entity.user.UserAbstract;

public class Message implements Serializable {

    /**
     * Gson reads and writes this field under the JSON key id; the Long may be null, unlike the
     * primitive threadId, which defaults to 0.
     */
    @SerializedName("id")
    private Long _id;
    private String body;
    private long threadId;
    private Date created;
    private UserAbstract author;
    private String   status_state;

    public String getStatus_state(){
        return status_state;
    }
    public void      setStatus_state(String val){
        status_state = val;
    }

    public Long getId() {
        return _id;
    }

    public void setId(Long id) {
        this._id = id;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getThreadId() {
        return threadId;
    }

    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }


    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public UserAbstract getAuthor() {
        return author;
    }

    public void setAuthor(UserAbstract author) {
        this.author = author;
    }
}
