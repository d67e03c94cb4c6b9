/*
 * Defines the stored values for English proficiency and turns them into display labels.
 * PROFICIENCY_LEVELS lists them from lowest to highest.
 */
package org.solvoto.app.model.entity.user;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EnglishLevel {

    // @formatter:off
    public static final String BEGINNER = "beginner";
    public static final String MOTHER_TONGUE = "motherTongue";
    public static final String INTERMEDIATE = "intermediate";
    /**
     * The stored value "fluent" is shown as "Advanced".
     */
    public static final String ADVANCED = "fluent";
    public static final String[] PROFICIENCY_LEVELS = {BEGINNER, INTERMEDIATE, ADVANCED, MOTHER_TONGUE};
    // @formatter:on

    public static String level(@Level String level) {
        // An unknown value returns an empty string. A null value throws NullPointerException,
        // because a switch on a null String does.
        switch (level) {
            // @formatter:off
            case BEGINNER : return "Beginner";
            case INTERMEDIATE : return "Intermediate";
            case ADVANCED : return "Advanced";
            case MOTHER_TONGUE : return "Mother Tongue";
            // @formatter:on
            default:
                return "";
        }
    }

    @StringDef({BEGINNER, INTERMEDIATE, ADVANCED, MOTHER_TONGUE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Level {

    }
}
