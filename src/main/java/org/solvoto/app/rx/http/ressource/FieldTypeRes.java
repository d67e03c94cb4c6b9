/*
 * Wraps one field-type string; the constants list the known names, and the constructor keeps any
 * value, even null.
 */
package org.solvoto.app.rx.http.ressource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FieldTypeRes {
    final public String filterType;
    public static final String FIELD_NAME = "name";
    public static final String FIELD_INTERESTS = "interests";
    public static final String FIELD_TAGS = "tags";

    public FieldTypeRes(final String filterType){
        this.filterType = filterType;
    }

    /**
     * Source-only marker that does not appear in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FieldType {}
}
