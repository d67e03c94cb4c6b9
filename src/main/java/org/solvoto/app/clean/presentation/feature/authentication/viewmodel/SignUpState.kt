/*
 * Holds the sign-up form values, each null until set, plus success and loading flags and the last
 * sign-up error, changed by copying the data class.
 */
package org.solvoto.app.clean.presentation.feature.authentication.viewmodel

import java.util.Calendar

import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea

data class SignUpState(
    val fullName: String? = null,
    val skillArea: SkillArea? = null,
    val password: String? = null,
    val birthday: Calendar? = null,
    val success: Boolean = false,
    val loading: Boolean = false,
    val error: DomainError.AuthError.SignUpError? = null
)
