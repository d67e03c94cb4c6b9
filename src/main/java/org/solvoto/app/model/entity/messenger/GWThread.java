/*
 * Represents one conversation thread as received, holding participant and message ids, and after
 * bind() also the resolved message and user objects. bind() takes the flat message and user lists
 * shared by all threads, keeps those whose ids this thread lists, fills in missing message authors
 * and rebuilds the participant lists with and without the logged-in user.
 * getParticipantsListWithoutLoggedUser caches its result and bind() clears that cache, so the two
 * must stay in step when participants change. bind() never touches the socket message list.
 */
package org.solvoto.app.model.entity.messenger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.solvoto.app.model.entity.messenger.socket.GWSocketMessage;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class GWThread implements Serializable {

    public static final int MAX_PREVIEW_NAME_COUNT = 3;

    /**
     * A boxed Long, so a thread without an id has null here; get_id returns the Long unchanged.
     */
    @SerializedName("id")
    private Long _id;
    private long creator_id;
    private boolean starred;
    /**
     * Holds user ids only. bind() needs this list to be non-null, because it calls contains on it
     * for each candidate user.
     */
    private List<Long> participants;
    private boolean muted;
    /**
     * Holds message ids only. Like participants, it must be set before bind(), which checks each
     * candidate message against it.
     */
    private List<Long> messages;
    @SerializedName("last_seen")
    private Date lastSeen;
    Date created;
    @SerializedName("unread_count")
    private int unreadCount;
    /**
     * Starts as true. Since the class has an implicit no-arg constructor, Gson keeps this value
     * when the payload has no request key.
     */
    private boolean request = true;

    //populate data bind
    private List<GWMessage> messagesList = new ArrayList<>();
    /**
     * Holds the other participants, without the wrapper user; bind() replaces the whole list.
     */
    private List<UserAbstract> participantsList = new ArrayList<>();
    /**
     * Holds the participants with the wrapper user appended last, as bind() sets it.
     */
    private List<UserAbstract> participantsListWithLoggedUser = new ArrayList<>();
    /**
     * Null until first read; getParticipantsListWithoutLoggedUser builds it and keeps it until bind() runs again.
     */
    private List<UserAbstract> participantsListWithoutLoggedUser;

    //used to socket messages
    private List<GWSocketMessage> socketMessageList = new ArrayList<>();

    public Date getCreated() {
        return this.created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public long getCreator_id() {
        return this.creator_id;
    }

    public void setCreator_id(long creator_id) {
        this.creator_id = creator_id;
    }

    public boolean isStarred() {
        return this.starred;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public List<Long> getParticipants() {
        return this.participants;
    }

    public void setParticipants(List<Long> participants) {
        this.participants = participants;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public List<Long> getMessages() {
        return this.messages;
    }

    public void setMessages(List<Long> messages) {
        this.messages = messages;
    }

    public Date getLastSeen() {
        return this.lastSeen;
    }

    public void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isRequest() {
        return this.request;
    }

    @SuppressWarnings("unused")
    public void setRequest(boolean request) {
        this.request = request;
    }


    public List<UserAbstract> getParticipantsList() {
        return participantsList;
    }

    @SuppressWarnings("unused")
    public void setParticipantsList(List<UserAbstract> participantsList) {
        this.participantsList = participantsList;
    }

    public List<UserAbstract> getParticipantsListWithLoggedUser() {
        return participantsListWithLoggedUser;
    }

    @SuppressWarnings("unused")
    public void setParticipantsListWithLoggedUser(List<UserAbstract> participantsListWithLoggedUser) {
        this.participantsListWithLoggedUser = participantsListWithLoggedUser;
    }

    public List<UserAbstract> getParticipantsListWithoutLoggedUser() {
        // Built on the first call from the current participantsList, with the logged-in user
        // removed, then reused until bind() runs again.
        if (participantsListWithoutLoggedUser == null) {
            ArrayList<UserAbstract> users = new ArrayList<>(participantsList);
            ListUtil.remove(users, user -> user.getId() == Injector.getUserId());
            participantsListWithoutLoggedUser = users;
        }
        return participantsListWithoutLoggedUser;
    }

    public List<GWMessage> getMessagesList() {
        // Returns a fresh empty list when the field is null, so anything added to that result is
        // not kept.
        if (messagesList == null) return new ArrayList<>();
        return messagesList;
    }

    @SuppressWarnings("unused")
    public void setMessagesList(List<GWMessage> messagesList) {
        this.messagesList = messagesList;
    }


    public List<GWSocketMessage> getSocketMessageList() {
        return this.socketMessageList;
    }

    public void setSocketMessageList(List<GWSocketMessage> socketMessageList) {
        this.socketMessageList = socketMessageList;
    }

    /**
     * Scans messagesList for the latest created date. When dates are equal, the earlier entry in
     * the list wins, because only a strictly later date replaces it. Returns null for an empty
     * list. It reads the field directly, not through getMessagesList, and each message needs a
     * non-null created date.
     */
    public GWMessage getLastMessage() {
        GWMessage lastMessage = null;
        for (GWMessage msg : messagesList) {
            if (lastMessage == null || msg.getCreated().after(lastMessage.getCreated())) {
                lastMessage = msg;
            }
        }
        return lastMessage;
    }


    /**
     * Builds the with-user list from participantsList plus loggedUser only when that list is null.
     * Otherwise it returns the existing list, such as the one bind() set, and loggedUser is
     * ignored.
     */
    public List<UserAbstract> getThreadParticipants(UserAbstract loggedUser) {
        if (getParticipantsListWithLoggedUser() == null) {
            ArrayList<UserAbstract> participants = new ArrayList<>(getParticipantsList());
            participants.add(loggedUser);
            setParticipantsListWithLoggedUser(participants);
        }
        return getThreadParticipants();
    }

    /**
     * Prefers the list that includes the logged user and falls back to the participants alone when
     * that list is null.
     */
    public List<UserAbstract> getThreadParticipants() {
        return getParticipantsListWithLoggedUser() != null ? getParticipantsListWithLoggedUser() : getParticipantsList();
    }

    /**
     * Method used to bind message with a thread or a list of threads
     *
     * @param threadMessages a group/list of messages
     * @param users          a group of participants related or included in a thread
     * @param wrapperUser    the connected user as participant in this thread for example
     */
    public void bind(List<GWMessage> threadMessages, List<UserAbstract> users, final UserAbstract wrapperUser) {
        //get messages related to a thread and each thread get his own people (participants)
        List<GWMessage> tempThreadMessages = ListUtil.select(threadMessages, msg -> getMessages().contains(msg.get_id()));
        // Keeps the users whose ids this thread lists and drops the wrapper user by id equality.
        // For example, participants 1, 2, 3 and wrapper id 2 give users 1 and 3.
        List<UserAbstract> tempParticipants = ListUtil.select(users, user -> !user.getId().equals(wrapperUser.getId()) && getParticipants().contains(user.getId()));
        //generate messages author
        for (GWMessage message : threadMessages) {
            // The author lookup runs over every message passed in, not only this thread's
            // selection, and fills only messages whose author is still null. A message whose
            // author id matches no user keeps a null author.
            long authorId = message.getAuthorId();
            if (message.getAuthor() == null) {
                UserAbstract author = ListUtil.findFirst(users, user -> user.getId() == authorId);
                if (author != null) {
                    message.setAuthor(author);
                }
            } else Timber.d("thread = " + message.getThreadId() + ", author = " + message.getAuthor().getId() + " not null for message id = " + message.get_id());
        }

        setParticipantsList(tempParticipants);
        // Clears the cached list without the logged user, so the next read rebuilds it from the
        // new participants.
        participantsListWithoutLoggedUser = null;
        setMessagesList(tempThreadMessages);
        // Works on a copy, so appending the wrapper user does not change the participants list
        // that was just set.
        List<UserAbstract> threadParticipants = new ArrayList<>(tempParticipants);
        //Mini conditional only to inject to last index
        if (!ListUtil.contains(threadParticipants, u -> u.getId().equals(wrapperUser.getId()))) {
            // The wrapper user goes at the end, so it is the last entry in the with-user list.
            threadParticipants.add(wrapperUser);
        }
        setParticipantsListWithLoggedUser(threadParticipants);
    }


}
