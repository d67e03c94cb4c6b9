/*
 * Wraps one int client code in an immutable holder and names the codes 0 through 21 as public
 * constants, one for each kind of client. The nested annotation has no members and source
 * retention, so it is dropped at compile time and has no effect at run time.
 */
package org.solvoto.app.rx.http.factory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ClientDef {
    public final int clientDef;
    public static final int CLIENT_API = 0;
    public static final int CLIENT_COMMUNITY = 1;
    public static final int CLIENT_DIPLOMA = 2;
    public static final int CLIENT_ME = 3;
    public static final int CLIENT_PROFILE = 4;
    public static final int CLIENT_SETTING = 5;
    public static final int CLIENT_RESUME = 6;
    public static final int CLIENT_CREATE = 7;
    public static final int CLIENT_ONBOARDING = 8;
    public static final int CLIENT_LOCATION = 9;
    public static final int CLIENT_SEARCH = 10;
    public static final int CLIENT_PROFILE_STATS = 11;
    public static final int CLIENT_THREAD_HTTP = 12;
    public static final int CLIENT_UNIVERSITY = 13;
    public static final int CLIENT_NOTIFICATION = 14;
    public static final int CLIENT_OPPORTUNITY = 15;
    public static final int CLIENT_SMS = 16;
    public static final int CLIENT_USER_CHANNEL = 17;
    public static final int CLIENT_FOLLOW = 18;
    public static final int CLIENT_PUNOS = 19;
    public static final int CLIENT_ABUSE = 20;
    public static final int CLIENT_EXPERIENCE = 21;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ClientDefDef {}

    /**
     * Stores the code as given; nothing checks it against the named constants, so any int is
     * accepted, including one outside 0 to 21.
     */
    public ClientDef(int clientDef) {
        this.clientDef = clientDef;
    }
}
