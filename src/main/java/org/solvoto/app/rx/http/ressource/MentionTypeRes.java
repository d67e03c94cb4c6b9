/*
 * Wraps one mention-type string; the constants give four known kinds, and the constructor sets the
 * final field once without checking it.
 */
package org.solvoto.app.rx.http.ressource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MentionTypeRes {
    final public String mentionType;
    public static final String MENTION_PERSON = "person";
    public static final String MENTION_SCHOOL = "school";
    /**
     * The value is the full word, not the constant's short name.
     */
    public static final String MENTION_UNI = "university";
    public static final String MENTION_COMPANY = "company";

    public MentionTypeRes(final String mentionType){
        this.mentionType = mentionType;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MentionType {}
}
