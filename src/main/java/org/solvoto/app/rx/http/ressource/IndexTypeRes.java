/*
 * Wraps one index-type string that has two known values; nothing checks that a stored value is one
 * of them.
 */
package org.solvoto.app.rx.http.ressource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IndexTypeRes {
    final public String indexType;
    public static final String INDEX_HASHTAG = "hashtag";
    public static final String INDEX_PERSON = "person";

    public IndexTypeRes(final String indexType){
        this.indexType = indexType;
    }

    /**
     * Dropped by the compiler.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface IndexType {}
}
