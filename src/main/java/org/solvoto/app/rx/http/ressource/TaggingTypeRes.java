/*
 * Wraps one tagging-type string; the constants give four known values, and the constructor stores
 * any string unchecked.
 */
package org.solvoto.app.rx.http.ressource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TaggingTypeRes {
    final public String taggingType;
    /**
     * Same text as the experience discover type.
     */
    public static final String TAGGING_EXP = "experience";
    public static final String TAGGING_COMMENT = "comment";
    public static final String TAGGING_CHANNEL = "channel_message";
    public static final String TAGGING_THREAD = "thread_message";

    public TaggingTypeRes(final String taggingType){
        this.taggingType = taggingType;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TaggingType {}
}
