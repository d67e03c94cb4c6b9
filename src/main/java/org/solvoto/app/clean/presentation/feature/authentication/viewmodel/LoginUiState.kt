/*
 * Read-only login state holding the entered id and password, success and loading flags, and
 * separate id and password errors.
 */
package org.solvoto.app.clean.presentation.feature.authentication.viewmodel

import org.solvoto.app.clean.domain.model.DomainError

/**
 * Every field has a default, so LoginUiState() gives a blank starting state.
 */
data class LoginUiState(
  val id: String? = null,
  val password: String? = null,
  val success: Boolean = false,
  val loading: Boolean = false,
  val idError: DomainError.AuthError.LoginError? = null, // id 관련 에러
  val pwdError: DomainError.AuthError.LoginError? = null // 비밀번호 관련
)
