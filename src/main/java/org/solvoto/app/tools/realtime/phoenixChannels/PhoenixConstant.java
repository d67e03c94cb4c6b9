package org.solvoto.app.tools.realtime.phoenixChannels;

/**
 * Event names are colon-separated strings built from the base events. For example,
 * CHANNEL_MESSAGE_NEW resolves to "channel:message:created" and CHANNEL_DELETED to
 * "channel:deleted".
 */
public class PhoenixConstant {

    /**
     * Protocol for the Phoenix connection
     */
    static private String PHOENIX_PROTOCOL = "wss";

    /**
     * Domain (url) for the Phoenix connection
     */
    static private String PHOENIX_DOMAIN = "api.realtime.example";

    /**
     * Path for the Phoenix connection
     */
    static private String PHOENIX_PATH = "socket";

    /**
     * Transport for the Phoenix connection
     */
    static private String PHOENIX_TRANSPORT = "websocket";

    /**
     * Base event for channels
     */
    static public final String CHANNEL_BASE_EVENT = "channel";

    /**
     * Base event for threads
     */
    static public final String THREAD_BASE_EVENT = "thread";

    /**
     * Format string for typing event name
     */
    static public String TYPING_FORMAT = "%1$s" + ":" + "typing";

    /**
     * Format string for update event
     */
    static public String UPDATE_FORMAT = "%1$s" + ":" + "update";

    /**
     * Label for new message event
     */
    static public String CHANNEL_MESSAGE_NEW = CHANNEL_BASE_EVENT + ":message:" + "created";

    /**
     * Label for message update event
     */
    static public String CHANNEL_MESSAGE_UPDATE = CHANNEL_BASE_EVENT + ":message:" + "update";

    /**
     * Label for message delete event
     */
    static public String CHANNEL_MESSAGE_DELETE = CHANNEL_BASE_EVENT + ":message:" + "delete";

    /**
     * Label for message updated event
     */
    static public String CHANNEL_MESSAGE_UPDATED = CHANNEL_BASE_EVENT + ":message:" + "updated";

    /**
     * Label for message deleted event
     */
    static public String CHANNEL_MESSAGE_DELETED = CHANNEL_BASE_EVENT + ":message:" + "deleted";

    /**
     * Label for new message event
     */
    static public String THREAD_MESSAGE_NEW = THREAD_BASE_EVENT + "_message:" + "new";

    /**
     * Label for new thread event
     */
    static public String THREAD_CREATE_NEW_THREAD = THREAD_BASE_EVENT + ":" + "new";

    /**
     * Label for api event
     */
    static public String API_EVENT = "api";

    /**
     * Label for message received event
     */
    static public String CHANNEL_MESSAGE_RECEIVED = CHANNEL_BASE_EVENT + ":message:" + "created";

    /**
     * Label for message posted
     */
    static public String THREAD_POST_MESSAGE_RESPONSE = "thread_messages";

    /**
     * Label for message sent from thread
     */
    static public String THREAD_MESSAGE_MESSAGE = "thread_message:" + "message";

    /**
     * Label for participant added
     */
    static public String CHANNEL_PARTICIPANT_ADDED = CHANNEL_BASE_EVENT + ":participant:" + "added";

    /**
     * Label for participant removed
     */
    static public String CHANNEL_PARTICIPANT_REMOVED = CHANNEL_BASE_EVENT + ":participant:" + "removed";

    /**
     * Label for participant removed
     */
    static public String THREAD_PARTICIPANT_REMOVED = THREAD_BASE_EVENT + ":participant" + ":" + "removed";

    /**
     * Label for channel invitation created
     */
    static public String CHANNEL_INVITATION_CREATED = CHANNEL_BASE_EVENT + ":invitation:" + "created";

    /**
     * Label for channel invitation deleted
     */
    static public String CHANNEL_INVITATION_DELETED = CHANNEL_BASE_EVENT + ":invitation:" + "deleted";

    /**
     * Label for channel join request created
     */
    static public String CHANNEL_JOIN_REQUEST_CREATED = CHANNEL_BASE_EVENT + ":join_request:" + "created";

    /**
     * Label for channel join request deleted
     */
    static public String CHANNEL_JOIN_REQUEST_DELETED = CHANNEL_BASE_EVENT + ":join_request:" + "deleted";

    /**
     * Label for channel blacklisted user
     */
    static public String CHANNEL_BLACKLIST_USER = CHANNEL_BASE_EVENT + ":blacklisted_user:" + "created";

    /**
     * Label for channel deleted
     */
    static public String CHANNEL_DELETED = CHANNEL_BASE_EVENT + ":" + "deleted";

    /**
     * Label for moderator created
     */
    static public String CHANNEL_MODERATOR_CREATED = CHANNEL_BASE_EVENT + ":moderator:" + "created";

    /**
     * Label for moderator deleted
     */
    static public String CHANNEL_MODERATOR_DELETED = CHANNEL_BASE_EVENT + ":moderator:" + "deleted";
}
