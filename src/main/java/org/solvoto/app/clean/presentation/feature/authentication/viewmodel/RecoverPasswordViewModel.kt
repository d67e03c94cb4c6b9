/*
 * Drives a password-recovery screen. Each edit to the id restarts a debounced check: the id is
 * trimmed, and if it is a well-formed email or phone, getUserIdentityUseCase is asked whether an
 * account exists. Otherwise format checks apply, and the id and any error are written into
 * uiState. Sending the link sets loading around the use case, then either marks success in uiState
 * or emits one error through recoverError.
 */
package org.solvoto.app.clean.presentation.feature.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.auth.formatPhoneNumber
import org.solvoto.app.clean.domain.model.feature.auth.isValidEmail
import org.solvoto.app.clean.domain.model.feature.auth.isValidPhoneNumber
import org.solvoto.app.clean.domain.usecase.feature.authentication.GetUserIdentityUseCase
import org.solvoto.app.clean.domain.usecase.feature.authentication.SendRecoverPasswordLinkUseCase
import org.solvoto.app.rx.metrics.segment.SegmentManager

class RecoverPasswordViewModel(
    private val getUserIdentityUseCase: GetUserIdentityUseCase,
    private val sendRecoverPasswordLinkUseCase: SendRecoverPasswordLinkUseCase,
    private val segmentManager: SegmentManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    private val _recoverError = Channel<DomainError.AuthError>()
    val recoverError: Flow<DomainError.AuthError> = _recoverError.receiveAsFlow()

    /**
     * Keeps the pending check so the next keystroke can cancel it; only an edit left untouched for
     * 500 ms reaches the lookup.
     */
    private var checkExistingUserJob: Job? = null

    fun idChanged(id: String) {
        val modifiedId = id.trim()
        checkExistingUserJob?.cancel()
        checkExistingUserJob = viewModelScope.launch(Dispatchers.IO) {
            // Debounce typing before checking the id
            delay(500L)
            // A lookup failure or unknown account takes precedence; format errors are reported
            // only when the lookup passes or is skipped for a blank or malformed id.
            val idError = checkExistingUserError(modifiedId) ?: checkLoginIdError(modifiedId)
            // A blank id is stored as null, and sendRecoverPasswordLink returns without acting on
            // a null id.
            _uiState.updateCopy { copy(id = modifiedId.takeIf { it.isNotEmpty() }, idError = idError) }
        }
    }

    /**
     * Makes no lookup and returns null when the id is neither a valid email nor a valid phone,
     * leaving the verdict to checkLoginIdError. An id valid as both is reported as
     * NonExistingPhone.
     */
    private suspend fun checkExistingUserError(id: String): DomainError.AuthError.LoginError? {
        val email = id.takeIf { it.isValidEmail() }
        val phoneNumber = id.takeIf { it.isValidPhoneNumber() }?.formatPhoneNumber()
        if (email == null && phoneNumber == null) return null
        val existsResponse = getUserIdentityUseCase(email, phoneNumber)
        return if (existsResponse is BaseResponse.Failure) {
            DomainError.AuthError.LoginError.GeneralLoginError
        } else if (existsResponse is BaseResponse.Success && !existsResponse.data) {
            if (id.isValidPhoneNumber()) DomainError.AuthError.LoginError.NonExistingPhone
            else DomainError.AuthError.LoginError.NonExistingEmail
        } else null
    }

    private fun checkLoginIdError(id: String): DomainError.AuthError.LoginError? {
        // Example: "abc" contains letters and gives InvalidEmail, while "12-34" has none and gives
        // InvalidNumber; an empty id gives null.
        val invalidEmail = id.isNotEmpty() && !id.isValidEmail() && !id.isValidPhoneNumber()
        return if (invalidEmail) {
            val hasLetters = id.any { item -> item.isLetter() }
            if (hasLetters) DomainError.AuthError.LoginError.InvalidEmail
            else DomainError.AuthError.LoginError.InvalidNumber
        } else null
    }

    fun sendRecoverPasswordLink(id: String?) {
        id ?: return
        viewModelScope.launch {
            _uiState.updateCopy { copy(loading = true) }
            val response = sendRecoverPasswordLinkUseCase(id)
            // Loading is cleared before the outcome is handled, so it drops on both failure and
            // success.
            _uiState.updateCopy { copy(loading = false) }
            if (response is BaseResponse.Failure) {
                // Any throwable that is not an AuthError is reported as GeneralAuthError.
                val error = response.throwable as? DomainError.AuthError ?: DomainError.AuthError.GeneralAuthError
                // A default Channel suspends send until a collector receives it, so each error is
                // delivered once rather than replayed like state.
                _recoverError.send(error)
            } else if (response is BaseResponse.Success) {
                _uiState.updateCopy { copy(success = true) }
            }
        }
    }

    fun trackItem(item: TrackItem) {
        segmentManager.trackItem(item)
    }
}
