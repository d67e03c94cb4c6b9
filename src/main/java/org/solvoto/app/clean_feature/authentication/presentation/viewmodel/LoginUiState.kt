/*
 * Holds the login screen's state as read-only values, and its defaults describe an empty, idle
 * form with no errors.
 */
package org.solvoto.app.clean_feature.authentication.presentation.viewmodel

import org.solvoto.app.clean.domain.model.DomainError

data class LoginUiState(
    val id: String? = null,
    val password: String? = null,
    val success: Boolean = false,
    val loading: Boolean = false,
    val idError: DomainError.AuthError? = null,
    val pwdError: DomainError.AuthError? = null,
)
