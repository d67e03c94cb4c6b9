/*
 * Holds a general auth screen result: an optional id, loading and success flags, and an error
 * typed as any AuthError rather than only sign-up errors.
 */
package org.solvoto.app.clean_feature.authentication.presentation.viewmodel

import org.solvoto.app.clean.domain.model.DomainError

data class UiState(
    val id: String? = null,
    val success: Boolean = false,
    val loading: Boolean = false,
    val error: DomainError.AuthError? = null
)
