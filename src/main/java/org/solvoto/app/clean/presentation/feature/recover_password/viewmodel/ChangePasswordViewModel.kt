/*
 * Backs a change-password screen: the new password and confirmation are checked as the user types,
 * then the password is reset either with a reset token or with the old password. Form input,
 * loading and success flags live in one state flow, while reset failures go out once each through
 * an error channel. A later login with the same token reports into a second state flow. The token
 * must be set with setToken before reset or login, since both read it from the current state.
 */
package org.solvoto.app.clean.presentation.feature.recover_password.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.clean_feature.authentication.domain.model.isValidStrongPassword
import org.solvoto.app.clean_feature.authentication.domain.use_case.LoginUserWithTokenUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.ResetPasswordWithOldPasswordUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.ResetPasswordWithTokenUseCase
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.metrics.segment.SegmentManager

class ChangePasswordViewModel(
    private val resetPasswordWithTokenUseCase: ResetPasswordWithTokenUseCase,
    private val resetPasswordWithOldPasswordUseCase: ResetPasswordWithOldPasswordUseCase,
    private val loginUserWithTokenUseCase: LoginUserWithTokenUseCase,
    private val segmentManager: SegmentManager,
) : ViewModel() {

    private val _setNewPwdState: MutableStateFlow<SetNewPwdState> = MutableStateFlow(SetNewPwdState())
    val setNewPwdState: StateFlow<SetNewPwdState>
        get() = _setNewPwdState
    private val _pwdChangedState: MutableStateFlow<PwsChangedState> = MutableStateFlow(PwsChangedState())
    val pwdChangedState: StateFlow<PwsChangedState>
        get() = _pwdChangedState

    /**
     * The channel is created with no buffer, so each send suspends until a collector takes the
     * error. Through receiveAsFlow each error reaches only one collector and is not replayed to
     * later ones.
     */
    private val _error = Channel<DomainError.AuthError>()
    private val error = _error.receiveAsFlow()

    fun getError(): Flow<DomainError.AuthError> {
        return error
    }

    fun setToken(token: String?) {
        _setNewPwdState.updateCopy { copy(token = token) }
    }

    fun setOldPassword(password: String?) {
        _setNewPwdState.updateCopy { copy(oldPassword = password) }
    }

    /**
     * The confirmation error is recomputed here as well, because editing the password alone can
     * create or clear a mismatch. An empty input is stored as null. For example, password "abc"
     * with confirmation "abd" gives InvalidPasswordConfirmation, and clearing the password clears
     * that error.
     */
    fun setNewPassword(password: String?) {
        val error = checkPasswordError(password)
        val confirmationError = getConfirmationError(password, _setNewPwdState.value.confirmation)

        _setNewPwdState.updateCopy {
            copy(
                newPassword = password.takeIf { !it.isNullOrEmpty() },
                pwdError = error,
                confError = confirmationError
            )
        }
    }

    fun setConfirmation(confirmation: String?) {
        val confirmationError = getConfirmationError(_setNewPwdState.value.newPassword, confirmation)
        _setNewPwdState.updateCopy {
            copy(confirmation = confirmation.takeIf { !it.isNullOrEmpty() }, confError = confirmationError)
        }
    }

    /**
     * A mismatch error is returned only when both values are non-empty and differ, so a
     * half-filled form shows no confirmation error.
     */
    private fun getConfirmationError(
        password: String?,
        confirmation: String?
    ): DomainError.AuthError? = if (password.isNullOrEmpty()) {
        null
    } else {
        if (!confirmation.isNullOrEmpty()) {
            if (password != confirmation) DomainError.AuthError.LoginError.InvalidPasswordConfirmation else null
        } else {
            null
        }
    }

    /**
     * An empty password yields no error, so clearing the field also clears the strength message.
     */
    private fun checkPasswordError(password: String?): DomainError.AuthError? =
        if (!password.isNullOrEmpty() && !isValidStrongPassword(password)) {
            DomainError.AuthError.InvalidStrongPassword
        } else {
            null
        }

    /**
     * Nothing happens unless the new password is non-empty and equals the confirmation. A non-null
     * token selects the token reset; otherwise the old-password reset runs.
     */
    fun reset() {
        _setNewPwdState.value.apply {
            if (!newPassword.isNullOrEmpty() && newPassword == confirmation) {
                token?.let {
                    resetPasswordWithToken(newPassword, token)
                } ?: resetPasswordWithOldPassword(oldPassword, newPassword)
            }
        }
    }

    private fun resetPasswordWithOldPassword(
        oldPassword: String?,
        newPassword: String
    ) {
        // The loading flag is set before the suspending call and cleared after it, before the
        // result is inspected.
        viewModelScope.launch {
            _setNewPwdState.updateCopy { copy(loading = true) }
            // A null old password is sent as an empty string.
            val result = resetPasswordWithOldPasswordUseCase(oldPassword.orEmpty(), newPassword)
            _setNewPwdState.updateCopy { copy(loading = false) }
            when (result) {
                is BaseResponse.Failure -> {
                    // A throwable that is already an AuthError is passed on as it is; anything
                    // else is wrapped in GeneralAuthError with the response code.
                    val error = ((result.throwable as? DomainError.AuthError)
                        ?: DomainError.AuthError.GeneralAuthError(result.code))
                    _setNewPwdState.updateCopy { copy(success = false) }
                    // This send suspends the coroutine until the UI collects the error, or until
                    // viewModelScope is cancelled.
                    _error.send(error)
                }

                is BaseResponse.Success -> {
                    _setNewPwdState.updateCopy { copy(success = true) }

                }
            }
        }
    }

    private fun resetPasswordWithToken(
        password: String,
        token: String
    ) {
        viewModelScope.launch {
            _setNewPwdState.updateCopy { copy(loading = true) }
            val result = resetPasswordWithTokenUseCase(password, token)
            _setNewPwdState.updateCopy { copy(loading = false) }
            when (result) {
                is BaseResponse.Failure -> {
                    val error = ((result.throwable as? DomainError.AuthError)
                        ?: DomainError.AuthError.GeneralAuthError(result.code))
                    _setNewPwdState.updateCopy { copy(success = false) }
                    _error.send(error)
                }

                is BaseResponse.Success -> {
                    _setNewPwdState.updateCopy { copy(success = true) }

                }
            }
        }
    }

    /**
     * Without a token this returns at once and the state is left unchanged. Login failures are
     * stored in pwdChangedState rather than sent through the error channel.
     */
    fun login() {
        val token = _setNewPwdState.value.token ?: return
        viewModelScope.launch {
            _pwdChangedState.updateCopy { copy(loading = true) }
            val result = loginUserWithTokenUseCase(token)
            _pwdChangedState.updateCopy { copy(loading = false) }
            when (result) {
                is BaseResponse.Failure -> {
                    // Only LoginError throwables are kept as they are; any other failure becomes
                    // GeneralLoginError with the response code.
                    val error = ((result.throwable as? DomainError.AuthError.LoginError)
                        ?: DomainError.AuthError.LoginError.GeneralLoginError(result.code))
                    _pwdChangedState.updateCopy { copy(error = error, success = false) }
                }

                is BaseResponse.Success -> {
                    _pwdChangedState.updateCopy { copy(success = true) }
                }
            }
        }
    }

    /**
     * Passes the item straight to the segment manager; no state here changes.
     */
    fun trackItem(item: TrackItem) {
        segmentManager.trackItem(item)
    }
}
