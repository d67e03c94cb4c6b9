/*
 * Immutable screen state with an optional id, success and loading flags, and an optional
 * authentication error.
 */
package org.solvoto.app.clean.presentation.feature.authentication.viewmodel

import org.solvoto.app.clean.domain.model.DomainError

data class UiState(
    val id: String? = null,
    val success: Boolean = false,
    val loading: Boolean = false,
    val error: DomainError.AuthError? = null
)
