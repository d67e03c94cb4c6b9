/*
 * Immutable view-model state holding an optional identifier, an optional auth error and a loading
 * flag.
 */
package org.solvoto.app.clean.presentation.feature.verification.viewmodel

import org.solvoto.app.clean.domain.model.DomainError

data class ChangeIdState (
    val identifier: String? = null,
    val idError: DomainError.AuthError? = null,
    val loading: Boolean = false
)
