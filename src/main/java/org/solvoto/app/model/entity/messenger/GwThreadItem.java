/*
 * Wraps a message, or a bare timestamp, as one entry of a thread list and orders entries newest
 * first. The date and id are derived, and a present message wins over the stored fields, so the
 * created and id set here only count while message is null. compareTo reads one shared "now" for
 * both sides, so two entries with no date at all compare equal.
 */
package org.solvoto.app.model.entity.messenger;

import java.io.Serializable;
import java.util.Date;

public class GwThreadItem implements Comparable<GwThreadItem>, Serializable {

    private GWMessage message;
    /**
     * These flags are boxed, so null means unset, and unboxing a null result from isCompact,
     * isOwnMessage or isOneToOne into a boolean throws NullPointerException.
     */
    private Boolean isCompact;
    private Boolean isOwnMessage;
    private Date created;
    private Long id;
    private Long attachmentId;
    private Boolean isOneToOne;

    public GwThreadItem() {
    }

    public GwThreadItem(GWMessage message) {
        this.message = message;
    }

    public GwThreadItem(GWMessage message, Boolean isCompact, Boolean isOwnMessage, Date created, Long id, Long attachmentId, Boolean isOneToOne) {
        this.message = message;
        this.isCompact = isCompact;
        this.isOwnMessage = isOwnMessage;
        this.created = created;
        this.id = id;
        this.attachmentId = attachmentId;
        this.isOneToOne = isOneToOne;
    }


    public GWMessage getMessage() {
        return message;
    }

    public Boolean isCompact() {
        return isCompact;
    }

    public Boolean isOwnMessage() {
        return isOwnMessage;
    }

    /**
     * Falls back from the message's date to the stored created value, and last to a fresh Date
     * that is not stored. An item with neither therefore returns a new time on each call.
     */
    public Date getCreated() {
        if (message != null) {
            return message.getCreated();
        } else if (created != null) {
            return created;
        } else {
            return new Date();
        }
    }

    /**
     * The id field is not read here. Without a message, the id is getCreated() in epoch milliseconds,
     * e.g. 1000 for one second after the epoch.
     */
    public Long getId() {
        if (message != null) {
            return message.get_id();
        } else {
            return getCreated().getTime();
        }
    }

    public Long getAttachmentId() {
        return attachmentId;
    }

    public Boolean isOneToOne() {
        return isOneToOne;
    }

    public void setMessage(GWMessage message) {
        this.message = message;
    }

    public void setIsCompact(Boolean isCompact) {
        this.isCompact = isCompact;
    }

    public void setIsOwnMessage(Boolean isOwnMessage) {
        this.isOwnMessage = isOwnMessage;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAttachmentId(Long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setIsOneToOne(Boolean isOneToOne) {
        this.isOneToOne = isOneToOne;
    }

    /**
     * Sorts by date, newest first: with this item at 2000 ms and the other at 1000 ms,
     * theirs.compareTo(mine) is negative, so this item comes before the older one.
     */
    @Override
    public int compareTo(GwThreadItem o) {
        Date now = new Date();
        Date mine = this.sortDate(now);
        Date theirs = o.sortDate(now);
        // If either date is null, the result is 0, which leaves that pair unordered.
        if ((mine != null) && (theirs != null)) {
            return theirs.compareTo(mine);
        } else return 0;
    }

    /**
     * Uses the caller's "now" instead of a new Date from getCreated. Two undated items then get
     * the same instant and compare equal, instead of differing by the milliseconds between two
     * calls.
     */
    private Date sortDate(Date now) {
        return (message == null && created == null) ? now : getCreated();
    }
}
