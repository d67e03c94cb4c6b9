/*
 * Defines the account type strings stored in UserAbstract.type, plus an annotation that limits
 * annotated Strings to those values at compile time.
 */
package org.solvoto.app.model.entity.user;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UserAbstractUtils {
    public static final String PERSON = "person";
    public static final String COMPANY = "company";
    public static final String UNIVERSITY = "university";
    public static final String SCHOOL = "school";
    public static final String NGO = "ngo";

    /**
     * With source retention this check exists only for lint. Nothing blocks other strings at
     * runtime or when they come from JSON.
     */
    @StringDef(value = {
            PERSON,
            COMPANY,
            UNIVERSITY,
            SCHOOL,
            NGO
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

}
