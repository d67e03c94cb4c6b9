/*
 * Wraps a channel message, or an entry with no message and only a creation date, as a row for a
 * channel list, with author, layout flags, item type, reply count and moderators. Items sort
 * newest first through compareTo. That method reads dates through getCreated, which takes the
 * message's date when there is a message, else the stored date, else the current time.
 */
package org.solvoto.app.model.entity.channels;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.tools.dagger.Injector;

public class GwChannelItem implements Comparable<GwChannelItem>, Serializable {
    private GWChannelMessage message;
    private UserAbstract user;
    private Boolean isCompact;
    private Boolean isOwnMessage;
    private Date created;
    /**
     * Set only by the full constructor or by its setter; the other constructors leave it at 0.
     */
    private int channelItemType;
    private Long id;
    private Long attachmentId;
    private int replies = 0;
    private List<Long> moderators;
    private long creatorId;

    public GwChannelItem(){

    }
    /**
     * Works out ownership once, from the message author and the user id supplied by Injector;
     * later changes to the message do not update it.
     */
    public GwChannelItem(GWChannelMessage message){
        this.message = message;
        this.user = null;
        this.isCompact = null;
        isOwnMessage = message.getAuthorId() == Injector.getUserId();
        this.created = null;
    }

    public GwChannelItem(
            GWChannelMessage message,
            UserAbstract user,
            Boolean isCompact,
            Boolean isOwnMessage,
            Date created,
            int channelItemType) {
        this.message = message;
        this.user = user;
        this.isCompact = isCompact;
        this.isOwnMessage = isOwnMessage;
        this.created = created;
        this.channelItemType = channelItemType;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public List<Long> getModerators() {
        return moderators;
    }

    public void setModerators(List<Long> moderators) {
        this.moderators = moderators;
    }

    public int getReplies() {
        return replies;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public int getChannelItemType() {
        return channelItemType;
    }

    public GWChannelMessage getMessage() {
        return message;
    }

    public UserAbstract getUser() {
        return user;
    }

    // A null flag, as on an item built before the list lays it out, reads as not compact.
    public Boolean isCompact() {
        return Boolean.TRUE.equals(isCompact);
    }

    public Boolean isOwnMessage() {
        return isOwnMessage;
    }

    /**
     * Never returns null: with neither a message nor a stored date, each call makes a new Date for
     * the current moment.
     */
    public Date getCreated() {
        if(message!=null)
            return message.getCreated();
        if(created!=null)
            return created;
        return new Date();
    }

    public Long getAttachmentId() {
        return attachmentId;
    }

    /**
     * Without a message, the stored creation time in milliseconds serves as the id, so created
     * must be set first or this throws.
     */
    public Long getId() {
        if(message!=null)
            return message.get_id();
        return created.getTime();
    }
    public void setChannelItemType(int channelItemType) {
        this.channelItemType = channelItemType;
    }

    public void setMessage(GWChannelMessage message) {
        this.message = message;
    }

    public void setUser(UserAbstract newUser) {
        this.user = newUser;
    }

    public void setIsCompact(Boolean compact) {
        isCompact = compact;
    }

    public void setIsOwnMessage(Boolean ownMessage) {
        isOwnMessage = ownMessage;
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

    /**
     * Reverses the date comparison so that later items come first: an item at 11:00 compared with
     * one at 10:00 returns a negative value and sorts ahead; equal dates give 0.
     */
    @Override
    public int compareTo(GwChannelItem o) {
        if(this.getCreated()!=null && o.getCreated()!=null)
            return o.getCreated().compareTo(this.getCreated());
        else return 0;
    }

    /**
     * Prints the raw fields, so created here can be null even when getCreated returns a date.
     */
    @Override
    public String toString() {
        return "GwChannelItem{" +
                "message=" + message +
                ", user=" + user +
                ", isCompact=" + isCompact +
                ", isOwnMessage=" + isOwnMessage +
                ", created=" + created +
                ", channelItemType=" + channelItemType +
                ", id=" + id +
                ", attachmentId=" + attachmentId +
                '}';
    }
}
