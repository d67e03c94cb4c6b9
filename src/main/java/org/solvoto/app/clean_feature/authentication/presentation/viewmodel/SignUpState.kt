/*
 * Holds the whole sign-up form as one immutable snapshot. Every field starts null until the user
 * enters it. Because this is a data class, a changed state is built with copy() and never mutated
 * in place.
 */
package org.solvoto.app.clean_feature.authentication.presentation.viewmodel

import java.util.Calendar

import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean_feature.common.domain.model.EducationLevel
import org.solvoto.app.clean_feature.common.domain.model.EnglishLevel
import org.solvoto.app.clean_feature.common.domain.model.Gender

/**
 * Null means not yet answered, which is why saudiNational is a nullable Boolean: it keeps "no
 * answer" apart from false. The loading and success flags start false.
 */
data class SignUpState(

    val fullName: String? = null,
    val skillArea: SkillArea? = null,
    val password: String? = null,
    val birthday: Calendar? = null,
    val success: Boolean = false,
    val loading: Boolean = false,
    val gender: Gender? = null,
    val error: DomainError.AuthError.SignUpError? = null,
    val saudiNational: Boolean? = null,
    val englishLevel: EnglishLevel? = null,
    val educationLevel: EducationLevel? = null,
)
