/*
 * Groups string and int constants for the messenger screens: inbox filter names, channel access
 * levels, payload keys, a channel count limit, split-view sizes and moderator removal modes. The
 * IntDef and StringDef annotation types let lint check that parameters marked with them take only
 * the listed values. With SOURCE retention they have no presence at runtime.
 */
package org.solvoto.app.ui.domain.messenger.utils;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessengerConstant {
    public final static String MESSENGER_UNREAD = "unread";
    public final static String MESSENGER_ALL = "all";
    public final static String MESSENGER_STARRED = "starred";
    public final static String MESSENGER_SENT = "sent";
    public final static String MESSENGER_RECEIVED = "received";
    public final static String MESSENGER_READ = "read";
    public final static String MESSENGER_REQUESTS = "requests";
    public final static int MESSENGER_CREATE_NEW_THREAD = 0;
    //channels
    public final static String CHANNEL_PUBLIC = "public";
    public final static String CHANNEL_PRIVATE = "private";
    public final static String CHANNEL_SECRET = "secret";
    public final static String MESSENGER_JULIA = "Julia";
    public final static String MESSENGER_VIJAY = "Vijay";

    public static final String PAYLOAD_DATA = "data";
    public static final String PAYLOAD_USER = "user";
    public static final String PAYLOAD_STATUS = "status";
    public static final String PAYLOAD_RESPONSE = "response";
    public static final int CHANNELS_MAX_COUNT = 25;

    //split view
    @IntDef({SPLIT_VIEW_WIDTH_FULL, SPLIT_VIEW_HEIGHT_FULL, SPLIT_VIEW_WIDTH_HALF, SPLIT_VIEW_HEIGHT_HALF})
    @Retention(RetentionPolicy.SOURCE)
    public @interface splitUserView {
    }

    /**
     * Full and half sizes for the split user view: the full value, 200, is twice the half, 100,
     * for both width and height.
     */
    public static final int SPLIT_VIEW_WIDTH_FULL = 200;
    public static final int SPLIT_VIEW_HEIGHT_FULL = 200;
    public static final int SPLIT_VIEW_WIDTH_HALF = 100;
    public static final int SPLIT_VIEW_HEIGHT_HALF = 100;


    /**
     * Where this annotation is applied, only the three removal modes below, values 1 to 3, are
     * accepted.
     */
    @IntDef({REMOVE_MODERATOR_ONLY, REMOVE_MODERATOR_AND_BAN, REMOVE_MODERATOR_AND_LEAVE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface remove_type {
    }

    public static final int REMOVE_MODERATOR_ONLY = 1;
    public static final int REMOVE_MODERATOR_AND_BAN = 2;
    public static final int REMOVE_MODERATOR_AND_LEAVE = 3;

    /**
     * Covers all seven MESSENGER_ filter strings above; the channel strings and the two name
     * constants are not part of it.
     */
    @StringDef({MESSENGER_ALL, MESSENGER_UNREAD, MESSENGER_STARRED, MESSENGER_SENT, MESSENGER_READ, MESSENGER_REQUESTS, MESSENGER_RECEIVED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessengerFilter {
    }
}
