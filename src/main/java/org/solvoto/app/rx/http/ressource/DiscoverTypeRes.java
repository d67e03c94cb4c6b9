/*
 * Wraps a single discover-type string; the constants name the known values, but the field takes
 * whatever the constructor gets.
 */
package org.solvoto.app.rx.http.ressource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DiscoverTypeRes {
    final public String discoverType;
    public static final String TYPE_ARTICLE = "article";
    /**
     * Same text as the person values in the index and mention classes.
     */
    public static final String TYPE_PERSON = "person";
    public static final String TYPE_SCHOLARSHIP = "scholarship";
    public static final String TYPE_EXPERIENCE = "experience";

    public DiscoverTypeRes(final String discoverType){
        this.discoverType = discoverType;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DiscoverType {}
}
