/*
 * Maps domain enums to the string codes sent to the API. The Gender mapping has a nullable
 * receiver, so null falls to "decline". The other two are exhaustive whens without a fallback, so
 * a new enum value must get a branch before the code compiles.
 */
package org.solvoto.app.clean_feature.authentication.data.repository

import org.solvoto.app.clean_feature.common.domain.model.EducationLevel
import org.solvoto.app.clean_feature.common.domain.model.EnglishLevel
import org.solvoto.app.clean_feature.common.domain.model.Gender

fun Gender?.getApiValue(): String {
    return when (this) {
        Gender.Male -> "male"
        Gender.Female -> "female"
        Gender.NonBinary -> "non_binary"
        Gender.GenderFluid -> "genderfluid"
        Gender.Other -> "other"
        else -> "decline"
    }
}

fun EducationLevel.getApiValue(): String {
    return when (this) {
        EducationLevel.PrimaryEducationCertificate -> "Primary"
        EducationLevel.IntermediateEducationCertificate -> "Intermediate"
        EducationLevel.SecondaryDiploma -> "Secondary"
        EducationLevel.TertiaryEducationDiploma -> "Tertiary"
        EducationLevel.BachelorsDegree -> "Bachelors"
        EducationLevel.MastersDegree -> "Masters"
        // The API code differs from the pattern of the other degrees.
        EducationLevel.DoctoralDegree -> "PhD"
    }
}

fun EnglishLevel.getApiValue(): String {
    return when (this) {
        // A0 and A1 both reach the API as "A1".
        EnglishLevel.A0A1 -> "A1"
        EnglishLevel.A2 -> "A2"
        EnglishLevel.B1 -> "B1"
        EnglishLevel.B2 -> "B2"
        EnglishLevel.C1 -> "C1"
        EnglishLevel.C2 -> "C2"
    }
}
