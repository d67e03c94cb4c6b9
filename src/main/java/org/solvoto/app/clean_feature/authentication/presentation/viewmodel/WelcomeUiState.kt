/*
 * Tracks one text input on the welcome step together with its validity. Since isValid starts
 * false, an untouched null input counts as invalid until it is checked.
 */
package org.solvoto.app.clean_feature.authentication.presentation.viewmodel

import org.solvoto.app.clean.domain.model.DomainError

data class WelcomeUiState(
    val input: String? = null,
    val isValid: Boolean = false,
    val error: DomainError.AuthError.SignUpError? = null,
    val loading: Boolean = false,
    val success: Boolean = false
)
