/*
 * Holds the values for registering a user: name, password, birthday and identifier are required,
 * while inviter, skill area, gender, English and education levels and nationality default to null.
 */
package org.solvoto.app.clean.domain.repository.feature.user

import java.util.Calendar
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean_feature.common.domain.model.EducationLevel
import org.solvoto.app.clean_feature.common.domain.model.EnglishLevel
import org.solvoto.app.clean_feature.common.domain.model.Gender

data class UserRegistrationParams(
    val name: String,
    val password: String,
    val birthday: Calendar,
    val userIdentifier: UserIdentifier,

    val inviterId: String? = null,
    val skillArea: String? = null,
    val gender: Gender? = null,
    val englishLevel: EnglishLevel? = null,
    val educationLevel: EducationLevel? = null,
    val nationality: String? = null,
)
