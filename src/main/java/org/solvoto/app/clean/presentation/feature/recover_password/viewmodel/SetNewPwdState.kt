/*
 * Holds the form state for setting a new password: token, old, new and confirmation values, a
 * loading flag, one error per field, and success.
 */
package org.solvoto.app.clean.presentation.feature.recover_password.viewmodel

import org.solvoto.app.clean.domain.model.DomainError

data class SetNewPwdState(
    val token : String? = null,
    val oldPassword: String? = null,
    val newPassword: String? = null,
    val confirmation: String? = null,
    val loading: Boolean = false,
    val oldPwdError: DomainError.AuthError? = null,
    val pwdError: DomainError.AuthError? = null,
    val confError: DomainError.AuthError? = null,
    val success: Boolean = false
)
