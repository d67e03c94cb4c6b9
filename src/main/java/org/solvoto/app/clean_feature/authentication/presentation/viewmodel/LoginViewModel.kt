/*
 * Backs a login screen by checking an email-or-phone identifier and a password as they are typed,
 * then submitting them to the login use case. Identifier edits are debounced, and a lookup of
 * whether the account exists takes priority over format errors. All screen state is kept in one
 * LoginUiState flow that is replaced by copies. Login failures go through a channel so each one is
 * handled once. login only reads values stored by the two change handlers, so those must run
 * first.
 */
package org.solvoto.app.clean_feature.authentication.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.usecase.feature.deeplink.NotifyDeeplinkAuthProcessUseCase
import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.clean_feature.authentication.domain.model.formatPhoneNumber
import org.solvoto.app.clean_feature.authentication.domain.model.isValidEmail
import org.solvoto.app.clean_feature.authentication.domain.model.isValidPassword
import org.solvoto.app.clean_feature.authentication.domain.model.isValidPhoneNumber
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetUserIdentityUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.LoginUserUseCase
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.metrics.segment.SegmentManager

class LoginViewModel(
    private val getUserIdentityUseCase: GetUserIdentityUseCase,
    private val loginUserUseCase: LoginUserUseCase,
    private val segmentManager: SegmentManager,
    notifyDeeplinkAuthProcessUseCase: NotifyDeeplinkAuthProcessUseCase
): ViewModel() {

    /**
     * Holds the pending identifier check so that a newer keystroke can cancel it.
     */
    private var checkExistingUserJob: Job? = null

    private val _loginState = MutableStateFlow(LoginUiState())
    val loginState: StateFlow<LoginUiState> = _loginState
    /**
     * A channel, unlike state, does not replay an error to a new collector, and each error reaches
     * one collector.
     */
    private val _loginError = Channel<DomainError.AuthError>()
    val loginError = _loginError.receiveAsFlow()

    init {
        notifyDeeplinkAuthProcessUseCase()
    }

    fun loginIdChanged(id: String) {
        val cleanId = id.trim()

        // Cancelling stops the earlier job while it waits in delay, so typing "a" then "ab" within
        // 500 ms checks only "ab".
        checkExistingUserJob?.cancel()
        checkExistingUserJob = viewModelScope.launch(Dispatchers.IO) {
            delay(500)

            val checkUserError = checkExistingUserError(cleanId)
            // The format check runs only when the existence lookup reports no error.
            val credentialsError = checkUserError ?: checkLoginIdError(cleanId)

            // An empty identifier is stored as null, which makes login return early.
            _loginState.updateCopy {
                copy(
                    id = cleanId.ifEmpty { null },
                    idError = credentialsError
                )
            }
        }
    }

    /**
     * The email is sent only if the input is a valid email, and the phone number only if it is a
     * valid phone, formatted first. Any response other than Success gives null, so a failed lookup
     * never marks the account as missing.
     */
    private suspend fun checkExistingUserError(input: String): DomainError.AuthError? {
        val email = if (isValidEmail(input)) input else null
        val phone = if (isValidPhoneNumber(input)) formatPhoneNumber(input) else null

        return when(val response = getUserIdentityUseCase(email = email, number = phone)) {
            is BaseResponse.Success -> {
                if (response.data != true) {
                    // A phone-valid input reports a missing phone; any other input reports a
                    // missing email.
                    if (isValidPhoneNumber(input)) {
                        DomainError.AuthError.LoginError.NonExistingPhone
                    } else DomainError.AuthError.LoginError.NonExistingEmail
                }
                else null
            }
            else -> null
        }

    }

    /**
     * Unlike the identifier, the password is checked at once, with no debounce.
     */
    fun loginPasswordChanged(pwd: String) {
        val credentialsError = checkLoginPwdError(pwd)
        _loginState.updateCopy {
            copy(
                password = pwd.ifEmpty { null },
                pwdError = credentialsError
            )
        }
    }

    fun login() {
        _loginState.updateCopy {
            copy(loading = true)
        }

        // The stored values are checked again, because a field can hold a value that failed
        // validation.
        val checkedId = loginState.value.id?.takeIf { isValidPhoneNumber(it) || isValidEmail(it) }
        val checkedPwd = _loginState.value.password?.takeIf { isValidPassword(it) }

        if (checkedId == null || checkedPwd == null) {
            _loginState.updateCopy { copy(loading = false) }
            return
        }

        viewModelScope.launch {
            val response = loginUserUseCase(
                id = checkedId,
                password = checkedPwd,
            )

            // Loading is cleared before the branch, so both outcomes leave the screen idle.
            _loginState.updateCopy {
                copy(loading = false)
            }

            when (response) {
                is BaseResponse.Failure -> {
                    // Auth errors pass through unchanged and a lost connection is mapped to its
                    // auth form. Anything else becomes a general error carrying the response code.
                    val error = when (response.throwable) {
                        is DomainError.AuthError -> {
                            response.throwable
                        }
                        is DomainError.NoInternetConnection -> {
                            DomainError.AuthError.NoInternetConnection
                        }
                        else -> DomainError.AuthError.LoginError.GeneralLoginError(response.code)

                    }
                    _loginError.send(error)
                }
                is BaseResponse.Success -> {
                    _loginState.updateCopy {
                        copy(success = true)
                    }
                }
            }

        }
    }

    /**
     * An empty identifier returns null, so a blank field shows no error.
     */
    private fun checkLoginIdError(id: String): DomainError.AuthError.LoginError? {
        when {
            id.isNotEmpty() -> {
                if (isValidEmail(id) || isValidPhoneNumber(id)) {
                    return null
                }

                // Once both format checks fail, any letter means the user was typing an email. For
                // example, "abc" gives InvalidEmail, while a digits-only string gives
                // InvalidNumber.
                id.forEach { char ->
                    if (char.isLetter()) {
                        return DomainError.AuthError.LoginError.InvalidEmail
                    }
                }

                return DomainError.AuthError.LoginError.InvalidNumber
            }
        }
        return null
    }
    /**
     * As with the identifier, an empty password shows no error.
     */
    private fun checkLoginPwdError(pwd: String): DomainError.AuthError.LoginError? {
        when {
            pwd.isNotEmpty() -> {
                if (isValidPassword(pwd)) {
                    return null
                }
                return DomainError.AuthError.LoginError.InvalidPassword
            }
        }
        return null
    }

    fun trackItem(item: TrackItem) {
        segmentManager.trackItem(item)
    }
}
