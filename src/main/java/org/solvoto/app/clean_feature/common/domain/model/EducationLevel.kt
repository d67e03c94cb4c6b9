/*
 * Defines serializable education levels as field-less singleton subtypes and maps exact label
 * strings to them, with null for null or any unlisted label.
 */
package org.solvoto.app.clean_feature.common.domain.model

import java.io.Serializable

/**
 * Each level is a singleton object with no fields, so callers match on the subtype alone.
 */
sealed class EducationLevel : Serializable {
    object TertiaryEducationDiploma : EducationLevel()
    object BachelorsDegree : EducationLevel()
    object MastersDegree : EducationLevel()
    object DoctoralDegree : EducationLevel()
    object IntermediateEducationCertificate : EducationLevel()
    object PrimaryEducationCertificate : EducationLevel()
    object SecondaryDiploma : EducationLevel()

}

/**
 * Matching is exact and case-sensitive: "PhD" gives DoctoralDegree, while "phd" or "Masters " with
 * a trailing space gives null.
 */
fun getEducationLevel(level:String?): EducationLevel? {
    return  when(level){
        "Masters"->{
            EducationLevel.MastersDegree
        }
        "Tertiary"->{
            EducationLevel.TertiaryEducationDiploma
        }
        "Bachelors" ->{
            EducationLevel.BachelorsDegree
        }
        "Intermediate"->{
            EducationLevel.IntermediateEducationCertificate
        }
        "PhD"->{
            EducationLevel.DoctoralDegree
        }
        "Secondary"->{
            EducationLevel.SecondaryDiploma
        }
        "Primary"->{
            EducationLevel.PrimaryEducationCertificate
        }
        else->{
            null
        }
    }
}
