/*
 * Holds one discover-source string, with constants for the values the app knows; the constructor
 * stores any string unchecked, so a value outside these constants passes through unchanged.
 */
package org.solvoto.app.rx.http.ressource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DiscoverSourceRes {
    final public String discoverSource;
    public static final String SOURCE_ARTICLES = "article_promoted";
    public static final String SOURCE_PERSON = "person_promoted";
    public static final String SOURCE_SCHOLARSHIPS = "scholarship_promoted";
    public static final String SOURCE_PROMOTED = "promoted";
    public static final String SOURCE_XP_PROMOTED = "xp_promoted";
    public static final String SOURCE_XP_FOLLOW = "xp_follow";
    public static final String SOURCE_XP_LOCATION = "xp_location";
    public static final String SOURCE_XP_INTEREST = "xp_interests";

    public DiscoverSourceRes(final String discoverSource){
        this.discoverSource = discoverSource;
    }

    /**
     * With SOURCE retention the compiler drops this marker, so reflection cannot see it at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DiscoverSource {}
}
