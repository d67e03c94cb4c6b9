/*
 * Maps the three gender constants to a display title or a lowercase metrics value; the @Gender
 * StringDef has source retention, so it only lets lint flag other strings at build time.
 */
package org.solvoto.app.model.entity.user;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PersonGender {

    @StringDef({MALE, FEMALE, OTHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Gender {
    }

    public final static String MALE = "Male";
    public final static String FEMALE = "Female";
    public final static String OTHER = "Other";

    /**
     * Any string outside the three constants falls to default and yields "", while a null argument
     * makes the String switch throw NullPointerException.
     */
    public static String title(@Gender String gender) {

        switch (gender) {
            case MALE:
                return "Male";
            case FEMALE:
                return "Female";
            case OTHER:
                return "Other";


            default:
                return "";
        }

    }

    public static String metricsValue(@Gender String gender) {

        switch (gender) {
            case MALE:
                return "male";
            case FEMALE:
                return "female";
            case OTHER:
                return "other";


            default:
                return "";
        }

    }
}
