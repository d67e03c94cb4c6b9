/*
 * Immutable state for a single entered value: its text, validity, loading and success flags, and
 * an optional sign-up error.
 */
package org.solvoto.app.clean.presentation.feature.authentication.viewmodel

import org.solvoto.app.clean.domain.model.DomainError

data class WelcomeUiState(
    val input: String? = null,
    val isValid: Boolean = false,
    val error: DomainError.AuthError.SignUpError? = null,
    val loading: Boolean = false,
    val success: Boolean = false
)
