/*
 * Holds the participant settings sent when updating a channel: a starred flag and a last-seen
 * timestamp fixed when the object is built. Jackson writes them as "starred" and "last_seen". The
 * timestamp comes from one formatter shared by all instances and set to UTC.
 */
package org.solvoto.app.rx.ws.messenger.models;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GWChannelUpdateParams {


    private boolean starred;

    private String lastSeen;


    private static final String FIELD_STARRED = "starred";
    private static final String FIELD_LAST_SEEN = "last_seen";


    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    /**
     * SimpleDateFormat is not thread-safe, so this shared static instance is only used inside a
     * synchronized block on itself.
     */
    private static SimpleDateFormat formatterSession = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);

    static {
        formatterSession.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public GWChannelUpdateParams(boolean starred) {
        this.starred = starred;
        synchronized (formatterSession) {
            // The pattern has no zone letter, so a literal "Z" is appended to mark the UTC time as
            // ISO-8601 with millisecond precision.
            this.lastSeen = formatterSession.format(new Date()) + "Z";
        }
    }

    @JsonProperty(FIELD_STARRED)
    public boolean isStarred() {
        return starred;
    }

    @JsonProperty(FIELD_LAST_SEEN)
    public String getLastSeen() {
        return lastSeen;
    }

}
