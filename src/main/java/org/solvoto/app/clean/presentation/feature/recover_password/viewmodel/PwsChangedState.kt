/*
 * Holds password-change screen state: request in progress, optional login error, and success flag.
 */
package org.solvoto.app.clean.presentation.feature.recover_password.viewmodel

import org.solvoto.app.clean.domain.model.DomainError

data class PwsChangedState(
    val loading: Boolean =false,
    val error : DomainError.AuthError.LoginError? = null,
    val success : Boolean =false
)
