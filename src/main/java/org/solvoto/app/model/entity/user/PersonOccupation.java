/*
 * Defines seven lowercase occupation keys and turns each into a display title; the @Occupation
 * StringDef is source-retained, so it only lets lint check arguments at build time.
 */
package org.solvoto.app.model.entity.user;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PersonOccupation {

    public PersonOccupation() {
    }

    @StringDef({Unemployed, Working, Retired, University,HighSchool, MiddleSchool, SecondarySchool})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Occupation {
    }

    public static final String Unemployed = "unemployed";
    public static final String HighSchool = "highschool";
    public static final String MiddleSchool = "middleschool";
    public static final String SecondarySchool = "secondaryschool";
    public static final String Working = "working";
    public static final String Retired = "retired";
    public static final String University = "university";

    /**
     * Matches case-sensitively, e.g. "highschool" gives "High School" but "HighSchool" falls to
     * default and gives ""; a null argument makes the String switch throw NullPointerException.
     */
    public static String getTitle(@Occupation String occupation) {

        switch (occupation) {
            case Unemployed:
                return "Unemployed";
            case HighSchool:
                return "High School";
            case MiddleSchool:
                return "Middle School";
            case SecondarySchool:
                return "Secondary School";
            case Working:
                return "Working";
            case Retired:
                return "Retired";
            case University:
                return "University";


            default:
                return "";
        }

    }
}
