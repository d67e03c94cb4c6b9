/*
 * Holds the string constants for the realtime socket layer: auth header names, reply status
 * values, payload keys, topic name builders and event names. Topics.user and Topics.channel fill a
 * numeric id into a format pattern. Events gathers the event lists for each topic kind in
 * USER_CHANNEL and GROUP_CHANNEL.
 */
package org.solvoto.app.rx.ws;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class RTConstants {

    /**
     * These are header names only; the values sent under them are not defined here.
     */
    public static class AuthHeaders {
        public static final String AUTH = "Authorization";
        public static final String CSRF = "x-csrf-token";
        public static final String PLATFORM = "platform";
    }

    /**
     * These are source-retention marker annotations with no members, so the compiler discards them
     * and they have no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Result {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelInviteAction {
    }

    /**
     * RxChannelsManager treats a join status equal to OK as a successful join, and any other value
     * leaves the channel unjoined.
     */
    public static final String OK = "ok";
    public static final String ERROR = "error";
    public static final String IGNORE = "ignore";

    public static class Payload {
        public static final String PAYLOAD_STATUS = "status";
        public static final String PAYLOAD_DATA = "data";
        public static final String PAYLOAD_RESPONSE = "response";
        public static final String PAYLOAD_USER = "user";
        public static final String PAYLOAD_BLOCKED_USER = "blocked_user";
    }

    public static final String ACCEPT = "accept";
    public static final String DENY = "deny";

    /*****************TOPICS****************** **
     * TOPICS allow for client to subscribe to a particular stream of server events
     * thus allowing for a finer grained selection of how much socket traffic the client will get
     * each topic accepts a set of events designated by Events below
     */
    public static final class Topics {
        static final String Lonos = "topic_gateway";         //topic of lonos gateway
        static final String User = "user:%d";                //topic of user/[id], accepts: USER_CHANNEL events
        static final String Channel = "channel:%d";          //topic of a group channel, accepts: GROUP_CHANNEL events

        /**
         * Returns the gateway topic unchanged; it needs no id.
         */
        public static String lonos() {
            return Lonos;
        }

        /**
         * Locale.ENGLISH keeps the digits ASCII whatever the device locale; e.g. user(42L) gives
         * user:42, and a null id formats as user:null.
         */
        public static String user(Long ID) {
            return String.format(Locale.ENGLISH, User, ID);
        }

        /**
         * channel(7L) gives channel:7, which is the key RxChannelsManager uses in its topic maps.
         */
        public static String channel(Long channel) {
            return String.format(Locale.ENGLISH, Channel, channel);
        }
    }

    /**
     * Apart from API, these fields are not final, and the arrays below copy their values once at
     * class initialisation, so reassigning a field later does not change USER_CHANNEL or
     * GROUP_CHANNEL.
     */
    public static class Events {
        public static final String API = "api";
        /**
         * Notification events use dotted names, unlike the colon-separated thread and channel
         * events.
         */
        public static String LONOS_CREATED = "notification.created";
        public static String LONOS_UPDATED = "notification.updated";
        public static String LONOS_DELETED = "notification.deleted";
        public static String LONOS_READ = "notification.read";

        public static String THREAD_MESSAGE_NEW = "thread_message:new";
        public static String THREAD_MESSAGE_UPDATE = "thread_message:updated";
        public static String THREAD_MESSAGE_DELETE = "thread_message:deleted";

        /**
         * THREAD_DELETED appears in neither topic list below.
         */
        public static String THREAD_DELETED = "thread:deleted";
        public static String THREAD_UPDATE = "thread:update";
        public static String THREAD_CREATE_NEW_THREAD = "thread:new";
        public static String THREAD_PARTICIPANT_REMOVED = "thread:participant:removed";
        public static String THREAD_TYPING = "thread:typing";

        ///channels
        public static String CHANNEL_MESSAGE_NEW = "channel:message:create";
        /**
         * The create/update/delete strings and the created/updated/deleted strings are distinct
         * values, and GROUP_CHANNEL lists both sets.
         */
        public static String CHANNEL_MESSAGE_UPDATE = "channel:message:update";
        public static String CHANNEL_MESSAGE_DELETE = "channel:message:delete";

        public static String CHANNEL_TYPING = "channel:typing";
        public static String CHANNEL_MESSAGE_RECEIVED = "channel:message:created";  //this event is responsible for a new message
        public static String CHANNEL_MESSAGE_UPDATED = "channel:message:updated";
        public static String CHANNEL_MESSAGE_DELETED = "channel:message:deleted";
        public static String CHANNEL_PARTICIPANT_ADDED = "channel:participant:added";
        public static String CHANNEL_PARTICIPANT_REMOVED = "channel:participant:removed";
        public static String CHANNEL_MODERATOR_CREATED = "channel:moderator:created";
        public static String CHANNEL_MODERATOR_DELETED = "channel:moderator:deleted";
        public static String CHANNEL_JOIN_REQUEST_CREATED = "channel:join_request:created";
        public static String CHANNEL_JOIN_REQUEST_DELETED = "channel:join_request:deleted";

        public static String CHANNEL_UPDATE = "channel:update";
        public static String CHANNEL_UPDATED = "channel:updated";
        public static String CHANNEL_DELETED = "channel:deleted";
        public static String CHANNEL_INVITATION_DELETED = "channel:invitation:deleted";
        public static String CHANNEL_INVITATION_CREATED = "channel:invitation:created";
        public static String CHANNEL_BLACKLISTED_USER_DELETED = "channel:blacklisted_user:deleted";
        public static String CHANNEL_BLACKLISTED_USER_CREATED = "channel:blacklisted_user:created";
        /**
         * This event is listed in USER_CHANNEL only.
         */
        public static String ABUSE_USER_BLOCKED = "abuse.user.blocked";

        /**
         * Twenty events for the per-user topic: notifications, thread events, and the channel
         * message-received, deletion, invitation, participant and join-request events;
         * CHANNEL_MESSAGE_NEW is not included.
         */
        public static String[] USER_CHANNEL = {
                LONOS_CREATED, LONOS_UPDATED, LONOS_DELETED, LONOS_READ,
                THREAD_MESSAGE_NEW, CHANNEL_MESSAGE_RECEIVED,
                THREAD_MESSAGE_UPDATE, THREAD_MESSAGE_DELETE,
                THREAD_CREATE_NEW_THREAD, THREAD_PARTICIPANT_REMOVED,
                THREAD_UPDATE, THREAD_TYPING,
                CHANNEL_DELETED, CHANNEL_INVITATION_DELETED, CHANNEL_INVITATION_CREATED,
                CHANNEL_PARTICIPANT_ADDED, CHANNEL_PARTICIPANT_REMOVED,
                CHANNEL_JOIN_REQUEST_CREATED, CHANNEL_JOIN_REQUEST_DELETED, ABUSE_USER_BLOCKED
        };

        /**
         * Twenty events for a group channel topic; eight of them (message received, channel
         * deleted, both invitation events, both participant events and both join-request events)
         * also appear in USER_CHANNEL.
         */
        public static String[] GROUP_CHANNEL = {
                CHANNEL_MESSAGE_NEW, CHANNEL_MESSAGE_RECEIVED,
                CHANNEL_MESSAGE_DELETE, CHANNEL_MESSAGE_DELETED,
                CHANNEL_MESSAGE_UPDATE, CHANNEL_MESSAGE_UPDATED,
                CHANNEL_UPDATED, CHANNEL_UPDATE,
                CHANNEL_TYPING, CHANNEL_MODERATOR_CREATED,
                CHANNEL_MODERATOR_DELETED, CHANNEL_INVITATION_DELETED, CHANNEL_INVITATION_CREATED,
                CHANNEL_PARTICIPANT_ADDED, CHANNEL_PARTICIPANT_REMOVED,
                CHANNEL_BLACKLISTED_USER_DELETED, CHANNEL_BLACKLISTED_USER_CREATED,
                CHANNEL_DELETED, CHANNEL_JOIN_REQUEST_DELETED, CHANNEL_JOIN_REQUEST_CREATED
        };
    }
}
