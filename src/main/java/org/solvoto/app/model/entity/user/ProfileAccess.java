/*
 * Defines four lowercase profile access keys and maps each to a capitalised title, with the
 * source-retained @Access StringDef only checked by lint at build time.
 */
package org.solvoto.app.model.entity.user;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProfileAccess {

    public ProfileAccess() {
    }

    @StringDef({PUBLIC, PRIVATE, MEMBERS, CONNECTIONS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Access {
    }

    public final static String PUBLIC = "public";
    public final static String PRIVATE = "private";
    public final static String MEMBERS = "members";
    public final static String CONNECTIONS = "connections";

    /**
     * Unknown strings yield "", and null throws NullPointerException from the String switch.
     */
    public static String title(@Access String access) {

        switch (access) {
            case PUBLIC:
                return "Public";
            case PRIVATE:
                return "Private";
            case MEMBERS:
                return "Members";
            case CONNECTIONS:
                return "Connections";


            default:
                return "";
        }

    }
}
